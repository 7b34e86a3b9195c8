/*
 * Renders distance surcharge rules as editable rows in a dialog. The end distance is split into
 * tens and units digits, and the amount into whole and decimal parts. Each part is a tap target,
 * passed with the delete button to the outer adapter's child-click listener. Rows with isshow 1
 * are open-ended and show the rule_show2 layout instead of rule_show.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.AreaDistanceVOSBean;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

public class AreaDistanceVOSBeanDialogAdapter extends BaseQuickAdapter<AreaDistanceVOSBean, BaseViewHolder> {

    public AreaDistanceVOSBeanDialogAdapter(int layoutResId, @Nullable List<AreaDistanceVOSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaDistanceVOSBean item) {
        TextView delect = (TextView) helper.getView(R.id.delect);
        // INVISIBLE keeps the delete button's space so rows stay aligned.
        delect.setVisibility(item.getIsDelectShow() == 1 ? View.VISIBLE : View.INVISIBLE);

        TextView rule_title = (TextView) helper.getView(R.id.rule_title);
        rule_title.setText("超出服务距离规则" + ( 1+helper.getAdapterPosition()));

        TextView star_rule = (TextView) helper.getView(R.id.star_rule);
        star_rule.setText(item.getStartDistance() +"公里");

        TextView tv_bit = (TextView) helper.getView(R.id.tv_bit);

        TextView ten_place = (TextView) helper.getView(R.id.ten_place);

        // One-digit end distances show the digit as the units with "0" as the tens. Longer ones
        // use d%10 and d%100/10: 25 gives 5 and 2, 7 gives 7 and 0, and 125 gives 5 and 2 with the
        // hundreds dropped.
        tv_bit.setText((""+item.getEndDistance()).length() == 1 ?("" + item.getEndDistance()):""+item.getEndDistance()%10 );
        ten_place.setText((""+item.getEndDistance()).length() == 1 ?("0"):""+item.getEndDistance()%100/10 );


        TextView rule_text = (TextView) helper.getView(R.id.rule_text);
        // Open-ended rules name their start distance in the text; bounded rules show only the unit
        // text.
        rule_text.setText(item.getIsshow() == 1 ? (item.getStartDistance()+"公里以后，每公里" ): "公里，每公里");
        helper.getView(R.id.rule_show).setVisibility(item.getIsshow() == 1 ? View.GONE:View.VISIBLE);
        helper.getView(R.id.rule_show2).setVisibility(item.getIsshow() == 1 ?  View.VISIBLE :View.GONE);

        TextView tv_bet_1 = (TextView) helper.getView(R.id.tv_bet_1);
        TextView tv_bet_2 = (TextView) helper.getView(R.id.tv_bet_2);


        // The amount is formatted by doubleToAccuracyone and split at the dot: "3.5" gives "3" and
        // "5". When there is no decimal part, reading index 1 throws, and the catch shows "0".
        String[] accomtStrs = StringUtil.doubleToAccuracyone(item.getAmount()).split("\\.");
        try {
            tv_bet_2.setText(""+accomtStrs[1]);
        }catch (Exception exception){
            tv_bet_2.setText("0");
        }
        tv_bet_1.setText(""+accomtStrs[0]);


        // Each digit, the decimal point and the delete button report taps to the outer adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_bit)
                .addOnClickListener(R.id.ten_place)
                .addOnClickListener(R.id.tv_bet_1)
                .addOnClickListener(R.id.teb_point)
                .addOnClickListener(R.id.tv_bet_2)
                .addOnClickListener(R.id.delect);



    }
}
