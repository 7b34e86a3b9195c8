/*
 * Shows member-invitation reward rows, one per award type. Each row gets a fixed title plus a
 * count and an amount taken from the getters that belong to its type.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.CommonMemberAward;

import java.util.List;

public class CommonMemberAwardAdapter extends BaseQuickAdapter<CommonMemberAward, BaseViewHolder> {

    public CommonMemberAwardAdapter(int layoutResId, @Nullable List<CommonMemberAward> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMemberAward item) {

        TextView titleTv=helper.getView(R.id.titleTv);

        // Types 1, 2 and 3 each write the title, the count and the amount. Any other type writes
        // nothing, so a recycled row keeps the text of the item it last showed.
        switch (item.getType()){

            case 1:{
                titleTv.setText("邀请VIP会员奖励");
                // Prefixing with an empty string converts the value to text whatever its type.
                helper.setText(R.id.peopleAmount,""+item.getVipUserNumber());
                helper.setText(R.id.accountAward,""+item.getVipUserAmount());
                break;
            }

            case 2:{
                titleTv.setText("邀请联盟店奖励");
                helper.setText(R.id.peopleAmount,""+item.getStoreUserNumber());
                helper.setText(R.id.accountAward,""+item.getStoreUserAmount());
                break;
            }

            case 3:{
                titleTv.setText("邀请城市合伙人奖励");
                helper.setText(R.id.peopleAmount,""+item.getPartnerUserNumber());
                // For type 3 the amount is read from getPeopleAmount, while types 1 and 2 use
                // their own amount getters.
                helper.setText(R.id.accountAward,""+item.getPeopleAmount());
                break;
            }
        }

    }
}
