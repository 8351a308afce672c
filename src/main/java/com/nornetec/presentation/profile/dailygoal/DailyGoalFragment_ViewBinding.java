/*
 * Connects DailyGoalFragment to its inflated layout. The constructor finds the description text,
 * the four period image views and the done button in the source view, then attaches click
 * listeners that call the fragment's matching handlers. unbind undoes this by clearing the
 * fragment's field and every listener. A second unbind throws, because target is already null.
 */
package com.nornetec.presentation.profile.dailygoal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class DailyGoalFragment_ViewBinding implements Unbinder {
  private DailyGoalFragment target;

  /**
   * One field per clickable view, holding the morning, noon, evening, night and done views in that
   * order so unbind can remove their listeners.
   */
  private View view2131296457;

  private View view2131296473;

  private View view2131296382;

  private View view2131296468;

  private View view2131296372;

  @UiThread
  public DailyGoalFragment_ViewBinding(final DailyGoalFragment target, View source) {
    this.target = target;

    View view;
    // The description strings name the field or method in the error raised when an id is missing
    // from the layout.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mornig_image_view, "method 'onMorningClicked'");
    view2131296457 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMorningClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.noon_image_view, "method 'onNoonClicked'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoonClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evening_image_view, "method 'onEveningClicked'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEveningClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nigth_image_view, "method 'onNightClicked'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNightClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "method 'createProfile'");
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyGoalFragment target = this.target;
    // Clearing target first makes a second unbind fail with an IllegalStateException instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;

    // Setting each listener to null drops the anonymous listeners, which hold references to the
    // fragment.
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
