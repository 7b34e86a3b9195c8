/*
 * Binds two kinds of cell. An item with a non-null photo type is a goods card with a picture,
 * name, redemptions count, points, struck-through price and discount label. An item with a null
 * photo type becomes a "see more" tail button. Exactly one of the two button views is visible at a
 * time, and both are registered as child click targets for the owning screen.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.MallPurGood;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MallGood2Adapter extends BaseQuickAdapter<MallPurGood, BaseViewHolder> {

    private ImageView mIvPic;
    private ViewGroup.LayoutParams mPara;
    private TextView mTvOriginal;
    private StringBuffer mBuffer;
    private Context mContext;
    private RequestOptions mOptions;

    public MallGood2Adapter(int layoutResId, List<MallPurGood> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // Rounds the top corners with radius 15, decodes as RGB_565, and uses one default drawable
        // for the placeholder, error and null-model cases.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>
                        (new RoundedCornersTransformation(15,0,RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPurGood bean) {
        if (bean.getPhotoType()!=null){
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            // Type "0" appends the path directly; any other type inserts "goods/" before it.
            if (bean.getPhotoType() != null && bean.getPhotoType().equals("0")) {
                mBuffer.append("http://image.mall.example/consumer/").append(bean.getPhotoUrl());
            } else {
                mBuffer.append("http://image.mall.example/consumer/").append("goods/").append(bean.getPhotoUrl());
            }
            mIvPic = helper.getView(R.id.iv_item_malltb_goods_pic);
            // The size is computed once from the first bound view and then applied on every bind.
            // For example, (1080 - 60) / 4 gives 255 px on a 1080 px wide screen.
            if (mPara == null) {
                mPara = mIvPic.getLayoutParams();
                mPara.height = (ScreenUtils.getScreenWidth() - 60) / 4;
                mPara.width = mPara.height;
            }
            mIvPic.setLayoutParams(mPara);
            Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvPic);

            helper.setText(R.id.tv_item_malltb_goods_name, bean.getGoodsName())
                    .setText(R.id.tv_item_malltb_goods_sales, String.format("已有%1$s人兑换", bean.getGoodsSalenum()))
                    .setText(R.id.tv_item_malltb_goods_coupon, String.valueOf(bean.getIntegral()));
            mTvOriginal = helper.getView(R.id.tv_item_malltb_goods_original);
            mTvOriginal.getPaint().setAntiAlias(true);//抗锯齿
            mTvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // `%.2f` shows two decimals, so 8 is shown as "¥ 8.00".
            mTvOriginal.setText(String.format("¥ %1$s", String.format("%.2f", bean.getGoodsPrice())));
            helper.getView(R.id.nobuttom).setVisibility(View.VISIBLE);
            helper.getView(R.id.yesbuttom).setVisibility(View.GONE);
            helper.setText(R.id.cop,bean.getCombinPrice()+"折");
            // In this "折" discount notation, 10 means full price, so the label is hidden only at
            // exactly 10.0. Other values, such as 8.5, show "8.5折".
            if (bean. getCombinPrice()==10.0f){
                helper.setVisible(R.id.cop,false);
            }else {
                helper.setVisible(R.id.cop,true);
            }
        }else{
            // The tail cell hides the goods card, shows the "see more" button, and sets its text.
            helper.getView(R.id.nobuttom).setVisibility(View.GONE);
            helper.getView(R.id.nobuttom).setVisibility(View.GONE);
            helper.getView(R.id.yesbuttom).setVisibility(View.VISIBLE);
            helper.setText(R.id.purnum,"点击查看更多");
        }

        // Both ids are registered on every bind; whichever one is visible receives the click.
        helper.addOnClickListener(R.id.nobuttom);
        helper.addOnClickListener(R.id.yesbuttom);

    }
}
