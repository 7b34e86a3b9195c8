/*
 * Binds VIP goods cards with the same image, name, VIP price and integral fields, and adds three
 * things. A divider appears under every row except the last. The original price is struck through.
 * A membership label depends on mIsVip. All binding is in the convert overload that also takes a
 * position; the two-argument convert is empty. Rows for non-VIP users register ll_take_vip as a
 * child click target, so the host's child click listener gets those taps. After setIsVip, rows
 * that are already bound change only when they are rebound.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.GoodsVip;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VipGoodsAdapter2 extends BaseQuickAdapter<GoodsVip, BaseViewHolder> {
    private ImageView mIvPic;
    private TextView mTvName;
    private ViewGroup.LayoutParams mParams;
    private Context mContext;
    private RequestOptions mOptions;
    /**
     * Defaults to false. It selects the membership label and whether ll_take_vip is registered for
     * child clicks.
     */
    private boolean mIsVip = false;

    public void setIsVip(boolean isVip) {
        mIsVip = isVip;
    }

    public VipGoodsAdapter2(int layoutResId, List<GoodsVip> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                new RoundedCornersTransformation(15, 0,
                        RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).override(380, 380);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVip bean) {

    }

    @Override
    public void convert(BaseViewHolder helper, GoodsVip bean, int position) {
        super.convert(helper, bean, position);
        mIvPic = helper.getView(R.id.iv_item_goods_pic);

        // Compares the row with the last index of mData. For example, with 5 items, positions 0 to
        // 3 show the line and position 4 hides it. A null mData hides it too.
        if (mData != null && position != mData.size() - 1) {
            helper.setVisible(R.id.view_line, true);
        } else {
            helper.setVisible(R.id.view_line, false);
        }

        Glide.with(mContext).load("http://image.example/consumer/" + bean.getImgUrl()).apply(mOptions).into(mIvPic);

        mTvName = helper.getView(R.id.tv_item_goods_name);
        mTvName.setText(bean.getGoodsName());

        helper.setText(R.id.vipprice, "" + StringUtil.RemovePoint(bean.getVipPrice()));
        helper.setText(R.id.integral, "" + bean.getIntegral());

        // VIP users see "会员优惠购". Others see "开通会员更省钱", and only those rows register the click on
        // ll_take_vip.
        if (mIsVip == true) {
            helper.setText(R.id.tv_take_vip, "会员优惠购");
        } else {
            helper.setText(R.id.tv_take_vip, "开通会员更省钱");
            helper.addOnClickListener(R.id.ll_take_vip);
        }

        TextView tv_price = helper.getView(R.id.tv_price);
        // Shows the goods' regular price, with RemovePoint applied, next to the VIP price so the
        // saving is visible.
        tv_price.setText("" + StringUtil.RemovePoint(bean.getGoodsPrice()));
        // setFlags replaces every other paint flag, such as anti-aliasing.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // This clears the view with id iv_item_maintb_goods_pic, only when the recycled row
        // contains one.
        ImageView imageView = holder.getView(R.id.iv_item_maintb_goods_pic);
        if (imageView != null) {
            Glide.with(mContext).clear(imageView);
        }
    }
}
