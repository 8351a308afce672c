/*
 * Shows a list of string resource ids as text rows, using the platform's single-line list item
 * layout for each row.
 */
package com.nornetec.presentation.settings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SettingsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

  public SettingsAdapter() {
    super(android.R.layout.simple_list_item_1);
  }

  @Override protected void convert(BaseViewHolder helper, Integer item) {
    // Each item is a resource id rather than text, so it is resolved through the adapter's context
    // before it is set on the row's text1 view.
    helper.setText(android.R.id.text1, mContext.getResources().getString(item));
  }
}
