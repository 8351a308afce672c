/*
 * Full-size overlay that inflates its own layout, shows a title naming a store and a message with
 * a coin count, and removes itself on any touch. Callers that build it in code pass the container
 * to remove it from. setMessage works only after construction, because it looks up the title and
 * message views that the constructor inflated.
 */
package com.nornetec.presentation.commons;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornetec.presentation.R;

public class SyncCoinsView extends CoordinatorLayout {

    private ViewGroup mParent;

    /**
     * mParent is set only by this constructor. When built from XML, a touch removes the view from
     * the parent it was inflated into.
     */
    public SyncCoinsView(Context context, ViewGroup parent) {
        super(context, null);
        initView();
        mParent = parent;
    }

    public SyncCoinsView(Context context, AttributeSet attrs){
        super(context, attrs);
        initView();
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated views to this view, which is where setMessage finds
        // them by id.
        inflater.inflate(R.layout.view_sync_coins, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        (mParent != null ? mParent : (ViewGroup) getParent()).removeView(this);
        // Returning true consumes every touch, so the views under the overlay never receive it.
        return true;
    }


    public void setMessage(String storeName, int coins) {
        ((TextView)findViewById(R.id.title)).setText(getResources()
                .getString(R.string.sync_coins_title, storeName));
        ((TextView)findViewById(R.id.message)).setText(getResources()
                .getString(R.string.sync_coins_message, coins));
    }
}
