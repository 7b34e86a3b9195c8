/*
 * Builds the home-page floors. Each row shows a banner image loaded with Glide and, below it, a
 * horizontal list of the floor's goods followed by one extra cell. Banner taps go to the outer
 * adapter's child-click listener. Taps inside the goods list are handled here: a goods cell opens
 * its detail screen, and the extra cell opens a web page or a category screen depending on the
 * floor's jump type.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.HomeGoods;
import com.telrovex.songbeishop.newmodel.FloorModel;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.MallGoodsClassifyActivity;
import com.telrovex.songbeishop.ui.activity.WeexWebAllUseActivity;

import java.util.ArrayList;
import java.util.List;

public class FlooterAdapter extends BaseQuickAdapter<FloorModel, BaseViewHolder> {


    private Context mContext;


    /**
     * This field is replaced on every bind, so it refers only to the inner adapter of the floor
     * bound most recently.
     */
    private HomeGoodsAdapter goodsAdapter;

    public FlooterAdapter(int layoutResId, @Nullable List<FloorModel> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;


    }


    @Override
    protected void convert(BaseViewHolder helper, FloorModel item) {
        ImageView footerimage = helper.getView(R.id.footer_image);
        // The image address is built from the floor's image path and image name.
        Glide.with(mContext).load("http://image.shop.example/consumer/" + item.getImgPath() + "/" + item.getImgName()).into(footerimage);

        // Banner taps are reported through this outer adapter, not the inner goods adapter.
        helper.addOnClickListener(R.id.footer_image);

        RecyclerView myfooter_goods = helper.getView(R.id.myfooter_goods);
        // This is a copy of the floor's goods. It is final so the click listener below can index
        // into it, and adding the extra cell to the copy leaves item.getData() unchanged.
        final ArrayList<HomeGoods> homeGoods = new ArrayList<>();
        myfooter_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        for (HomeGoods h : item.getData()) {
            homeGoods.add(h);
        }
        // Trailing empty entry for the "view more" cell
        homeGoods.add(new HomeGoods());
        // A new inner adapter is created on each bind over the copied list, so the positions it
        // reports match homeGoods.
        goodsAdapter = new HomeGoodsAdapter(R.layout.item_flooter_goods, homeGoods, mContext);
        myfooter_goods.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.goodsview:
                        // Passes the tapped goods' id as goodId. The position indexes the same
                        // list the inner adapter shows.
                        mContext.startActivity(new Intent(mContext, CommodityDetailActivity.class).putExtra("goodId", homeGoods.get(position).getId()));
                        break;
                    case R.id.lastViwe:
                        // Jump type "3" opens the floor URL in the web activity. Jump type "0"
                        // passes the URL as classid to the category screen. Both are titled with
                        // the floor name, and any other type does nothing.
                        if (item.getJumpType().equals("3")) {
                            mContext.startActivity(new Intent(mContext, WeexWebAllUseActivity.class).putExtra("url", item.getUrl()).putExtra("title", item.getFloorName()));
                        }
                        if (item.getJumpType().equals("0")) {
                            mContext.startActivity(new Intent(mContext, MallGoodsClassifyActivity.class).putExtra("classid", item.getUrl()).putExtra("title", item.getFloorName()));
                        }
                        break;
                }
            }
        });
    }


}
