/*
 * Supplies label tags to a flow layout like CommentLabelAdapter, but inflates item_comment_tag2.
 * It also carries each label's check flag into the tag's selected state, so state-dependent
 * drawables or colours in that layout can mark the chosen labels.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CommentLabelBean;
import com.telrovex.songbeishop.view.FlowAdapter;

import java.util.List;

public class CommentLabelAllAdapter extends FlowAdapter<CommentLabelBean> {
    private Context            mContext;
    private TextView           tv_comment_tag;


    public CommentLabelAllAdapter(Context context, List<CommentLabelBean> data) {
        super(data);
        this.mContext = context;
    }

    @Override
    public View getView(int position) {

        // A new parentless view is inflated for every position, so each tag is built from scratch
        // and keeps no state from a previous call.
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_comment_tag2, null);
        TextView tvAttrTag = (TextView) item.findViewById(R.id.tv_comment_tag);
        tvAttrTag.setText(String.format(mContext.getString(R.string.comment_label),getItem(position).getContent(),""+getItem(position).getNumber()));
        // The selected state must be set on every call, because the flag is the only thing that
        // tells a checked label apart from an unchecked one here.
        tvAttrTag.setSelected(getItem(position).isCheck());
        return item;
    }


}
