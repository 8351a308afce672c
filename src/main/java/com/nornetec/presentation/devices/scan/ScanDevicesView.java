/*
 * Contract a scan view fulfils so the presenter can reach an application Context.
 */
package com.nornetec.presentation.devices.scan;

import android.content.Context;

public interface ScanDevicesView {
    Context getApplicationContext();
}
