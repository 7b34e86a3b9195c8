/*
 * Binds referral records into rows that show a masked phone number and the purchase state. Once
 * the referred user has bought (buyState "1"), the row also shows the points earned and the
 * purchase date; otherwise both show 暂无. One shared StringBuffer is cleared and reused to build
 * each text. Rows alternate between two background colors by adapter position.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.RecommendInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 分享记录 <br>
 *
 */

public class MineShareAdapter extends BaseQuickAdapter<RecommendInfo, BaseViewHolder> {

    private SimpleDateFormat mSimpleDateFormat;
    private StringBuffer mBuffer = new StringBuffer();
    private LinearLayout mView;
    private String mBuyState;

    public MineShareAdapter(int layoutResId, List<RecommendInfo> data) {
        super(layoutResId, data);
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendInfo bean) {
        // The shared buffer must be emptied before reuse. The phone needs at least 7 characters,
        // e.g. 12345678901 becomes 123****8901.
        if(mBuffer.length() >0) mBuffer.delete(0, mBuffer.length());
        mBuffer.append(bean.getPassiveIphone().substring(0, 3))
                .append("****")
                .append(bean.getPassiveIphone().substring(7, bean.getPassiveIphone().length()));

        helper.setText(R.id.tv_item_mine_share_phone, mBuffer.toString())
                .setText(R.id.tv_item_mine_share_status, bean.getBuyStateValue());
        mBuyState = bean.getBuyState();
        // buyState must be non-null. The buffer is rebuilt with the points only after the masked
        // phone has already been set on its view.
        if(mBuyState.equals("1")){
            mBuffer.delete(0, mBuffer.length());
            mBuffer.append(bean.getRecommUserIntegral()).append("积分");
        }
        helper.setText(R.id.tv_item_mine_share_prize, mBuyState.equals("1") ? mBuffer.toString() : "暂无")
                .setText(R.id.tv_item_mine_share_time, mBuyState.equals("1") ? mSimpleDateFormat.format(new Date(bean.getBuyTime())) : "暂无");
        mView = helper.getView(R.id.ll_item_mine_share);

        // Even positions get share1 and odd positions share2, which stripes the list.
        if(helper.getAdapterPosition() % 2 == 0){
            mView.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.share1));
        }else {
            mView.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.share2));
        }


    }
}
