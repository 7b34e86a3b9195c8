/*
 * Binds each StoreType to a category tab that shows its class name. A selected tab gets a visible
 * underline view and a white background, while an unselected tab gets an invisible underline and
 * the color_f2 background.
 */
package com.telrovex.songbeishop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StoreType;

import java.util.List;

public class StoreTypeAdapter extends BaseQuickAdapter<StoreType, BaseViewHolder> {

    public StoreTypeAdapter(int layoutResId, List<StoreType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreType bean) {
        // INVISIBLE rather than GONE keeps the underline view's space in the layout whether or not
        // the tab is selected. Both properties are set on every bind, so a recycled tab never
        // keeps the previous item's state.
        helper.setText(R.id.tv_item_mall_tab, bean.getClassName())
                .getView(R.id.view_item_mall_line).setVisibility(bean.isSelector()? View.VISIBLE : View.INVISIBLE);

        helper.getView(R.id.tv_item_mall_tab)
                .setBackgroundResource(bean.isSelector()? R.color.white:R.color.color_f2);
    }
}
