/*
 * Binds special-offer goods into grid cards showing a square picture, name, VIP price and points.
 * The picture's side length is computed on the first bind from the screen width and cached in
 * mParams. The same LayoutParams object is then applied to every later picture. Glide loads each
 * picture with rounded top corners at a fixed 380x380 size.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.SpecialGoodsBean;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AllGoodsBrandAdapter extends BaseQuickAdapter<SpecialGoodsBean, BaseViewHolder> {
    private TextView mTvName;
    private Context mContext;
    private ImageView mIvPic;
    private RequestOptions mOptions;
    /**
     * This object is created once from the first bound image view, then shared by all later image
     * views.
     */
    private ViewGroup.LayoutParams mParams;

    public AllGoodsBrandAdapter(int layoutId, List<SpecialGoodsBean> data, Context context) {
        super(layoutId, data);
        mContext = context;
        // Only the top corners are rounded, with radius 15. Pictures are decoded at 380x380
        // whatever the view's size.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15,0,RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(380, 380);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialGoodsBean item) {
        mIvPic = helper.getView(R.id.iv_item_goods_pic);
        // The side length is half of the screen width minus dp_30. For example, a 1080px screen
        // with dp_30 at 90px gives (1080 - 90) / 2 = 495px, and the height is copied into the
        // width to make the picture square.
        if (mParams == null) {
            mParams = mIvPic.getLayoutParams();
            mParams.height = (int) ((ScreenUtils.getScreenWidth() - mContext.getResources().getDimension(R.dimen.dp_30))/2);
            mParams.width = mParams.height;
            mIvPic.setLayoutParams(mParams);
        } else {
            mIvPic.setLayoutParams(mParams);
        }
        Glide.with(mContext)
                .load("http://image.shop.example/consumer/"+item.getImgUrl())
                .apply(mOptions)
                .into(mIvPic);
        mTvName= helper.getView(R.id.tv_item_goods_name);
        mTvName.setText(item.getGoodsName());
        // The VIP price passes through StringUtil.RemovePoint before display; points are shown as
        // given.
        helper.setText(R.id.vipprice, StringUtil.RemovePoint(item.getVipPrice())+"");
        helper.setText(R.id.integral, item.getIntegral()+"");
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // When a row leaves the screen, any Glide request on the view with this id is cleared. The
        // null check covers rows whose layout lacks that view.
        ImageView pic = holder.getView(R.id.iv_item_maintb_goods_pic);
        if (pic != null)
            Glide.with(mContext).clear(pic);
    }
}
