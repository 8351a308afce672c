/*
 * Overlay with a fixed message and no coin count: it inflates its own layout and, on any touch,
 * removes itself from the container passed to the code constructor.
 */
package com.nornetec.presentation.commons;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.nornetec.presentation.R;

public class SyncNoCoinsView extends CoordinatorLayout {

    private ViewGroup mParent;

    public SyncNoCoinsView(Context context, ViewGroup parent) {
        super(context, null);
        initView();
        mParent = parent;
    }

    public SyncNoCoinsView(Context context, AttributeSet attrs){
        super(context, attrs);
        initView();
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_sync_no_coins, this, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mParent.removeView(this);
        // Consuming the touch keeps it from reaching the views under the overlay.
        return true;
    }
}
