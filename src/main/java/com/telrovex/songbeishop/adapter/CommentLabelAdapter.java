/*
 * Supplies one tag view per comment label to a flow layout through FlowAdapter. Each tag shows the
 * label text and its count, filled into the comment_label format string.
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

public class CommentLabelAdapter extends FlowAdapter<CommentLabelBean> {
    private Context            mContext;
    private TextView           tv_comment_tag;


    public CommentLabelAdapter(Context context, List<CommentLabelBean> data) {
        super(data);
        this.mContext = context;
    }

    @Override
    public View getView(int position) {

        // A fresh view is inflated on every call with no parent, so nothing is reused. The root
        // element's layout attributes from the XML are not applied.
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_comment_tag, null);
        TextView tvAttrTag = (TextView) item.findViewById(R.id.tv_comment_tag);
        // The count is turned into a string before formatting, so both placeholders receive
        // strings; a label with number 12 fills "12" into the second one.
        tvAttrTag.setText(String.format(mContext.getString(R.string.comment_label),getItem(position).getContent(),""+getItem(position).getNumber()));

        return item;
    }


}
