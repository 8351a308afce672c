/*
 * Fills the toolbar field from the given view tree and keeps the help button only so that unbind
 * can detach its listener. The one-argument constructor looks up views in the window's decor view,
 * so setContentView must come before binding, as it does in the activity's onCreate.
 */
package com.nornetec.presentation.deenogame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

/**
 * Binds the toolbar and sends clicks on help_nornetec to openNornetecGameScreen. The button itself is
 * not kept in a field.
 */
public class NornetecGameHistoryActivity_ViewBinding implements Unbinder {
  private NornetecGameHistoryActivity target;

  private View helpNornetecView;

  @UiThread
  public NornetecGameHistoryActivity_ViewBinding(NornetecGameHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NornetecGameHistoryActivity_ViewBinding(final NornetecGameHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // A required view, so binding throws if the layout lacks R.id.help_nornetec.
    view = Utils.findRequiredView(source, R.id.help_nornetec, "method 'openNornetecGameScreen'");
    helpNornetecView = view;
    // Debounced: a second click before the main thread re-enables the listener is dropped, so a
    // double tap opens the egg screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNornetecGameScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NornetecGameHistoryActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    helpNornetecView.setOnClickListener(null);
    helpNornetecView = null;
  }
}
