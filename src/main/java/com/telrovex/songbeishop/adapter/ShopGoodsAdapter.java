/*
 * Binds a mixed goods list in which each ShopGoodsInfo is either a section title row or a goods
 * row, chosen by isTitle. For goods rows it resolves the image URL, writes it back onto the item,
 * fills in the name, description, count and two price lines, and registers child-click ids. It
 * then parses the goods' property and SKU JSON strings. Depending on how many SKUs and property
 * values there are, it shows either a direct add button or a SKU chooser. One StringBuffer and one
 * set of Glide options are shared across all binds.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ShopGoodsInfo;
import com.telrovex.songbeishop.ui.test.DensityUtils;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsInfo, BaseViewHolder> {

    private Context mContext;
    private StringBuffer mBuffer;
    private ImageView mIvIcon;
    private int type;
    /**
     * Glide options built once in the constructor: radius-15 rounded corners, RGB_565 decoding,
     * and the default drawable for placeholder, error and null model.
     */
    private final RequestOptions mOptions;

    public ShopGoodsAdapter(int layoutResId, List<ShopGoodsInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();

        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);

        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsInfo bean) {
        TextView goodsTitle = helper.getView(R.id.goodsTitle);
        RelativeLayout goodsDoing = helper.getView(R.id.goodsDoing);
        // isTitle 1 shows only the title text, 0 shows only the goods body, and any other value
        // hides both.
        goodsTitle.setVisibility(bean.getIsTitle() == 1 ? View.VISIBLE : View.GONE);
        goodsDoing.setVisibility(bean.getIsTitle() == 0 ? View.VISIBLE : View.GONE);
        goodsTitle.setText(bean.getGoodsTypeName());
        TextView tv_item_market_price = helper.getView(R.id.tv_item_market_price);
        // Title rows stop here, so none of the goods views below are set for them.
        if (bean.getIsTitle() == 0) {
            mIvIcon = helper.getView(R.id.iv_item_businessdetail_icon);
            if (mBuffer.length() > 0) mBuffer.delete(0, mBuffer.length());

            // A name that contains "/" already carries its folder and is appended straight to the
            // host prefix. A bare name such as "a.jpg" is placed under "goods/".
            if (bean.getGoodsimg().indexOf("/") != -1) {
                mBuffer.append("http://image.shop.example/consumer/").append(bean.getGoodsimg());
            } else {
                mBuffer.append("http://image.shop.example/consumer/").append("goods/").append(bean.getGoodsimg());
            }
            tv_item_market_price.setText("￥" + bean.getMarketprice());
            // Draws the market price with a strike-through line.
            tv_item_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvIcon);
            // Stores the resolved URL on the item, so code that later reads the bean sees the same
            // address that was loaded.
            bean.setUrl(mBuffer.toString());
            // These ids are only made clickable here; what each tap does is decided by the
            // item-child click listener set on the adapter.
            helper.setText(R.id.tv_item_businessdetail_name, bean.getGoodsname())
                    .setText(R.id.tv_item_businessdetail_sales, StringUtil.otherToString(bean.getGoodsDesc()))
                    .setText(R.id.tv_item_businessdetail_count, String.valueOf(bean.getChooseSkuNumber()))
                    .addOnClickListener(R.id.iv_item_businessdetail_sub)
                    .addOnClickListener(R.id.iv_item_businessdetail_add)
                    .addOnClickListener(R.id.iv_item_businessdetail_icon)
                    .addOnClickListener(R.id.tv_item_businessdetail_name)
                    .addOnClickListener(R.id.tv_item_businessdetail_sales)
                    .addOnClickListener(R.id.tv_item_businessdetail_price)
                    .addOnClickListener(R.id.change_attr)
                    .addOnClickListener(R.id.change_sku);

            JSONArray jsonArray;
            JSONArray jsonArraySku;
            // Any parse exception shows a short toast and falls back to empty arrays, which sends
            // the row into the no-SKU branch below.
            try {
                jsonArray = JSON.parseArray(bean.getGoodsProperty());
                jsonArraySku = JSON.parseArray(bean.getGoodsSkuVos());
            } catch (Exception e) {
                Toast.makeText(mContext, "数据解析异常", Toast.LENGTH_SHORT).show();
                jsonArray = new JSONArray();
                jsonArraySku = new JSONArray();
            }

            //更多规格、立即购买、商品添加三个按钮逻辑处理。初始状态全隐藏
            helper.getView(R.id.gotoyesorder).setVisibility(View.GONE);
            // gotoyesorder stays registered for clicks even though it is hidden. These resets run
            // before the branches so a recycled holder does not keep buttons from the previous
            // row.
            helper.addOnClickListener(R.id.gotoyesorder);
            helper.getView(R.id.addshow).setVisibility(View.GONE);
            helper.getView(R.id.change_attr).setVisibility(View.GONE);
            helper.getView(R.id.gotoreforder).setVisibility(View.GONE);
            helper.getView(R.id.newimage).setVisibility(View.GONE);
            // A null, blank or empty SKU list hides every action button.
            if (bean.getGoodsSkuVos() == null || bean.getGoodsSkuVos().trim().equals("") || jsonArraySku.size() == 0) {
                //没有sku，按钮全部隐藏
                helper.getView(R.id.change_sku).setVisibility(View.GONE);
                helper.getView(R.id.change_attr).setVisibility(View.GONE);
                helper.getView(R.id.gotoyesorder).setVisibility(View.GONE);
                helper.getView(R.id.addshow).setVisibility(View.GONE);
            } else {
                // Across all branches, change_attr and gotoyesorder end up hidden and gotoreforder
                // stays hidden from the reset. At most one of change_sku and addshow is shown.
                if (jsonArraySku.size() ==1) {
                    //只有1个sku
                    if (jsonArray == null) {
                        helper.getView(R.id.change_sku).setVisibility(View.GONE);
                        helper.getView(R.id.change_attr).setVisibility(View.GONE);
                        helper.getView(R.id.gotoyesorder).setVisibility(View.GONE);
                        helper.getView(R.id.addshow).setVisibility(View.VISIBLE);
                    } else {
                        if (jsonArray.size() == 0) {
                            //有1个sku，没有规格属性
                            helper.getView(R.id.change_sku).setVisibility(View.GONE);
                            helper.getView(R.id.change_attr).setVisibility(View.GONE);
                            helper.getView(R.id.gotoyesorder).setVisibility(View.GONE);
                            helper.getView(R.id.addshow).setVisibility(View.VISIBLE);
                        } else if (jsonArray.size() == 1) {
                            //只有1个规格属性，按其取值个数区分
                            Log.e("测试调试", jsonArray.get(0).toString());
                            // The single property is an object whose "value" field holds its own
                            // JSON array of choices. For example, ["S","M"] has two entries and
                            // needs the SKU chooser, while ["S"] does not.
                            JSONObject jsonObjectGuige = JSON.parseObject(jsonArray.get(0).toString());
                            Log.e("测试调试", jsonObjectGuige.getString("value"));
                            JSONArray value = JSONArray.parseArray(jsonObjectGuige.getString("value"));
                            if (value == null || value.size() == 0 || value.size() == 1) {
                                //取值不超过1个，直接显示添加按钮
                                helper.getView(R.id.change_sku).setVisibility(View.GONE);
                                helper.getView(R.id.change_attr).setVisibility(View.GONE);
                                helper.getView(R.id.gotoyesorder).setVisibility(View.GONE);
                                helper.getView(R.id.addshow).setVisibility(View.VISIBLE);
                            } else {
                                // Two or more values mean a choice is needed, so only the
                                // change_sku button shows.
                                helper.getView(R.id.change_sku).setVisibility(View.VISIBLE);
                                helper.getView(R.id.change_attr).setVisibility(View.GONE);
                                helper.getView(R.id.gotoyesorder).setVisibility(View.GONE);
                                helper.getView(R.id.addshow).setVisibility(View.GONE);
                            }
                        } else {
                            //有多个规格属性
                            helper.getView(R.id.change_sku).setVisibility(View.VISIBLE);
                            helper.getView(R.id.change_attr).setVisibility(View.GONE);
                            helper.getView(R.id.gotoyesorder).setVisibility(View.GONE);
                            helper.getView(R.id.addshow).setVisibility(View.GONE);
                        }
                    }
                }else{
                    //有多个sku
                    helper.getView(R.id.change_sku).setVisibility(View.VISIBLE);
                    helper.getView(R.id.change_attr).setVisibility(View.GONE);
                    helper.getView(R.id.gotoyesorder).setVisibility(View.GONE);
                    helper.getView(R.id.addshow).setVisibility(View.GONE);
                }
            }

            //新品标签贴图，typeid为4时显示
            helper.getView(R.id.newimage).setVisibility(bean.getTypeid() == 4 ? View.VISIBLE : View.GONE);
            // A single span sized 12sp, converted to pixels because its dip flag is false, is
            // applied to both price texts.
            AbsoluteSizeSpan bigFontSpan = new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 12), false);
            // vipprice is parsed and formatted to two decimals; for example, "12.5" becomes "现金价:
            // ￥12.50". A non-numeric value throws NumberFormatException here.
            SpannableString priceText = new SpannableString(String.format("现金价: ￥%1$s", String.format("%.2f", Double.valueOf(bean.getVipprice()))));
            // The span starts at index 4, right after the three-character label and its colon, so
            // the space, currency sign and amount are set at 12sp.
            priceText.setSpan(bigFontSpan, 4, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_item_businessdetail_price, priceText);

            SpannableString integralText = new SpannableString(String.format("积分价: %1$s 积分", bean.getIntegralPrice()));
            // The span ends at length minus 2 so the trailing two-character unit keeps the default
            // size. For example, in "积分价: 300 积分" only " 300 " is sized.
            integralText.setSpan(bigFontSpan, 4, integralText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_item_businessdetail_integral_price, integralText);

            // The minus button and count appear only once at least one unit is chosen. INVISIBLE
            // keeps their space in the layout.
            helper.getView(R.id.iv_item_businessdetail_sub).setVisibility(bean.getChooseSkuNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
            helper.getView(R.id.tv_item_businessdetail_count).setVisibility(bean.getChooseSkuNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
            // A sellOut value of 1 shows the sold-out marker; any other value hides it.
            helper.getView(R.id.sellOut).setVisibility(bean.getSellOut() == 1 ? View.VISIBLE : View.GONE);
        }
    }

}
