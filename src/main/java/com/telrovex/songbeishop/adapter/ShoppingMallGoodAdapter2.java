/*
 * Binds goods cards like the single-type goods adapter, but on a multi-type base. The constructor
 * registers the given layout for view type 0, and convert binds only that type. It builds the
 * image URL in a shared StringBuffer, sizes the picture square from the screen width and loads it
 * with shared Glide options. Rows of any other view type get no binding here. The buffer, layout
 * params and options are fields reused across binds, so binding relies on rows being bound one at
 * a time.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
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
import com.telrovex.songbeishop.entity.MainGooddd;
import com.telrovex.songbeishop.util.RoundBackgroundColorSpan;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.view.VpRecyView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShoppingMallGoodAdapter2 extends BaseMultiItemQuickAdapter<MainGooddd,BaseViewHolder>{

    private RequestOptions mOptions;
    private StringBuffer mBuffer;
    private Context mContext;
    private ImageView mIvPic;
    private TextView mTvName;
    private ViewGroup.LayoutParams mParams;
    private SpannableString spannableString;
    private ImageSpan mImgSpan;
    private TextView mTvOriginal;
    private VpRecyView classVp;
    private RelativeLayout mytopscr;
    private TextView mytap;
    private TextView mytap2;
    private VpRecyView VpRecyView;

    public RelativeLayout getMytopscr() {
        return mytopscr;
    }

    public TextView getMytap() {
        return mytap;
    }

    public TextView getMytap2() {
        return mytap2;
    }

    public VpRecyView getVpRecyView() {
        return VpRecyView;
    }

    public VpRecyView classVp() {
        return classVp;
    }

    public ShoppingMallGoodAdapter2(int layoutResId, List<MainGooddd> data, Context context) {
        super(data);
        // Only the data goes to super, and only type 0 is mapped to the layout, so each MainGooddd
        // must report item type 0 to be drawn with this layout.
        addItemType(0,layoutResId);
        this.mContext = context;
        mBuffer = new StringBuffer();
        // Shared by every load: a 15 px radius on the top corners only and RGB_565 decoding at two
        // bytes per pixel. The default picture is then set for errors, the placeholder and a null
        // model.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
        mImgSpan = new ImageSpan(mContext, R.drawable.home_icon_exemption);
        spannableString = new SpannableString("包邮");
    }

    @Override
    protected void convert(BaseViewHolder helper, MainGooddd bean) {
        // Dispatches on the holder's view type. Type 0 is the only registered layout, so it is the
        // only case handled.
        switch (helper.getItemViewType()) {
            case 0:
                // Empties the name text left in the shared buffer by the previous bind before the
                // URL is built.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                try {
                    // Photo type "0" appends the URL directly to the host base. Any other value,
                    // including null, puts it under the goods/ folder.
                    if (bean.getPhotoType() != null && bean.getPhotoType().equals("0")) {
                        mBuffer.append("http://image.shop.example/consumer/").append(bean.getPhotoUrl());
                    } else {
                        mBuffer.append("http://image.shop.example/consumer/").append("goods/").append(bean.getPhotoUrl());
                    }
                }catch (Exception e){

                }
                mIvPic = helper.getView(R.id.iv_item_shopping_goods_pic);
                // The first bind squares the first view's own params object in place, and later
                // binds assign that same object. Example: a 720 px wide screen gives (720 - 60) /
                // 2 = 330 px per side.
                if (mParams == null) {
                    mParams = mIvPic.getLayoutParams();
                    mParams.height = (ScreenUtils.getScreenWidth() - 60) / 2;
                    mParams.width = mParams.height;
                } else {
                    mIvPic.setLayoutParams(mParams);
                }
                Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvPic);
                mTvName = helper.getView(R.id.tv_item_shopping_goods_name);
                // The URL has already been handed to Glide as a String, so the buffer is cleared
                // and reused for the name text.
                mBuffer.delete(0, mBuffer.length());
                mBuffer.append("包邮").append(bean.getGoodsName());
                SpannableString spannableString = new SpannableString(mBuffer.toString());
                RoundBackgroundColorSpan colorSpan = new RoundBackgroundColorSpan(Color.parseColor("#e5cbe5"), Color.parseColor("#AF31AF"));
                spannableString.setSpan(colorSpan, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvName.setText(bean.getGoodsName());
                // The empty-string prefix makes each value a String, so the CharSequence overload
                // of setText is used whatever the getters return.
                helper.setText(R.id.vipprice, "" + StringUtil.RemovePoint(bean.getVipprice()));
                helper.setText(R.id.integral, "" + bean.getIntegral());
                break;
        }
    }
}
