/*
 * Receives the settings entries, as string resource ids, from the presenter's list call.
 */
package com.nornetec.presentation.settings;

import java.util.List;

interface SettingsView {
  void onList(List<Integer> list);
}
