package com.nornetec.presentation.devices.link;

import android.content.Context;
import android.content.Intent;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.devices.ToothbrushModel;

import javax.inject.Inject;

/**
 * Links a toothbrush to a profile; the screen itself is still to be written.
 */
public class LinkToothbrushActivity extends BaseActivity {

    public static final String EXTRA_TOOTHBRUSH = "EXTRA_TOOTHBRUSH";
    public static final String EXTRA_TOOTHBRUSH_INDEX = "EXTRA_TOOTHBRUSH_INDEX";

    @Inject LinkToothbrushPresenter mPresenter;

    public static Intent getCallingIntent(Context context, ToothbrushModel toothbrush, int toothbrushIndex) {
        Intent intent = new Intent(context, LinkToothbrushActivity.class);
        intent.putExtra(EXTRA_TOOTHBRUSH, toothbrush);
        intent.putExtra(EXTRA_TOOTHBRUSH_INDEX, toothbrushIndex);
        return intent;
    }
}
