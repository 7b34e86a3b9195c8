/*
 * Binds red-packet rows, writing the commission amount and styling each row by its selected flag.
 * Selected rows get the highlighted background and orange text; others get the plain background
 * and pale yellow text.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.takeawaymodel.MyRedPacketItem;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyRedPacketAdapter extends BaseQuickAdapter<MyRedPacketItem, BaseViewHolder> {
    /**
     * Prepared with rounded corners and the default picture, but convert loads no images.
     */
    private RequestOptions mOptions =
            RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .format(DecodeFormat.PREFER_RGB_565);
    public MyRedPacketAdapter(int layoutResId, @Nullable List<MyRedPacketItem> data) {
        super(layoutResId, data);
        mOptions.error(R.drawable.songbei_pic_default).placeholder(R.drawable.songbei_pic_default).fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRedPacketItem item) {

    }
    /**
     * Binding lives in this three-argument overload; the two-argument convert is empty.
     */
    @Override
    public void convert(BaseViewHolder helper, MyRedPacketItem item, int position) {
        TextView tv_price=(TextView) helper.getView(R.id.tv_price);
        tv_price.setText(item.getCommissionMoney());
        RelativeLayout relativeLayout=(RelativeLayout) helper.getView(R.id.rl_bg);
        // Both branches set the background and the text colour, so a recycled row always reflects
        // the current item's selection rather than keeping the previous one's.
        if(item.isSelect()){
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.hb_kpbj_x));
            tv_price.setTextColor(Color.parseColor("#FFF25411"));
        }else{
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.hb_kpbj));
            tv_price.setTextColor(Color.parseColor("#FFFEF5BB"));
        }
    }
}
