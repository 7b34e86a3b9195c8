package com.telrovex.songbeishop.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.PurItemAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.StringUtil;
import com.zhy.autolayout.utils.AutoUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.vippriceAndintargin2)
    TextView vippriceAndintargin2;
    private PurItemAdapter mPurItemAdapter;
    private ArrayList<CartGood> sumitGoods;
    @BindView(R.id.lySelectedList)
    LinearLayout lySelectedList;
    @BindView(R.id.tvMeun2)
    TextView tvMeun2;
    private LinearLayout purShowGoods1;
    private int mSelectorGiveIntegral;
    private StringBuffer mSpecItemIds;
    private TextView vippriceAndintargin3;
    private LinearLayout lySelectedList3;
    private TextView tvMeun3;
    private RecyclerView purCartList;
    private StringBuffer mBuffer;
    private String mSpaceGoodIdLv0;
    private String mSpaceGoodIdLv1;
    private boolean mSpaceSelectorLv1;
    private ArrayList<CartGood> mPurCartGoods;
    private double toVipprice;
    private int toIntegral;
    private LinkedHashMap<String, CartGood> mPurMap;
    private TextView vippriceAndintargin;
    private TextView tvMeun;
    private LinearLayout lySelectedList2;
    private long mSelectorGoodCount;
    private double mSelectorGoodPrice;
    private int mSelectorGoodIntegral;
    private ArrayList<CartGood> mCartGoodList = new ArrayList<CartGood>();
    private int invoiceType = 1;
    private double mShowCostingPrice;
    private int isPerson;
    private int mPriceType;
    private Dialog purDialog;
    private EditText tvPurCount;
    private TextView tvSubPurGoods;
    private TextView tvAddPurGoods;
    private TextView clearMeun;

    private double mGoodsCostingPrice;
    private String mGoodsName;
    private int mIsPromote = 0;
    private String mparth = "";
    private int mGoodId;
    private int mStore_id;
    private double mVipPrice = 0.0;

    /**
     * Recomputes the order totals from every entry in purMap and refreshes the summary views.
     * Totals are rebuilt from zero on each call, so the map is the only source of truth;
     * sumitGoods is cleared and refilled in map insertion order. With an empty map both totals
     * stay 0 and the summary views are hidden.
     */
    private void sumCount(LinkedHashMap<String, CartGood> purMap) {
        toVipprice = 0;
        toIntegral = 0;
        sumitGoods.clear();
        for (Map.Entry<String, CartGood> entry :purMap.entrySet()) {
            CartGood goods = entry.getValue();
            sumitGoods.add(goods);
            // Each entry adds count × unit VIP price, e.g. 3 items at 12.5 add 37.5. The integral
            // total is an int, so it can overflow on very large counts.
            toVipprice = toVipprice + goods.getCount() * goods.getVipprice();
            toIntegral = toIntegral + goods.getCount() * goods.getIntegral();
            System.out.println("key:" + entry.getKey() + "   value:" + toVipprice);
        }
       // Rounds the summed double through StringUtil.doubleFormat so the shown price doesn't carry
       // floating-point noise such as 37.50000000001. Double.valueOf throws if the formatted text
       // is not a plain number.
       toVipprice= Double.valueOf(StringUtil.doubleFormat(toVipprice));
        // The highlight styling only runs once lySelectedList2 exists. lySelectedList itself is
        // dereferenced without a check inside this block.
        if (lySelectedList2 != null) {
            // A positive total switches the cart bar to its active background and text colour; a
            // zero total restores the idle look.
            if (toVipprice > 0) {
                lySelectedList.setBackgroundResource(R.drawable.shape_purchase_left_v);
                if (lySelectedList2 != null) {
                    lySelectedList2.setBackgroundResource(R.drawable.shape_purchase_left_v);
                }
                if (lySelectedList3 != null) {
                    lySelectedList3.setBackgroundResource(R.drawable.shape_purchase_left_v);
                }
                if (tvMeun != null) {
                    tvMeun.setTextColor(Color.parseColor("#AF31AF"));
                }
                if (tvMeun2 != null) {
                    tvMeun2.setTextColor(Color.parseColor("#AF31AF"));
                }
                if (tvMeun3 != null) {
                    tvMeun3.setTextColor(Color.parseColor("#AF31AF"));
                }
            } else {
                lySelectedList.setBackgroundResource(R.drawable.shape_purchase_left);
                if (lySelectedList2 != null) {
                    lySelectedList2.setBackgroundResource(R.drawable.shape_purchase_left);
                }
                if (lySelectedList3 != null) {
                    lySelectedList3.setBackgroundResource(R.drawable.shape_purchase_left);
                }
                if (tvMeun != null) {
                    tvMeun.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if (tvMeun2 != null) {
                    tvMeun2.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if (tvMeun3 != null) {
                    tvMeun3.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        }
        // The price label reads as "￥<total>|<integral>积分" and is shown only when the total is
        // above zero.
        if (vippriceAndintargin != null) {
            if (toVipprice > 0) {
                vippriceAndintargin.setText("￥" + toVipprice + "|" + toIntegral + "积分");
                vippriceAndintargin.setVisibility(View.VISIBLE);
                if (vippriceAndintargin2 != null) {
                    vippriceAndintargin2.setText("￥" + toVipprice + "|" + toIntegral + "积分");
                    vippriceAndintargin2.setVisibility(View.VISIBLE);
                }
                if (vippriceAndintargin3 != null) {
                    vippriceAndintargin3.setText("￥" + toVipprice + "|" + toIntegral + "积分");
                    vippriceAndintargin3.setVisibility(View.VISIBLE);
                }
            } else {
                vippriceAndintargin.setVisibility(View.GONE);
                if (vippriceAndintargin2 != null) {
                    vippriceAndintargin2.setVisibility(View.GONE);
                }
                if (vippriceAndintargin3 != null) {
                    vippriceAndintargin3.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds and shows the bottom-sheet cart dialog. Each call creates a new Dialog and rebinds
     * purCartList, lySelectedList3, tvMeun3, vippriceAndintargin3, purShowGoods1 and clearMeun to
     * the new view, so sumCount always updates the latest dialog.
     */
    private void showPurDialog() {
        purDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pur_dialog, null, false);
        AutoUtils.auto(contentView);
        ButterKnife.bind(contentView);
        //将布局设置给Dialog
        purDialog.setContentView(contentView);
        purDialog.setCanceledOnTouchOutside(true);
        purCartList = ButterKnife.findById(contentView, R.id.purCartList);
        lySelectedList3 = ButterKnife.findById(contentView, R.id.lySelectedList3);
        tvMeun3 = ButterKnife.findById(contentView, R.id.tvMeun3);
        vippriceAndintargin3 = ButterKnife.findById(contentView, R.id.vippriceAndintargin3);
        purShowGoods1 = ButterKnife.findById(contentView, R.id.purShowGoods1);
        clearMeun = ButterKnife.findById(contentView, R.id.clearMeun);
        purShowGoods1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checkout is ignored while the cart total is zero.
                if (toVipprice > 0) {
                    ArrayList<CartGood> temp=new ArrayList<>();
                    temp.clear();
                    int mycount=0;
                    for (Map.Entry<String, CartGood> entry : mPurMap.entrySet()) {
                        CartGood goods = entry.getValue();
                        if(goods.getCount()>0){
                            temp.add(goods);
                            mycount=mycount+goods.getCount();
                        }
                    }
                    // mIsPromote acts as the minimum batch quantity. The summed count of all lines
                    // with a positive count must reach it before ConfirmationActivity opens;
                    // otherwise only a toast is shown.
                    if(mIsPromote>mycount){
                        Toast.makeText(CommodityDetailActivity.this, "未达起批数量", Toast.LENGTH_SHORT).show();
                    }else {
                        Bundle bundle = new Bundle();
                        // Only lines with a count above zero are passed on, so lines cleared to
                        // zero stay out of the order.
                        bundle.putParcelableArrayList("purchase", temp);
                        bundle.putInt("store_id", mStore_id);
                        bundle.putInt("order_type", mPriceType);
                        bundle.putInt("coupon", toIntegral);
                        bundle.putDouble("postage", 1);
                        bundle.putInt("goods_amount", mCartGoodList.size());
                        bundle.putDouble("totalPrice", 0);
                        bundle.putInt("invoiceType", invoiceType);
                        bundle.putDouble("mShowCostingPrice", mShowCostingPrice);
                        bundle.putString("isPerson", isPerson + "");
                        startActivity(ConfirmationActivity.class, bundle);
                    }

                }
            }
        });
        lySelectedList3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purDialog.dismiss();
            }
        });
        ButterKnife.findById(contentView, R.id.ll_detail_service1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purDialog.dismiss();
                kefu();
            }
        });
        // The list only shows map entries with a positive count. It is a snapshot, so entries
        // added to mPurMap later do not show up until the dialog is rebuilt.
        mPurCartGoods = new ArrayList<>();
        for (Map.Entry<String, CartGood> entry : mPurMap.entrySet()) {
            CartGood goods = entry.getValue();
            if (goods.getCount() > 0) {
                mPurCartGoods.add(goods);
            }
        }
        mPurItemAdapter = new PurItemAdapter(R.layout.layout_pur_meum_item, mPurCartGoods);
        purCartList.setLayoutManager(new LinearLayoutManager(this));
        purCartList.setAdapter(mPurItemAdapter);
        mPurItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The count is handled as text so it can be compared with "0" and with
                // mSelectorGoodCount as a string.
                String tvPurCountstr = mPurCartGoods.get(position).getCount() + "";
                if (view.getId() == R.id.tvSubPurGoods) {
                    if (tvPurCountstr.equals("0")) {
                        // mSpecItemIds is the map key for the current spec. It is built as
                        // "<lv0>_" or "<lv0>_<lv1>_" only when it is empty, so an existing key is
                        // kept.
                        if (mSpecItemIds.length() == 0) {
                            if (mSpaceSelectorLv1) {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                            } else {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                            }
                        }
                        mPurCartGoods.get(position).setCount(0);
                        mPurItemAdapter.notifyDataSetChanged();
                        // At zero the count stays at zero, and setPurGoods is still called with 0.
                        setPurGoods(Integer.valueOf(tvPurCountstr.equals("") ? "0" : tvPurCountstr));
                    } else {
                        int ressut = Integer.valueOf(tvPurCountstr) - 1;
                        tvPurCount.setText("" + ressut);
                        mPurCartGoods.get(position).setCount(ressut);
                        mPurItemAdapter.notifyDataSetChanged();
                        if (mSpecItemIds.length() == 0) {
                            if (mSpaceSelectorLv1) {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                            } else {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                            }
                        }
                        setPurGoods(ressut);
                    }
                }

                // When the count already equals mSelectorGoodCount, the key is rebuilt from the
                // current spec selection and the line is pinned at that count instead of being
                // increased.
                if (view.getId() == R.id.tvAddPurGoods) {
                    if (tvPurCountstr.equals((mSelectorGoodCount + ""))) {
                        if (mSpecItemIds.length() > 0) {
                            mSpecItemIds.delete(0, mSpecItemIds.length());
                        }
                        if (mSpecItemIds.length() == 0) {
                            if (mSpaceSelectorLv1) {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                            } else {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                            }
                        }
                        mPurCartGoods.get(position).setCount(Integer.valueOf((mSelectorGoodCount + "")));
                        mPurItemAdapter.notifyDataSetChanged();
                        mPurItemAdapter.notifyDataSetChanged();
                        setPurGoods(Integer.valueOf(mSelectorGoodCount + ""));
                    } else {
                        int ressut = Integer.valueOf(tvPurCountstr) + 1;
                        tvPurCount.setText("" + ressut);
                        mPurCartGoods.get(position).setCount(ressut);
                        mPurItemAdapter.notifyDataSetChanged();
                        if (mSpecItemIds.length() == 0) {
                            if (mSpaceSelectorLv1) {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                            } else {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                            }
                        }
                        setPurGoods(ressut);
                    }
                }
            }
        });
        // Brings the summary labels, including the ones inside the dialog just bound, up to date
        // before the dialog shows.
        sumCount(mPurMap);
        clearMeun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the cart by setting every count to zero in place. It re-puts each value
                // under its getSpecItemIds key; when that equals the entry's own key this replaces
                // the value without changing the map structure during iteration.
                for (Map.Entry<String, CartGood> entry : mPurMap.entrySet()) {
                    CartGood goods = entry.getValue();
                    goods.setCount(0);
                    mPurMap.put(goods.getSpecItemIds(), goods);
                }
                sumCount(mPurMap);
                // The visible list is emptied because every line now has count 0.
                mPurCartGoods.clear();
                mPurItemAdapter.notifyDataSetChanged();
            }
        });
        Window dialogWindow = purDialog.getWindow();
        //获取屏幕尺寸
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Stretches the dialog to the full display width so it sits as a bottom sheet.
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        purDialog.getWindow().setGravity(Gravity.BOTTOM);
        purDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Dims the activity behind the dialog; the dismiss listener restores full opacity.
        backgroundAlpha(CommodityDetailActivity.this, 0.5f);
        purDialog.show();
        purDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(CommodityDetailActivity.this, 1.0f);
            }
        });
    }

    /**
     * Puts a CartGood for the current spec selection into mPurMap under mSpecItemIds, replacing
     * any line with the same key, then recomputes the totals. The count parameter is not read; the
     * stored count is always mSelectorGoodCount. Integer.valueOf throws if that long exceeds the
     * int range.
     */
    public void setPurGoods(int count) {
        CartGood goods = new CartGood();
        goods.setIsPromote(mIsPromote);
        goods.setPhotoUrl(mparth);
        goods.setGoodsName(mGoodsName);
        goods.setGoodsId(mGoodId);
        goods.setCount(Integer.valueOf(mSelectorGoodCount+""));
        goods.setSpecInfo(mBuffer.toString());
        goods.setSpecProfits(mGoodsCostingPrice);
        goods.setPrice(mSelectorGoodPrice);
        goods.setGiveIntegral(mSelectorGiveIntegral);
        goods.setIntegral(mSelectorGoodIntegral);
        goods.setSpecItemIds(mSpecItemIds.toString());
        goods.setVipprice(mVipPrice);
        mPurMap.put(goods.getSpecItemIds(), goods);
        sumCount(mPurMap);
    }

}
