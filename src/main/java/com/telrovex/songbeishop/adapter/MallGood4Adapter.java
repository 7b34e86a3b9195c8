/*
 * Binds a mixed list of goods cells (type 0) and header cells (type 1). Goods cells get a picture,
 * name, sales count, points cost and struck-through price. Header cells store their lists, tab
 * labels, banner image and top container in fields, and the host reads these through the getters
 * to set them up after binding. The class type then chooses which of two header sections is
 * visible. The fields hold the views of the most recently bound header, so they stay null until a
 * header has been bound, unless the banner was set through its setter.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.MallGoodd;
import com.telrovex.songbeishop.view.VpRecyView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MallGood4Adapter extends BaseMultiItemQuickAdapter<MallGoodd, BaseViewHolder> {

    /**
     * These header views are filled only in the type 1 branch of convert, and each header bind
     * overwrites them.
     */
    private RelativeLayout mytopscr;
    private VpRecyView VpRecyView;
    private TextView mytap;
    private TextView mytap2;
    private VpRecyView classVp;

    /**
     * Returns the banner image of the last bound header, or the one last passed to the setter.
     */
    public ImageView getTo_pur_bander() {
        return to_pur_bander;
    }

    public void setTo_pur_bander(ImageView to_pur_bander) {
        this.to_pur_bander = to_pur_bander;
    }

    private ImageView to_pur_bander;
    private Context mContext;
    private StringBuffer mBuffer;
    private RequestOptions mOptions;
    private ImageView mIvPic;
    private ViewGroup.LayoutParams mPara;
    private TextView mTvOriginal;
    public MallGood4Adapter(int layoutResId, List<MallGoodd> data, Context context) {
        // A multi-item adapter takes one layout per item type instead of a single layout id.
        super(data);
        // Items whose type is 1 use the header layout and type 0 uses the caller's goods layout;
        // no other type has a registered layout.
        addItemType(1,R.layout.item_goodds);
        addItemType(0, layoutResId);
        mContext = context;
        mBuffer = new StringBuffer();
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(15, 0,
                RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);
    }
    public   RelativeLayout  getMytopscr() {
        return mytopscr;
    }
public   TextView  getMytap() {
        return mytap;
    }
    public   TextView  getMytap2() {
        return mytap2;
    }

    public   VpRecyView getVpRecyView() {
        return VpRecyView;
    }
    /**
     * Returns the class list view of the last bound header.
     */
    public   VpRecyView classVp() {
        return classVp;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodd bean) {
        // Any item type other than 0 goes to the header branch.
        if(bean.getItemType()==0){
        if(mBuffer.length()>0)
            mBuffer.delete(0,mBuffer.length());
            // Exceptions thrown while building the address or loading the picture are caught, so
            // the text fields below are still bound.
            try{
        // Only a photo type of exactly "0" skips the goods/ subfolder; null and every other value
        // add it.
        if(bean.getPhotoType()!=null&&bean.getPhotoType().equals("0")) {
            mBuffer.append("http://img.shopfront.example/consumer/").append(bean.getPhotoUrl());
        } else {
            mBuffer.append("http://img.shopfront.example/consumer/").append("goods/").append(bean.getPhotoUrl());
        }

        mIvPic = helper.getView(R.id.iv_item_malltb_goods_pic);
        if(mPara == null) {
            mPara = mIvPic.getLayoutParams();
            // The side is half the screen width less 60 pixels; a 1080-pixel-wide screen gives
            // 510. It is computed once and shared by every goods cell.
            mPara.height = (ScreenUtils.getScreenWidth()-60)/2;
            mPara.width = mPara.height;
        }
        mIvPic.setLayoutParams(mPara);
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvPic);
        }catch (Exception e){}

        // The sales count goes into a fixed redemption-count sentence, and the points value is
        // shown as plain text.
        helper.setText(R.id.tv_item_malltb_goods_name,bean.getGoodsName())
                .setText(R.id.tv_item_malltb_goods_sales,String.format("已有%1$s人兑换",bean.getGoodsSalenum()))
                .setText(R.id.tv_item_malltb_goods_coupon,String.valueOf(bean.getIntegral()));
            mTvOriginal = helper.getView(R.id.tv_item_malltb_goods_original);
            mTvOriginal.getPaint().setAntiAlias(true);
            mTvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The price is formatted to two decimals behind the currency sign, so 9 becomes "¥
            // 9.00".
            mTvOriginal.setText(String.format("¥ %1$s",String.format("%.2f",bean.getGoodsPrice())));

        }else{
            // The views are looked up in this holder so the getters hand the host the header
            // currently on screen.
            VpRecyView=helper.getView(R.id.purchase_list);
            classVp=helper.getView(R.id.classlist);
            mytopscr=helper.getView(R.id.mytopscr);
            mytap=helper.getView(R.id.mytap);
            mytap2=helper.getView(R.id.mytap2);
            to_pur_bander=helper.getView(R.id.to_pur_bander);
          // Class type 0 shows firstshow and hides class_bf; every other value does the reverse.
          if(bean.getClassType()==0){
              helper.getView(R.id.firstshow).setVisibility(View.VISIBLE);
              helper.getView(R.id.class_bf).setVisibility(View.GONE);
          }else{
              helper.getView(R.id.firstshow).setVisibility(View.GONE);
              helper.getView(R.id.class_bf).setVisibility(View.VISIBLE);
          }
        }

    }

}
