/*
 * Connects ProfileDetailsActivity's view fields and click handlers to views in its layout, and
 * undoes this in unbind. The constructor looks up each id under the source view and fails through
 * the Utils helpers if a required view is missing or of the wrong type. Clicks on the avatar, the
 * avatar settings icon and the sync button go through debouncing listeners to onEditClick and
 * onSyncClick. The three clickable views are kept in fields so unbind can remove their listeners.
 */
package com.nornetec.presentation.profile.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;
import com.github.mikephil.charting.charts.LineChart;

public class ProfileDetailsActivity_ViewBinding implements Unbinder {
  private ProfileDetailsActivity target;

  private View view2131296304;

  private View view2131296305;

  private View view2131296566;

  @UiThread
  public ProfileDetailsActivity_ViewBinding(ProfileDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileDetailsActivity_ViewBinding(final ProfileDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The avatar is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onEditClick'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mLastSync = Utils.findRequiredViewAsType(source, R.id.last_sync, "field 'mLastSync'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.mGoals = Utils.findRequiredViewAsType(source, R.id.goals, "field 'mGoals'", ImageView.class);
    target.mDentalHealth = Utils.findRequiredViewAsType(source, R.id.percentage_label, "field 'mDentalHealth'", TextView.class);
    target.mDentalHealthBar = Utils.findRequiredViewAsType(source, R.id.percentage_bar, "field 'mDentalHealthBar'", ImageView.class);
    // Bound as a plain View because the activity only changes its visibility.
    target.mNoDataMessage = Utils.findRequiredView(source, R.id.no_data_message, "field 'mNoDataMessage'");
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.avatar_settings, "method 'onEditClick'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_button, "method 'onSyncClick'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileDetailsActivity target = this.target;
    // A second unbind throws, because the first one clears target. Fields are nulled and listeners
    // removed so the views stop referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mName = null;
    target.mLastSync = null;
    target.mChart = null;
    target.mGoals = null;
    target.mDentalHealth = null;
    target.mDentalHealthBar = null;
    target.mNoDataMessage = null;
    target.mContent = null;

    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
  }
}
