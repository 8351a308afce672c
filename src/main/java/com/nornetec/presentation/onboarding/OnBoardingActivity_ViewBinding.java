/*
 * Sets OnBoardingActivity's annotated fields and its skip click handler from views found under a
 * root view, and undoes all of this in unbind. The one-argument constructor uses the window's
 * decor view as that root. unbind can run only once, because a second call finds target null and
 * throws.
 */
package com.nornetec.presentation.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  private View view2131296547;

  @UiThread
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    // Searches from the decor view, so the activity's layout must already be set;
    // OnBoardingActivity binds only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, and the message names the field.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.skip, "method 'skipOnBoarding'");
    // Kept so that unbind can detach the click listener from the skip view.
    view2131296547 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, so
    // skipOnBoarding is not triggered twice by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipOnBoarding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails at the check above.
    this.target = null;

    target.mContent = null;
    target.mViewPager = null;

    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
