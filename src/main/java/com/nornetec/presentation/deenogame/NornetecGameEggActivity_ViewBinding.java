/*
 * Fills the activity's description and egg fields from the given view tree and routes egg clicks
 * to onEggClicked. unbind clears both fields and the listener. The one-argument constructor
 * searches the window's decor view, so the content view must be set before binding.
 */
package com.nornetec.presentation.deenogame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class NornetecGameEggActivity_ViewBinding implements Unbinder {
  private NornetecGameEggActivity target;

  private View eggView;

  @UiThread
  public NornetecGameEggActivity_ViewBinding(NornetecGameEggActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NornetecGameEggActivity_ViewBinding(final NornetecGameEggActivity target, View source) {
    this.target = target;

    View view;
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    // Looked up as a plain view first because it serves both the mEgg field and the click method.
    view = Utils.findRequiredView(source, R.id.egg, "field 'mEgg' and method 'onEggClicked'");
    target.mEgg = Utils.castView(view, R.id.egg, "field 'mEgg'", ImageView.class);
    eggView = view;
    // After a click, the debouncing listener ignores further clicks until a post to the main
    // thread re-enables it, so two taps landing together count once toward the fourth.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEggClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NornetecGameEggActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mEgg = null;

    eggView.setOnClickListener(null);
    eggView = null;
  }
}
