/*
 * Binds an avatar-selection activity's recycler view and toolbar to views found under a root, and
 * unbind sets them back to null.
 */
package com.nornetec.presentation.profile.avatar.selection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class AvatarSelectionActivity_ViewBinding implements Unbinder {

    private AvatarSelectionActivity target;

    @UiThread
    public AvatarSelectionActivity_ViewBinding(AvatarSelectionActivity target) {
        // The one-argument form searches the window's decor view, which holds the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AvatarSelectionActivity_ViewBinding(AvatarSelectionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AvatarSelectionActivity target = this.target;
        // A second unbind throws, because the first clears target before it clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mToolbar = null;
    }
}
