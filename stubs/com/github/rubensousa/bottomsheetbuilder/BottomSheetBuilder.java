// Stand-in for BottomSheetBuilder's BottomSheetBuilder: builds a bottom dialog listing a menu resource's items.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.MenuInflater;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;

public class BottomSheetBuilder {

    private final Context mContext;
    private Menu mMenu;
    private BottomSheetItemClickListener mItemClickListener;

    public BottomSheetBuilder(Context context) {
        mContext = context;
    }

    public BottomSheetBuilder setMenu(int menuRes) {
        mMenu = new MenuBuilder(mContext);
        new MenuInflater(mContext).inflate(menuRes, mMenu);
        return this;
    }

    public BottomSheetBuilder setItemClickListener(BottomSheetItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public BottomSheetMenuDialog createDialog() {
        return new BottomSheetMenuDialog(mContext, mMenu, mItemClickListener);
    }
}
