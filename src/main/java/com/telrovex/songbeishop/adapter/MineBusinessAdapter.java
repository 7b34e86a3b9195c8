/*
 * Binds merchant entries into list rows with a rounded avatar, shop and owner names, phone,
 * location text, a score and a review state. The review status drives the state label and its
 * color, the reason view and the pin toggle. Clicks on the edit label, the whole row, the pin
 * toggle and the reason view are forwarded to the adapter's child click listener instead of being
 * handled here. The view fields are reassigned on every convert call, so they only ever hold the
 * views of the row being bound.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Business;

import java.math.BigDecimal;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 我的.商家
 *
 */

public class MineBusinessAdapter extends BaseQuickAdapter<Business, BaseViewHolder> {

    /**
     * Image loads are tied to this activity's lifecycle through Glide.with.
     */
    private Activity mActivity;
    private final RequestOptions mOptions;
    private ImageView mIvSelector;
    private ImageView mIvIcon;
    private TextView mTvState;
    private TextView mTvEdit;
    private TextView phone;
    private TextView area_name;
    private ImageView iv_istop;

    public MineBusinessAdapter(
            int layoutResId, List<Business> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
        // All four corners are rounded with radius 10, decoded as RGB_565, with the same default
        // picture for placeholder, error and a null source.
        mOptions =
                RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, Business bean) {
        mIvSelector = helper.getView(R.id.iv_item_minebusiness_selector);
        mIvIcon = helper.getView(R.id.iv_item_minebusiness_icon);
        Glide.with(mActivity).load(bean.getHeadimg())
                .apply(mOptions).into(mIvIcon);
        // 设置数据
        helper.setText(R.id.tv_item_minebusiness_shopName,
                bean.getTrueName())
                .setText(R.id.tv_item_minebusiness_shoper,
                        bean.getReal_name())
                .addOnClickListener(R.id.tv_item_minebusiness_edit)
                .addOnClickListener(R.id.allclick)
                .addOnClickListener(R.id.iv_istop)
        ;
        mTvState = helper.getView(R.id.tv_item_minebusiness_state);
        mTvEdit = helper.getView(R.id.tv_item_minebusiness_edit);
        phone = helper.getView(R.id.phone);
        area_name = helper.getView(R.id.area_name);
        iv_istop = helper.getView(R.id.iv_istop);
        phone.setText(bean.getMobile());
        area_name.setText(bean.getLngAndLat());
        // The pin toggle appears only for approved merchants (status 1); isTop 1 picks the
        // highlighted icon and any other value the plain one.
        iv_istop.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        iv_istop.setImageResource(bean.getIsTop() == 1 ? R.drawable.site_select_hig2 : R.drawable.site_select_nor);
        TextView iv_reason = helper.getView(R.id.iv_reason);
        // The reason view is registered for clicks on every row, but it is made visible only for
        // status 2.
        helper.addOnClickListener(R.id.iv_reason);

        TextView score = helper.getView(R.id.score);
        // The score is rounded half-up to one decimal, so 4.25 shows as 4.3 and a whole 4 shows as
        // 4.0.
        BigDecimal bigDecimal = new BigDecimal(bean.getScore());
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        score.setText(bigDecimal.doubleValue() + "");
        // The color follows the truncated integer part, so 2.9 counts as 2. Scores of 1 and 2
        // share one color, 3 has its own, and 4 and 5 share a third. A score below 1 or above 5
        // keeps the color from the row's previous bind.
        switch ((int) bean.getScore()) {
            case 1:
                score.setTextColor(Color.parseColor("#EC1B24"));
                break;
            case 2:
                score.setTextColor(Color.parseColor("#EC1B24"));
                break;
            case 3:
                score.setTextColor(Color.parseColor("#999999"));
                break;
            case 4:
                score.setTextColor(Color.parseColor("#FFB71D"));
                break;
            case 5:
                score.setTextColor(Color.parseColor("#FFB71D"));
                break;
        }
        // Each of the statuses 0 to 3 sets the label text, its color and the reason view; a status
        // outside that range leaves all three as they were.
        switch (bean.getStatus()) {
            // Only status 0 sets the edit label. Other statuses keep the text left by the last
            // bind of that row.
            case 0:
                //审核中
                mTvState.setText("审核中");
                mTvState.setTextColor(Color.parseColor("#999999"));
                mTvEdit.setText("修改");
                iv_reason.setVisibility(View.GONE);
                break;
            case 1:
                //审核通过
                mTvState.setText("审核通过");
                mTvState.setTextColor(Color.parseColor("#20D131"));
                iv_reason.setVisibility(View.GONE);
                break;
            case 2:
                //审核未通过
                mTvState.setText("审核未通过");
                mTvState.setTextColor(Color.parseColor("#F5273B"));
                iv_reason.setVisibility(View.VISIBLE);
                break;
            case 3:
                //商户未完善
                mTvState.setText("未完善");
                mTvState.setTextColor(Color.parseColor("#999999"));
                iv_reason.setVisibility(View.GONE);
                break;
        }


    }
}
