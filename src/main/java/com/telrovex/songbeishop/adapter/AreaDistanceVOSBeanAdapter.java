/*
 * Shows distance surcharge rules as read-only rows, each with a numbered title, a distance range
 * and an amount. Only rows with isshow 1 show an edit button, and taps on it go to the outer
 * adapter's child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.RunningModel;

import java.util.List;

public class AreaDistanceVOSBeanAdapter extends BaseQuickAdapter<RunningModel.AreaDistanceVOSBean , BaseViewHolder> {

        public AreaDistanceVOSBeanAdapter(int layoutResId, @Nullable List<RunningModel.AreaDistanceVOSBean> data) {
        super(layoutResId, data);
    }

        @Override
        protected void convert(BaseViewHolder helper, RunningModel.AreaDistanceVOSBean item) {
            TextView edit = (TextView) helper.getView(R.id.edit);
            // INVISIBLE keeps the button's space so titles stay aligned across rows.
            edit.setVisibility(item.getIsshow() == 1 ? View.VISIBLE:View.INVISIBLE);

            TextView rule_title = (TextView) helper.getView(R.id.rule_title);
            TextView rule_dis = (TextView) helper.getView(R.id.rule_dis);
            TextView rule_money = (TextView) helper.getView(R.id.rule_money);
            helper.addOnClickListener(R.id.edit);

            // Rules are numbered from 1 by adapter position: the first row reads "超出服务距离规则1".
            rule_title.setText("超出服务距离规则"+(helper.getAdapterPosition() + 1));
            // With isshow 1 the rule has no end distance, so a start of 5 reads "5-以后". Other
            // rules read as a closed range, such as "3-5公里".
            rule_dis.setText(item.getIsshow() == 1 ? (item.getStartDistance()+"-以后" ): (item.getStartDistance()+"-" + item.getEndDistance() +"公里" ));
            rule_money.setText(item.getAmount() +"元");
        }
}
