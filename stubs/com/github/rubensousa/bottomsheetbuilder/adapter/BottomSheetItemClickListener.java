// Stand-in for BottomSheetBuilder's BottomSheetItemClickListener: told which menu item was picked.
package com.github.rubensousa.bottomsheetbuilder.adapter;

import android.view.MenuItem;

public interface BottomSheetItemClickListener {
    void onBottomSheetItemClick(MenuItem item);
}
