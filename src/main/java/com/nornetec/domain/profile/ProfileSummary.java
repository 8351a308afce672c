/*
 * Groups a profile id, a MAC address, a first-brush Calendar and a list of Calendar-to-Short pairs
 * whose backing list starts with capacity 30.
 */
package com.nornetec.domain.profile;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProfileSummary {
    public int profileId;
    public String macAddress;
    public Calendar firstBrush;
    public List<AbstractMap.SimpleEntry<Calendar, Short>> entries = new ArrayList<>(30);
}
