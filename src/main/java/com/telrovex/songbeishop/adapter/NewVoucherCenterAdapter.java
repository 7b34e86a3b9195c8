/*
 * Binds a coupon-center list with two row layouts, one for each coupon entity class. Rows of the
 * first class carry a JSON string of goods, which is parsed into V2Item objects and shown in a
 * nested horizontal list whose taps open the commodity detail screen. Rows of the second class
 * show a single goods image loaded with Glide. Both kinds format the threshold and discount text
 * the same way, switch between the claimed and unclaimed layouts from the collection flag, and
 * fill a progress bar from circulation and claimed count. Button taps are only registered here,
 * and the owner handles them through the adapter's child click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.UserCouponCenterItem;
import com.telrovex.songbeishop.newmodel.UserCouponCenterItem2;
import com.telrovex.songbeishop.newmodel.V2Item;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewVoucherCenterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type keys passed to addItemType. An item's reported type must equal one of these for
     * its layout to be inflated.
     */
    private int TYPE_0 = 0;
    private int TYPE_1 = 1;
    /**
     * Glide options built once in the constructor and reused for every image row.
     */
    private RequestOptions mOptions;
    /**
     * Used to start the detail activity from the nested list's click listener and to scope Glide
     * loads.
     */
    private Context mContext;

    public NewVoucherCenterAdapter(List<MultiItemEntity> data, Context mContext) {
        super(data);
        addItemType(TYPE_0, R.layout.layout_vocher_item_v1);
        addItemType(TYPE_1, R.layout.layout_vocher_item_v2);
        // Rounds all four corners with radius 6 and margin 0, and decodes as RGB_565, which uses
        // half the memory per pixel of ARGB_8888.
        this.mOptions = RequestOptions.bitmapTransform(new MultiTransformation(
                new RoundedCornersTransformation(6, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        // The same default picture is shown while loading, when a load fails and when the URL is
        // null.
        this.mOptions.error(R.drawable.songbei_pic_default);
        this.mOptions.placeholder(R.drawable.songbei_pic_default);
        this.mOptions.fallback(R.drawable.songbei_pic_default);
        this.mContext = mContext;

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The branch is chosen by the item's class, not by the view type, so each class must
        // report the type whose layout holds the views looked up below.
        if (item instanceof UserCouponCenterItem) {
            UserCouponCenterItem item1 = (UserCouponCenterItem) item;
            // The list is built fresh on each bind and captured by the click listener, so a tap's
            // position indexes the goods of this row's own bind.
            final ArrayList<V2Item> items = new ArrayList<>();
            RecyclerView goodsList = helper.getView(R.id.goodsList);
            // Each array element is turned back into text and parsed as a V2Item, so the elements
            // must be JSON objects matching that class.
            JSONArray array = JSONArray.parseArray(item1.getGoodsJson());
            for (Object o : array) {
                items.add(JSON.parseObject(o.toString(), V2Item.class));
            }
            V2ItemAdapter v2ItemAdapter = new V2ItemAdapter(R.layout.layout_v1_item, items);
            // A one-row horizontal staggered grid scrolls sideways. Reporting vertical scrolling
            // as impossible stops the nested list from taking vertical scroll away from the outer
            // list.
            goodsList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            goodsList.setAdapter(v2ItemAdapter);
            v2ItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes the tapped goods' id under the "goodId" extra.
                    mContext.startActivity(new Intent(mContext, CommodityDetailActivity.class)
                            .putExtra("goodId", items.get(position).getId()));
                }
            });
            helper.setText(R.id.title, item1.getTitle());
            // Discount type 1 is a fixed amount off, and any other value is treated as a rate.
            // Only the text ".00" is stripped: full "100.00" and reduce "20.00" give threshold 100
            // and money 20, and the currency-mark view is shown.
            if (item1.getDiscountType() == 1) {
                helper.setText(R.id.describe, "满" + item1.getFull().replace(".00", "") + "减" +
                        item1.getReduce().replace(".00", ""));
                helper.setText(R.id.money,  item1.getReduce().replace(".00", ""));
                helper.setVisible(R.id.monycode, true);
            } else {
                // For a rate, full is an item count and reduce carries a 折 suffix. Full "3" with
                // reduce "8.00" gives money "8折", while "8.50" keeps its decimals. The
                // currency-mark view is hidden.
                helper.setText(R.id.describe, "满" + item1.getFull().replace(".00", "") + "件折扣优惠" +
                        item1.getReduce().replace(".00", "") + "折");
                helper.setText(R.id.money, item1.getReduce().replace(".00", "") + "折");
                helper.setVisible(R.id.monycode, false);
            }
            // Exactly one of the two layouts shows: collection flag 0 shows the unclaimed layout,
            // and any other value shows the claimed one.
            helper.getView(R.id.noAlreadyLy).setVisibility(item1.getCouponCollection() == 0 ? View.VISIBLE : View.GONE);
            helper.getView(R.id.alreadyLy).setVisibility(item1.getCouponCollection() == 0 ? View.GONE : View.VISIBLE);
            helper.setText(R.id.tvAlreadyLedNumber, "已抢" + item1.getAlreadyPercentage());
            ProgressBar pb_progressbar = helper.getView(R.id.pb_progressbar);
            // The bar's max is the total circulation and its progress is the claimed count, so 200
            // and 50 fill a quarter. The percentage label is text taken from the entity, not
            // computed here.
            pb_progressbar.setMax(item1.getCirculation());
            pb_progressbar.setProgress(item1.getAlreadyLedNumber());
            // Only registers the buttons. Taps reach the adapter's child click listener along with
            // the row position.
            helper.addOnClickListener(R.id.getNow);
            helper.addOnClickListener(R.id.doNow);
        }
        if (item instanceof UserCouponCenterItem2) {
            UserCouponCenterItem2 item2 = (UserCouponCenterItem2) item;
            ImageView goodsImage = helper.getView(R.id.goodsImage);
            // The entity's image path is appended to a fixed image host prefix and loaded with the
            // shared rounded-corner options.
            Glide.with(mContext).load("http://image.store.example/consumer/" + item2.getGoodsImgUrl()).apply(mOptions).into(goodsImage);
            helper.setText(R.id.title, item2.getTitle());
            // Uses the same threshold and discount wording as the first branch, but this branch
            // sets no money text and leaves the currency-mark view untouched.
            if (item2.getDiscountType() == 1) {
                helper.setText(R.id.describe, "满" + item2.getFull().replace(".00", "") + "减" +
                        item2.getReduce().replace(".00", ""));
            } else {
                helper.setText(R.id.describe, "满" + item2.getFull().replace(".00", "") + "件折扣优惠" +
                        item2.getReduce().replace(".00", "") + "折");
            }
            helper.getView(R.id.noAlreadyLy).setVisibility(item2.getCouponCollection() == 0 ? View.VISIBLE :View.GONE);
            helper.getView(R.id.alreadyLy).setVisibility(item2.getCouponCollection() == 0 ? View.GONE :View.VISIBLE);
            helper.setText(R.id.tvAlreadyLedNumber, "已抢" + item2.getAlreadyPercentage());
            ProgressBar pb_progressbar = helper.getView(R.id.pb_progressbar);
            pb_progressbar.setMax(item2.getCirculation());
            pb_progressbar.setProgress(item2.getAlreadyLedNumber());
            helper.addOnClickListener(R.id.getNow);
            helper.addOnClickListener(R.id.dowNow);
        }
    }
}
