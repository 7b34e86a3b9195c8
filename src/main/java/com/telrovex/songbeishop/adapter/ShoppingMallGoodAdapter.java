/*
 * Binds MainGoods into product cards. For each row it builds the image URL in a StringBuffer,
 * sizes the picture square from the screen width, loads it through Glide with top-rounded corners,
 * and fills the name, VIP price and points. The buffer, the layout params and the request options
 * are adapter fields shared across binds. This works because RecyclerView binds rows one at a time
 * on the main thread.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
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
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.util.RoundBackgroundColorSpan;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShoppingMallGoodAdapter extends BaseQuickAdapter<MainGoods,BaseViewHolder>{

    private RequestOptions mOptions;
    private StringBuffer mBuffer;
    private Context mContext;
    private ImageView mIvPic;
    private TextView mTvName;
    private ViewGroup.LayoutParams mParams;
    private SpannableString spannableString;
    private ImageSpan mImgSpan;
    private TextView mTvOriginal;

    public ShoppingMallGoodAdapter(int layoutResId, List<MainGoods> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        mBuffer = new StringBuffer();
        // Shared by every load: a 15 px radius on the top corners only, and RGB_565 decoding,
        // which stores two bytes per pixel instead of four. The default picture is then set for
        // errors, for the placeholder and for a null model.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
        mImgSpan = new ImageSpan(mContext, R.drawable.home_icon_exemption);
        spannableString = new SpannableString("包邮");
    }

    @Override
    protected void convert(BaseViewHolder helper, MainGoods bean) {
        // The buffer still holds the name text from the previous bind, so it is emptied before the
        // URL is built.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0,mBuffer.length());
        }
       // Photo type "0" appends the photo URL directly to the host base. Any other value,
       // including null, puts it under the goods/ folder.
       if(bean.getPhotoType()!=null&&bean.getPhotoType().equals("0")){
                mBuffer.append("http://image.shop.example/consumer/").append(bean.getPhotoUrl());
            }else {
                mBuffer.append("http://image.shop.example/consumer/").append("goods/").append(bean.getPhotoUrl());
            }
        mIvPic =helper.getView(R.id.iv_item_shopping_goods_pic);
        // The first bind takes the first image view's own params object and makes it square in
        // place. Later binds hand that same object to each view. Example: a 1080 px wide screen
        // gives (1080 - 60) / 2 = 510 px per side, with integer division dropping any half pixel.
        if (mParams == null){
            mParams = mIvPic.getLayoutParams();
            mParams.height = (ScreenUtils.getScreenWidth()-60)/2  ;
            mParams.width = mParams.height;
        }else {
            mIvPic.setLayoutParams(mParams);
        }
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvPic);
        mTvName = helper.getView(R.id.tv_item_shopping_goods_name);
        // The URL has already been turned into a String for Glide, so the buffer can be cleared
        // and reused for the name text.
        mBuffer.delete(0,mBuffer.length());
        mBuffer.append("包邮").append(bean.getGoodsName());
        SpannableString spannableString = new SpannableString(mBuffer.toString());
        RoundBackgroundColorSpan colorSpan = new RoundBackgroundColorSpan(Color.parseColor("#e5cbe5"), Color.parseColor("#AF31AF"));
        spannableString.setSpan(colorSpan,0,2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvName.setText(bean.getGoodsName());
        // Prefixing with an empty string yields a String whatever the getter returns, so the
        // CharSequence overload of setText is the one used.
        helper.setText(R.id.vipprice,""+ StringUtil.RemovePoint(bean.getVipprice()));
        helper.setText(R.id.integral,""+bean.getIntegral());
    }
}
