/*
 * Binds each product to a grid cell. It builds the image address from the photo type and path,
 * sizes the picture as a square, and loads it through Glide with shared rounded-corner options. It
 * then fills the name, VIP price and points. One StringBuffer is reused first for the address and
 * then for the title text, so each `convert` call must finish with the buffer before the next call
 * starts.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.telrovex.songbeishop.newmodel.MainFragmentItem;
import com.telrovex.songbeishop.util.RoundBackgroundColorSpan;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MainFragmentItemsAdapter extends BaseQuickAdapter<MainFragmentItem, BaseViewHolder> {

    private ImageView mIvPic;
    private TextView mTvName;
    private ViewGroup.LayoutParams mParams;
    private ImageSpan mImgSpan;
    private SpannableString spannableString;
    private TextView mTvOriginal;
    private StringBuffer mBuffer;
    private Context mContext;
    private RequestOptions mOptions;


    public MainFragmentItemsAdapter(int layoutResId, @Nullable List<MainFragmentItem> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // Rounds only the top corners, with radius 15. RGB_565 uses two bytes per pixel instead of
        // four. The same default drawable is shown while loading, on error, and when the model is
        // null.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>
                        (new RoundedCornersTransformation(15,0,RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
        mImgSpan = new ImageSpan(mContext, R.drawable.home_icon_exemption);
        spannableString = new SpannableString("包邮");
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentItem bean) {
        // The buffer is shared across binds, so it is emptied before each new address is built.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // Photo type "0" appends the path directly. Any other value, including null, inserts the
        // "goods/" segment first.
        if (bean.getPhotoType() != null && bean.getPhotoType().equals("0")) {
            mBuffer.append("http://image.mall.example/consumer/").append(bean.getPhotoUrl());
        } else {
            mBuffer.append("http://image.mall.example/consumer/").append("goods/").append(bean.getPhotoUrl());
        }
        mIvPic = helper.getView(R.id.iv_item_shopping_goods_pic);
        // The size is computed once from the first bound view and then reused. For example, on a
        // 1080 px wide screen, (1080 - 60) / 2 gives a 510 × 510 px picture.
        if (mParams == null) {
            mParams = mIvPic.getLayoutParams();
            mParams.height = (ScreenUtils.getScreenWidth() - 60) / 2;
            mParams.width = mParams.height;
        } else {
            mIvPic.setLayoutParams(mParams);
        }
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvPic);
        mTvName = helper.getView(R.id.tv_item_shopping_goods_name);
        // `toString` has already copied the address for Glide, so the buffer can be cleared and
        // reused for the title.
        mBuffer.delete(0, mBuffer.length());
        mBuffer.append("包邮").append(bean.getGoodsName());
        SpannableString spannableString = new SpannableString(mBuffer.toString());
        // The span covers characters 0 to 2, which is exactly the two-character prefix appended
        // above.
        spannableString.setSpan(
                new RoundBackgroundColorSpan(Color.parseColor("#e5cbe5"),Color.parseColor("#AF31AF")  ),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvName.setText(bean.getGoodsName());

          // The `"" +` turns each value into a String, so the CharSequence overload of `setText`
          // is chosen.
          helper.setText(R.id.vipprice,"" +StringUtil.RemovePoint(bean. getVipprice()));
          helper.setText(R.id.integral,"" +bean. getIntegral());
    }
}
