/*
 * Binds recommended goods into rows with an image, name, cash and points prices, a quantity
 * stepper, and one of several add or choose-spec buttons. Each item's SKU and property JSON
 * strings are parsed to decide whether the goods can be added at once or need a spec chooser.
 * Click targets are registered on the stepper, the image and the spec buttons, so the owning
 * screen reacts through the child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ShopGoodsInfo;
import com.telrovex.songbeishop.ui.test.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<ShopGoodsInfo, BaseViewHolder> {

    /**
     * Context supplied by the caller, used for Glide, sp conversion and toasts; it hides the base
     * adapter's field of the same name.
     */
    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;

    public RecommendAdapter(int layoutResId, List<ShopGoodsInfo> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsInfo item) {
        ImageView goodsImage = helper.getView(R.id.goodsImage);

        // Paths without any slash are treated as bare file names under goods/. For example,
        // "a.jpg" loads consumer/goods/a.jpg, while "shop/a.jpg" is used as given.
        Glide.with(mContext).load("http://image.shop.example/consumer/" + (item.getGoodsimg().indexOf("/") == -1 ? "goods/" : "") + item.getGoodsimg()).into(goodsImage);

        helper.setText(R.id.goodsName, item.getGoodsname());
        //现金价格
        AbsoluteSizeSpan mSizeSpan = new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 12), false);
        // The 12sp span starts at index 4, just after the four-character label. For a vipprice of
        // 12.5, "现金价: ￥12.50" keeps the label at normal size and shrinks the rest. The same span
        // object is reused for the points line.
        SpannableString spannableString = new SpannableString(String.format("现金价: ￥%1$s",
                String.format("%.2f", item.getVipprice())));
        spannableString.setSpan(mSizeSpan, 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, spannableString);
        //积分价格
        SpannableString mSpannableString = new SpannableString(String.format("积分价: %1$s 积分", item.getIntegralPrice()));
        // Ending the span two characters early leaves the trailing 积分 unit outside it, so in "积分价:
        // 100 积分" only " 100 " is resized.
        mSpannableString.setSpan(mSizeSpan, 4, mSpannableString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_intenger, mSpannableString);

        //数量隐藏
        JSONArray resultSkuArray = null;//sku
        JSONArray resultpropertyArray = null;
        // SKU处理
        try {
            // Bad JSON in either field shows a toast and falls back to empty arrays, so the checks
            // below still run.
            resultpropertyArray = JSON.parseArray(item.getGoodsProperty());
            resultSkuArray = JSON.parseArray(item.getGoodsSkuVos());
        } catch (Exception e) {
            Toast.makeText(mContext, "数据解析异常", Toast.LENGTH_SHORT).show();
            resultpropertyArray = new JSONArray();
            resultSkuArray = new JSONArray();
        }
        if (item.getChooseSkuNumber() == 0) {
            helper.getView(R.id.iv_item_businessdetail_sub).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_businessdetail_count).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_item_businessdetail_sub).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_businessdetail_count).setVisibility(View.VISIBLE);
        }
        // A null, empty or "[]" SKU string hides all three buttons. This test comes first because
        // parsing blank text can leave the SKU array null.
        if(item.getGoodsSkuVos() == null || item.getGoodsSkuVos().equals("") || item.getGoodsSkuVos().equals("[]")){
            helper.getView(R.id.change_sku).setVisibility(View.GONE);
            helper.getView(R.id.addshow).setVisibility(View.GONE);
            helper.getView(R.id.change_sku_2).setVisibility(View.GONE);
        }else if (resultSkuArray.size() == 1) {//size =1
            helper.getView(R.id.change_sku_2).setVisibility(View.GONE);
            helper.getView(R.id.change_sku).setVisibility(View.GONE);
            helper.getView(R.id.addshow).setVisibility(View.VISIBLE);//size为1，断定其可以直接添加
            if(resultpropertyArray == null){
                helper.getView(R.id.change_sku_2).setVisibility(View.GONE);
                helper.getView(R.id.change_sku).setVisibility(View.GONE);
                helper.getView(R.id.addshow).setVisibility(View.VISIBLE);
            }else if(resultpropertyArray.size() == 0){
                helper.getView(R.id.change_sku_2).setVisibility(View.GONE);
                helper.getView(R.id.change_sku).setVisibility(View.GONE);
                helper.getView(R.id.addshow).setVisibility(View.VISIBLE);
            }else if(resultpropertyArray.size() == 1){
                Log.e("测试调试",resultpropertyArray.get(0).toString());
                JSONObject object = JSON.parseObject(resultpropertyArray.get(0).toString());
                Log.e("测试调试",object.getString("value"));
                JSONArray resultpropertyArray1 = JSONArray.parseArray(object.getString("value"));
                if(resultpropertyArray1 == null || resultpropertyArray1.size() == 0 || resultpropertyArray1.size() == 1){
                    helper.getView(R.id.change_sku_2).setVisibility(View.GONE);
                    helper.getView(R.id.change_sku).setVisibility(View.GONE);
                    helper.getView(R.id.addshow).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.change_sku_2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.change_sku).setVisibility(View.GONE);
                    helper.getView(R.id.addshow).setVisibility(View.GONE);
                }
            }
        }else{
            // Several SKUs always need a choice, so only the spec chooser shows.
            helper.getView(R.id.change_sku_2).setVisibility(View.VISIBLE);
            helper.getView(R.id.change_sku).setVisibility(View.GONE);
            helper.getView(R.id.addshow).setVisibility(View.GONE);
        }


        helper.addOnClickListener(R.id.iv_item_businessdetail_sub);
        helper.addOnClickListener(R.id.iv_item_businessdetail_add);
        helper.addOnClickListener(R.id.change_sku);
        helper.setText(R.id.tv_item_businessdetail_count, String.valueOf(item.getChooseSkuNumber()));

        helper.addOnClickListener(R.id.goodsImage);
        helper.addOnClickListener(R.id.change_sku_2);
        //判断是有隐藏删除按钮
        helper.getView(R.id.iv_item_businessdetail_sub).setVisibility(item.getChooseSkuNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.tv_item_businessdetail_count).setVisibility(item.getChooseSkuNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
