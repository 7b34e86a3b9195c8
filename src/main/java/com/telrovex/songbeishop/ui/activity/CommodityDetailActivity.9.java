package com.telrovex.songbeishop.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ServerDialogItemAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BuyNow;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.SpaceToStock;
import com.telrovex.songbeishop.newmodel.ServerItem;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.StringUtil;
import com.zhy.autolayout.utils.AutoUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;

@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindString(R.string.stock)
    String mStock;
    @BindString(R.string.price_number)
    String mPriceNumber;
    private EditText tvPurCount;
    private TextView purPrice;
    private TextView purStock;
    private TextView purIntegral;
    private ImageView purGoodsImage;
    private TextView finishTb;
    private TextView purGiveIntegral;
    private TextView giveIntegralTv;
    private Dialog serverDialog;
    private ImageView serverCloseImage;
    private RecyclerView serverList;
    private BuyNow mBuyNow;
    private RequestOptions mOptions;
    private String mSpaceGoodIdLv0;
    private String mSpaceGoodIdLv1;
    /**
     * 二级规格选择
     */
    private boolean mSpaceSelectorLv1;
    private LinkedHashMap<String, CartGood> mPurMap;
    private long mSelectorGoodCount;
    private double mSelectorGoodPrice;
    private int mSelectorGoodIntegral;
    private int mSelectorGiveIntegral;
    private TextView mTvDialogCoupon;
    private TextView mTvDialogIntegral;
    private TextView mTvDialogStock;
    private TextView mTvDialogPrice;
    private ImageView mShopIcon;
    private int mGiveIntegral;


    /**
     * Shows the service list as a full-width dialog at the bottom of the screen, dimming the page
     * behind it until it is dismissed.
     */
    public void showServerDialog(ArrayList<ServerItem> dataList) {
        serverDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_server_more, null);
        AutoUtils.auto(contentView);
        ButterKnife.bind(contentView);
        serverDialog.setContentView(contentView);
        serverDialog.setCanceledOnTouchOutside(true); //外部点击取消
        //获取控件
        serverCloseImage = ButterKnife.findById(contentView, R.id.serverCloseImage);
        serverList = ButterKnife.findById(contentView, R.id.serverList);
        finishTb = (TextView) ButterKnife.findById(contentView, R.id.finishTb);
        ServerDialogItemAdapter serverDialogItemAdapter = new ServerDialogItemAdapter(R.layout.layout_server_dialg_item, dataList);
        serverList.setLayoutManager(new LinearLayoutManager(this));
        serverList.setAdapter(serverDialogItemAdapter);
        finishTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serverDialog.dismiss();
            }
        });
        serverCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serverDialog.dismiss();
            }
        });
        // 设置显示位置
        Window dialogWindow = serverDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Match the screen width, otherwise the dialog keeps its default narrower width.
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        serverDialog.getWindow().setGravity(Gravity.BOTTOM);
        serverDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Dimmed before show(); the dismiss listener restores full alpha, so every way of closing
        // (button, image, outside touch) undoes the dimming.
        backgroundAlpha(this, 0.5f);
        serverDialog.show();
        serverDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(CommodityDetailActivity.this, 1.0f);

            }
        });
    }
    /**
     * 1 means the goods are in an activity, which changes where stock is read from.
     */
    private int isActivity=0;//是否是活动中活动

    /**
     * 规格二级选择
     *
     * @param stock
     */
    private void setSelectorShow(SpaceToStock stock) {
        mBuyNow.setSpecItemIds(stock.getId());
        // getVipPrice() is parsed twice: the raw value feeds the dialog price, and the value
        // formatted by StringUtil.doubleFormat feeds purPrice.
        mSelectorGoodPrice = Double.parseDouble(stock.getVipPrice());
        mSelectorGoodIntegral = Integer.valueOf(stock.getIntegral());
        mVipPrice= Double.valueOf(StringUtil.doubleFormat(Double.valueOf(stock.getVipPrice())));
        // When isActivity is 1 the stock comes from getGoodsInventory(), otherwise from
        // getCount(); both are parsed as long, so a non-numeric count throws
        // NumberFormatException.
        if (isActivity==1){
            mSelectorGoodCount=Long.parseLong(""+stock.getGoodsInventory());
        }else {
            mSelectorGoodCount=Long.parseLong(stock.getCount());

        }
        // mGiveIntegral and mSelectorGiveIntegral both take the same value from getGiveIntegral().
        mGiveIntegral = Integer.valueOf(stock.getGiveIntegral());    //赠送积分
        mSelectorGiveIntegral = Integer.valueOf(stock.getGiveIntegral());
        Log.e("测试数据",""+mSelectorGiveIntegral);
        // Every view below is null-checked because this may run before the purchase dialog or page
        // views are created; the fields are still updated so the views can read them later.
        if (mTvDialogCoupon != null) {
            mTvDialogCoupon.setText(String.valueOf(mSelectorGoodIntegral));
        }
        if (mTvDialogIntegral != null) {
            mTvDialogIntegral.setText(String.valueOf(mSelectorGoodIntegral));
        }
        if (mTvDialogStock != null) {
            mTvDialogStock.setVisibility(View.VISIBLE);
            mTvDialogStock.setText(String.format(mStock, mSelectorGoodCount));
        }
        if (purStock != null) {
            purStock.setVisibility(View.VISIBLE);
            purStock.setText(String.format(mStock, mSelectorGoodCount));
        }
        if (purPrice != null) {
            purPrice.setText("￥"+ mVipPrice);
        }
        if (purIntegral != null) {
            purIntegral.setText("" + mSelectorGoodIntegral);
        }
        if (purGiveIntegral != null) {
            purGiveIntegral.setText("赠送" + mGiveIntegral + "积分");
        }
        if (purGoodsImage != null) {
            Glide.with(this)
                    .load(stock.getImgPath())
                    .apply(mOptions)
                    .into(purGoodsImage);
        }
        // Keep the cost prices and image path of the chosen spec for later use by this activity.
        mShowCostingPrice=stock.getShowCostingPrice();
        mGoodsCostingPrice=stock.getGoodsCostingPrice();
        mparth=stock.getImgPath();
        if (mShopIcon != null) {
            Glide.with(this)
                    .load(stock.getImgPath())
                    .apply(mOptions)
                    .into(mShopIcon);
        }
        if (mTvDialogPrice != null) {
            mTvDialogPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mSelectorGoodPrice)));
        }
        if (giveIntegralTv != null) {
            giveIntegralTv.setText("赠送" + mGiveIntegral + "积分");
        }
        String ms;
        if (mSpaceSelectorLv1) {
            ms = mSpaceGoodIdLv0 + "_" + mSpaceGoodIdLv1 + "_";
        } else {
            ms = mSpaceGoodIdLv0 + "_";
        }
        //设置购买数量
        if (tvPurCount != null) {
            // The key is built as level-0 id plus "_", with the level-1 id in between when a
            // second level is chosen, e.g. "12_" or "12_34_"; it must match the keys used when
            // items are put into mPurMap, or the count shows 0.
            if ( mPurMap.get(ms) == null) {
                tvPurCount.setText("0");

            } else {
                tvPurCount.setText("" + mPurMap.get(ms).getCount());
            }
            // Recomputes totals over every entry in mPurMap, not only the chosen spec.
            sumCount(mPurMap);

        }
    }
    private double mShowCostingPrice;
    private double mGoodsCostingPrice;
    private double mVipPrice=0;
    private String mparth="";

    private void callPhone(String phone) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK makes the dialer open in its own task; ACTION_DIAL only fills in the number and
        // does not place the call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
