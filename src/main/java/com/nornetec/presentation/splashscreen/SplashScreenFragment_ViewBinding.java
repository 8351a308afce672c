/*
 * Binds a SplashScreenFragment's step label, loading indicator and update button to views found
 * under the given root. Clicks on the update button are routed to the fragment's openPlayStore.
 * unbind reverses this once: it clears the fragment's view fields and the click listener, and a
 * second call throws because the target is already null.
 */
package com.nornetec.presentation.splashscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class SplashScreenFragment_ViewBinding implements Unbinder {
  private SplashScreenFragment target;

  private View updateButtonView;

  @UiThread
  public SplashScreenFragment_ViewBinding(final SplashScreenFragment target, View source) {
    this.target = target;

    View view;
    target.mCurrentStep = Utils.findRequiredViewAsType(source, R.id.current_step, "field 'mCurrentStep'", TextView.class);
    target.mLoadingDots = Utils.findRequiredView(source, R.id.loading_dots, "field 'mLoadingDots'");
    // findRequiredView throws if the id is missing under source. The description string names both
    // the field and the click method in that error.
    view = Utils.findRequiredView(source, R.id.update_button, "field 'mUpdateButton' and method 'openPlayStore'");
    target.mUpdateButton = view;
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openPlayStore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentStep = null;
    target.mLoadingDots = null;
    target.mUpdateButton = null;

    // The button is also kept in this class's own field, so its listener can still be removed
    // after the fragment's reference has been cleared.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
