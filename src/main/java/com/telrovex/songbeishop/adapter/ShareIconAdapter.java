/*
 * Binds share options, each with a text label and an icon taken from a ShareIcon.
 */
package com.telrovex.songbeishop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ShareIcon;

import java.util.List;

public class ShareIconAdapter extends BaseQuickAdapter<ShareIcon, BaseViewHolder> {

    public ShareIconAdapter(int layoutResId, List<ShareIcon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareIcon bean) {
        helper.setText(R.id.tv_share_text, bean.getText());
        // getDrawable must return a drawable resource id, because setImageResource takes a
        // resource id rather than a Drawable object.
        helper.setImageResource(R.id.iv_icon, bean.getDrawable());
    }
}
