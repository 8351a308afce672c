/*
 * Binds the activity's @BindView fields to views in its window and wires the edit button's click
 * to onEditButtonClicked; unbind reverses all of this. Each lookup is required, so a layout
 * missing one of these ids fails at bind time instead of leaving a null field.
 */
package com.nornetec.presentation.devices.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class ManageToothbrushesActivity_ViewBinding implements Unbinder {
  private ManageToothbrushesActivity target;

  private View view2131296373;

  @UiThread
  public ManageToothbrushesActivity_ViewBinding(ManageToothbrushesActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageToothbrushesActivity_ViewBinding(final ManageToothbrushesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabDots = Utils.findRequiredViewAsType(source, R.id.tab_dots, "field 'mTabDots'", TabLayout.class);
    target.mTotalDevicesFound = Utils.findRequiredViewAsType(source, R.id.toothbrushes_found, "field 'mTotalDevicesFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit, "method 'onEditButtonClicked'");
    // The view is kept so unbind can detach its listener later.
    view2131296373 = view;
    // This ButterKnife listener drops repeated clicks that arrive in quick succession, so a double
    // tap opens the link screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageToothbrushesActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which is how a repeated call is detected.
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mTabDots = null;
    target.mTotalDevicesFound = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}
