/*
 * Binds each goods entry of a nearby store into a cell of a horizontal list. After the bitmap
 * loads, the image height is set to two-thirds of the view's width. Prices are shown with a
 * currency sign, the commission with a prefix, and the market price struck through with two
 * decimals. The share icon appears only on entries whose isFirst flag is 1; MainNewNearAdapter
 * sets that flag on the first goods item of each store.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NewNearStore;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MainGoodsNearAdapter extends BaseQuickAdapter<NewNearStore.GoodsVOListBean, BaseViewHolder> {

    private Context mContext;
    private ViewGroup.LayoutParams mPara;
    private final RequestOptions mOptions;
    private StringBuffer mBuffer;
    private TextView mTvOldPrice;
    /**
     * Holds the last height that was computed. When a view reports width 0 because it is not laid
     * out yet, this earlier value is used instead; it starts at 0.
     */
    private int firstOne;

    public MainGoodsNearAdapter(int layoutResId, List<NewNearStore.GoodsVOListBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // Rounds all four corners with radius 10 and decodes as RGB_565. The default drawable
        // covers the error, placeholder and null-model cases.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>
                        (new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewNearStore.GoodsVOListBean bean) {
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // An image name with no "/" gets "goods/" inserted before it. For example, "a.jpg" becomes
        // prefix + "goods/a.jpg", while "shop/a.jpg" is appended unchanged.
        mBuffer.append("http://image.mall.example/consumer/").append(bean.getGoodsImg().indexOf("/") == -1 ? "goods/" : "").append(bean.getGoodsImg());

        SpannableString oneStr = new SpannableString("￥" + StringUtil.RemovePoint(bean.getVipPrice()));
        SpannableString twoStr = new SpannableString("送" + bean.getCommission());

        // INVISIBLE hides the icon but keeps its space, so the cells stay aligned.
        helper.getView(R.id.shareIv).setVisibility(bean.getIsFirst() == 1 ? View.VISIBLE : View.INVISIBLE);
        ImageView ivTarget = helper.getView(R.id.iv_item_main_near_image);
        Glide.with(mContext)
                .asBitmap()
                .load(mBuffer.toString())
                .apply(mOptions)
                .into(new BitmapImageViewTarget(ivTarget) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                            transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        Log.d(TAG, "网络图片--->宽:" + width + " 高:" + height);
                        // The target is tied to the view, so a load for a recycled holder is
                        // cancelled before it can finish here.
                        ImageView mIvImage = getView();
                        // For example, a 300 px wide view gets a height of 300 × 2 / 3 = 200 px.
                        if (mIvImage.getWidth() != 0)
                            firstOne = mIvImage.getWidth() * 2 / 3;
                        // The cast requires the image's parent in the item layout to be a
                        // LinearLayout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvImage.getLayoutParams();
                        params.height = firstOne;
                        mIvImage.setLayoutParams(params);
                        mIvImage.setImageBitmap(resource);
                    }
                });
        helper.setText(R.id.tv_item_main_near_goods, bean.getGoodsName())
                .setText(R.id.tv_item_main_near_new, oneStr)
                .setText(R.id.tv_item_main_near_coupon, twoStr);
        mTvOldPrice = helper.getView(R.id.tv_item_main_near_old);
        mTvOldPrice.getPaint().setAntiAlias(true);
        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // `%.2f` always prints two decimals, so 12.5 is shown as "¥ 12.50".
        mTvOldPrice.setText(String.format("¥ %1$s", String.format("%.2f", bean.getMarketPrice())));
    }

}
