/*
 * Binds one store card. It sets the store name, shows delivery details only when the store's
 * backCard value is non-zero, and sets the sales count. It then fills a nested horizontal
 * RecyclerView with the store's goods through a new MainGoodsNearAdapter on each bind. It also
 * registers the header, address and pay views as child click targets, so the owning screen's
 * child-click listener can react to them.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NewNearStore;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MainNewNearAdapter extends BaseQuickAdapter<NewNearStore, BaseViewHolder> {

    private Context mContext;
    private ImageView mIvImage;
    private ViewGroup.LayoutParams mPara;
    private final RequestOptions mOptions;
    private StringBuffer mBuffer;
    private TextView mTvOldPrice;
    private List<NewNearStore.GoodsVOListBean> mNearStores;
    private MainGoodsNearAdapter mMainNearAdapter;
    private AlphaAnimation alphaAnimation;

    public MainNewNearAdapter(int layoutResId, List<NewNearStore> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>
                        (new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewNearStore bean) {
        helper.setText(R.id.storeName, bean.getTrueName());
        // A null or empty backCard is treated the same as "0".
        String mBackCard = "0";
        if (bean.getBackCard() != null && !bean.getBackCard().equals("")) {
            mBackCard = bean.getBackCard();
        }
        // "0" hides delivery and clears the minimum-order and fee texts. Any other value shows
        // home delivery, the minimum order and the delivery fee.
        boolean backCard = mBackCard.equals("0");
        if (backCard) {
            helper.getView(R.id.backCardTv).setVisibility(View.GONE);
            helper.setText(R.id.cardTv, "");
            helper.setText(R.id.ecSaltTv, "");
            helper.setText(R.id.saleNumber, "销售" + bean.getTotalSales());
        } else {
            helper.getView(R.id.backCardTv).setVisibility(View.VISIBLE);
            helper.setText(R.id.backCardTv, "送货上门");
            helper.setText(R.id.cardTv, "起送费￥" + bean.getCard());
            // `equals` is called on the distribution type, so it must be non-null whenever
            // backCard is not "0".
            if (bean.getDistributionType().equals("2")) {
                helper.setText(R.id.ecSaltTv, "配送费￥2");
            } else {
                // The fee string has ".00" removed, so "配送费￥5.00" becomes "配送费￥5".
                helper.setText(R.id.ecSaltTv, ("配送费￥" + bean.getEcSalt()).replace(".00", ""));
            }
            helper.setText(R.id.saleNumber, "销售" + bean.getTotalSales());
        }

        // The goods list must be non-null. Marking the first entry writes isFirst into the bean
        // itself, so the share icon shows on that item only.
        mNearStores = bean.getGoodsVOList();
        if (mNearStores.size() > 0) {
            mNearStores.get(0).setIsFirst(1);
        }
        // Each bind creates a new adapter and layout manager for the nested list, replacing
        // whatever the recycled view held before.
        mMainNearAdapter = new MainGoodsNearAdapter(R.layout.item_new_store_goods, mNearStores, mContext);
        RecyclerView mRvShop = helper.getView(R.id.goodsList);
        // Vertical scrolling is turned off so the nested list scrolls only sideways and does not
        // take vertical gestures from the outer list.
        mRvShop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvShop.setAdapter(mMainNearAdapter);
        mMainNearAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        helper.addOnClickListener(R.id.ivAddress).addOnClickListener(R.id.tvAddress).addOnClickListener(R.id.gotoPay).addOnClickListener(R.id.storeName).addOnClickListener(R.id.headerLy);
    }

}
