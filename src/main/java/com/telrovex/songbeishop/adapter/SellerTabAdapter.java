/*
 * Renders one tab per SellerTab, showing its class name and marking which tab is selected.
 */
package com.telrovex.songbeishop.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.SellerTab;

import java.util.List;

public class SellerTabAdapter extends BaseQuickAdapter<SellerTab, BaseViewHolder> {

    public SellerTabAdapter(int layoutResId, List<SellerTab> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerTab bean) {
        TextView tab = helper.getView(R.id.tv_item_seller_tab);
        tab.setText(bean.getClassName());
        // isSelector drives both the TextView's selected state and the underline. The underline
        // uses INVISIBLE rather than GONE so it keeps its space whether or not the tab is
        // selected.
        tab.setSelected(bean.isSelector());
        helper.getView(R.id.view_item_seller_line).setVisibility(bean.isSelector() ? View.VISIBLE : View.INVISIBLE);
    }
}
