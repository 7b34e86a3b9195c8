/*
 * Binds the name and the content of each service item to two text views through chained holder
 * setters.
 */
package com.telrovex.songbeishop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.ServerItem;

import java.util.List;

/**
 * Service promises of a goods in the service dialog: name and explanation.
 */
public class ServerDialogItemAdapter extends BaseQuickAdapter<ServerItem, BaseViewHolder> {

    public ServerDialogItemAdapter(int layoutResId, List<ServerItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerItem item) {
        // The same ServerItem type also feeds ServerItemAdapter, which shows only the name.
        helper.setText(R.id.tv_server_dialog_name, item.getName())
                .setText(R.id.tv_server_dialog_content, item.getContent());
    }
}
