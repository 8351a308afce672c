/*
 * Holds one brushing session for a profile: a start, an optional finish, a server apiId, a local
 * id and a period from 0 to 3 derived from the finish time. Setting the finish, directly or
 * through the three- and four-argument constructors, recomputes period by placing the finish's
 * time of day into fixed daily windows.
 */
package com.nornetec.domain.brush;

import com.nornetec.api.model.KidBrushTeeth;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Brush {
    public Calendar start;
    public String apiId;
    public int profileId;
    public byte period;
    public long id;
    private Calendar mFinish;

    public Brush() {
    }

    public Brush(KidBrushTeeth apiBrush) {

    }

    /**
     * The date becomes the start; finish and period are left unset.
     */
    public Brush(int profileId, Date start) {
        this.profileId = profileId;

        Calendar c = Calendar.getInstance();
        c.setTime(start);
        this.start = c;
    }

    /**
     * finish must not be null. Its time is copied into a new Calendar, while start is kept by
     * reference, so later changes to the caller's start Calendar show here.
     */
    public Brush(int profileId, Calendar start, Calendar finish) {
        this.profileId = profileId;
        this.start = start;
        this.setFinish(finish.getTime());
    }

    /**
     * The period argument overrides the one setFinish just computed, because it is assigned after
     * setFinish runs.
     */
    public Brush(int profileId, Calendar start, Calendar finish, byte period) {
        this.profileId = profileId;
        this.start = start;
        this.setFinish(finish.getTime());
        this.period = period;
    }

    public Calendar getFinish() {
        return mFinish;
    }

    /**
     * Builds a new Calendar in the default time zone from date and then derives period from it, so
     * every change of finish also resets period.
     */
    public void setFinish(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        mFinish = c;
        this.period = getPeriod(mFinish);
    }

    /**
     * Moves the finish's hour, minute and second onto today's date and compares the result with
     * windows on that same date. Period 0 covers 00:00 to 02:59:59 and 18:00 to 23:59:59, period 1
     * covers 03:00 to 10:59:59, period 2 covers 11:00 to 13:59:59, and period 3 covers 14:00 to
     * 17:59:59. Because every calendar shares one date, only the time of day decides. Example: a
     * finish at 12:30 is after 11:00:00 and before 13:59:59, so the result is 2.
     */
    private static byte getPeriod(Calendar finish) {
        Calendar nowUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar finishTime = Calendar.getInstance();
        finishTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                finish.get(Calendar.HOUR_OF_DAY),
                finish.get(Calendar.MINUTE),
                finish.get(Calendar.SECOND));
        Calendar todayPeriod0StartTime = Calendar.getInstance();
        todayPeriod0StartTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                0, 0, 0);
        Calendar todayPeriod0EndTime = Calendar.getInstance();
        todayPeriod0EndTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                2, 59, 59);
        Calendar todayPeriod1StartTime = Calendar.getInstance();
        todayPeriod1StartTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                3, 0, 0);
        Calendar todayPeriod1EndTime = Calendar.getInstance();
        todayPeriod1EndTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                10, 59, 59);
        Calendar todayPeriod2StartTime = Calendar.getInstance();
        todayPeriod2StartTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                11, 0, 0);
        Calendar todayPeriod2EndTime = Calendar.getInstance();
        todayPeriod2EndTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                13, 59, 59);
        Calendar todayPeriod3StartTime = Calendar.getInstance();
        todayPeriod3StartTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                14, 0, 0);
        Calendar todayPeriod3EndTime = Calendar.getInstance();
        todayPeriod3EndTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                17, 59, 59);
        Calendar todayPeriod0EveningStartTime = Calendar.getInstance();
        todayPeriod0EveningStartTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                18, 0, 0);
        Calendar todayPeriod0EveningEndTime = Calendar.getInstance();
        todayPeriod0EveningEndTime.set(nowUTC.get(Calendar.YEAR),
                nowUTC.get(Calendar.MONTH),
                nowUTC.get(Calendar.DAY_OF_MONTH),
                23, 59, 59);

        // The checks use strict after and before and run in order. A time that falls inside no
        // window reaches the final return of 0.
        if ((finishTime.after(todayPeriod0StartTime)
                && finishTime.before(todayPeriod0EndTime))
                || (finishTime.after(todayPeriod0EveningStartTime)
                && finishTime.before(todayPeriod0EveningEndTime))) {
            return 0;
        }
        if (finishTime.after(todayPeriod1StartTime)
                && finishTime.before(todayPeriod1EndTime)) {
            return 1;
        }
        if (finishTime.after(todayPeriod2StartTime)
                && finishTime.before(todayPeriod2EndTime)) {
            return 2;
        }
        if (finishTime.after(todayPeriod3StartTime)
                && finishTime.before(todayPeriod3EndTime)) {
            return 3;
        }
        return 0;
    }
}
