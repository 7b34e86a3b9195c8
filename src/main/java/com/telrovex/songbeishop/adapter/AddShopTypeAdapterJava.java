/*
 * Lists shop types as checkable rows, each labelled with its type's title.
 */
package com.telrovex.songbeishop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ShopType;

import java.util.List;

public class AddShopTypeAdapterJava extends BaseQuickAdapter<ShopType, BaseViewHolder> {
    public AddShopTypeAdapterJava(int layoutResId, List<ShopType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopType item) {
        helper.setText(R.id.cb_item_addshop_type, item.getTitle());
        // Clickability follows isSelector, so rows whose type is not selectable ignore taps and
        // cannot toggle.
        helper.getView(R.id.cb_item_addshop_type).setClickable(item.isSelector());

    }
}
