/*
 * Binds only the name of each service item; the content is left to the dialog's adapter.
 */
package com.telrovex.songbeishop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.ServerItem;

import java.util.List;

/**
 * Service promises of a goods in the detail page, by name only.
 */
public class ServerItemAdapter extends BaseQuickAdapter<ServerItem, BaseViewHolder> {

    public ServerItemAdapter(int layoutResId, List<ServerItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerItem item) {
        // The row layout must contain a view with id tv_server_item_name.
        helper.setText(R.id.tv_server_item_name, item.getName());
    }
}
