/*
 * Callbacks a scan screen raises when the user picks a toothbrush, skips, or retries.
 */
package com.nornetec.presentation.devices.scan;

import com.nornetec.presentation.devices.ToothbrushModel;

public interface ScanDevicesListener {
    void onToothbrushSelected(final ToothbrushModel toothbrush);
    void skip();
    void tryAgain();
}
