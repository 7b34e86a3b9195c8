package com.telrovex.songbeishop.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.DetailDialogSpaceAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.SpaceInfo1;
import com.telrovex.songbeishop.entity.SpaceToStock;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bottom-sheet purchase dialog for one product. Each picked spec combination becomes one CartGood,
 * kept in mPurMap under its spec-id key.
 */
@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {
    private Dialog purShopDialog;
    private LinearLayout lySelectedList2;
    private ImageView purGoodsImage;
    private LinearLayout purClose;
    private TextView purPrice;
    private TextView vippriceAndintargin;
    private TextView purGiveIntegral;
    private TextView purIntegral;
    private TextView purSpecName;
    private TextView purStock;
    private TextView tvMeun;
    private LinearLayout purShowGoods2;
    private EditText tvPurCount;
    private TextView tvSubPurGoods;
    private TextView tvAddPurGoods;
    private RecyclerView purDetailSpaceList;
    private DetailDialogSpaceAdapter mDetailDialogSpaceAdapter;
    private int mLv2ItemIndex;
    private int mStore_id;
    private int toIntegral;
    private int invoiceType = 1;
    private double mShowCostingPrice;
    /**
     * Key is the spec-id string ("lv0Id_" or "lv0Id_lv1Id_"). The value is the latest CartGood for
     * that combination. Insertion order is kept, so entries come out in the order combinations
     * were first touched.
     */
    private LinkedHashMap<String, CartGood> mPurMap;
    private int isPerson;

    private double mGoodsCostingPrice;
    private int mSpaceLevelCount;
    private ArrayList<MultiItemEntity> mSpacesList;
    /**
     * Holds the display values of the current picks under "selectorLv0" and "selectorLv1". Whether
     * a key is present tells if that level has been chosen yet.
     */
    private HashMap<String, String> mSpaceInfoMap = new HashMap<>(4);
    private boolean mSpaceSelectorLv0;                   //规格是否被选中
    private boolean mSpaceSelectorLv1;
    /**
     * Stores the adapter position of the picked level-0 item minus 1; -1 means nothing is picked
     * yet. Add 1 to get back the adapter position.
     */
    private int mSpaceLv0 = -1;
    /**
     * Stores the adapter position of the picked level-1 item minus 2; -1 means nothing is picked
     * yet. Add 2 to get back the adapter position.
     */
    private int mSpaceLv1 = -1;
    private StringBuffer mBuffer;
    private long mSelectorGoodCount;                    //规格对应的库存
    private double mSelectorGoodPrice;            //规格对应的售价
    private int mSelectorGiveIntegral;
    private int mSelectorGoodIntegral;

    private ArrayList<CartGood> mCartGoodList = new ArrayList<>();
    /**
     * Reused buffer for the current mPurMap key. The ids end with a trailing underscore, e.g.
     * level-0 id 12 and level-1 id 34 give "12_34_".
     */
    private StringBuffer mSpecItemIds;

    private String mImgUrl;
    private String mGoodsName;
    private int mGoodId;
    private String mSpaceGoodIdLv0;
    private String mSpaceGoodIdLv1;
    private int mPriceType;
    private int mIntegral;
    private int mGiveIntegral;
    private double mVipPrice = 0.0;
    private double toVipprice;
    private int mIsPromote = 0;

    private String mparth = "";
    private ArrayList<SpaceToStock> mSpacesToStockList;
    private RequestOptions mOptions;

    /**
     * Builds and shows the dialog. It reads mSpacesList, mSpacesToStockList, mPurMap, mBuffer and
     * mSpecItemIds, so all of these must be set before this is called.
     */
    private void showPurShopDialog() {
        purShopDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_pur_shop_dialog, null, false);
        AutoUtils.auto(inflate);
        // Views are still looked up one by one below. The fields are assigned from the findById
        // calls.
        ButterKnife.bind(inflate);
        purShopDialog.setContentView(inflate);
        purShopDialog.setCanceledOnTouchOutside(true);

        purGoodsImage = ButterKnife.findById(inflate, R.id.purGoodsImage);
        purClose = ButterKnife.findById(inflate, R.id.purClose);
        purPrice = ButterKnife.findById(inflate, R.id.purPrice);
        purGiveIntegral = ButterKnife.findById(inflate, R.id.purGiveIntegral);
        purIntegral = ButterKnife.findById(inflate, R.id.purIntegral);
        purSpecName = ButterKnife.findById(inflate, R.id.purSpecName);
        purStock = ButterKnife.findById(inflate, R.id.purStock);
        purDetailSpaceList = ButterKnife.findById(inflate, R.id.purDetailSpaceList);
        tvAddPurGoods = ButterKnife.findById(inflate, R.id.tvAddPurGoods);
        tvSubPurGoods = ButterKnife.findById(inflate, R.id.tvSubPurGoods);
        tvPurCount = ButterKnife.findById(inflate, R.id.tvPurCount);
        lySelectedList2 = ButterKnife.findById(inflate, R.id.lySelectedList2);
        vippriceAndintargin = ButterKnife.findById(inflate, R.id.vippriceAndintargin);
        tvMeun = ButterKnife.findById(inflate, R.id.tvMeun);
        purShowGoods2 = ButterKnife.findById(inflate, R.id.purShowGoods2);

        Glide.with(this).load(mImgUrl).apply(mOptions).into(purGoodsImage);
        purPrice.setText("￥" + mVipPrice);
        purIntegral.setText(mIntegral + "");
        purGiveIntegral.setText("赠送" + mGiveIntegral + "积分");
        mDetailDialogSpaceAdapter = new DetailDialogSpaceAdapter(mSpacesList);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        purDetailSpaceList.setLayoutManager(manager);
        purDetailSpaceList.setAdapter(mDetailDialogSpaceAdapter);
        // Every spec group is expanded up front, so adapter positions stay fixed. The offset
        // arithmetic in the click handler relies on this.
        mDetailDialogSpaceAdapter.expandAll();
        mDetailDialogSpaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_item_commodity_space_lv1) {
                    // Clicks use the flat adapter position, so mSpacesList must stay index-aligned
                    // with the adapter.
                    SpaceInfo1 spaceInfo = (SpaceInfo1) mSpacesList.get(position);
                    //0 为一级规格
                    if (spaceInfo.getSpaceLevel() == 0) {
                        // Clicking the level-0 item that is already picked does nothing. Comparing
                        // against the stored value plus the offset avoids redundant redraws.
                        if (mSpaceLv0 != position - 1) {
                            //将一级规格选择器，最新的选择状态放进Map中
                            mSpaceSelectorLv0 = true;
                            mSpaceInfoMap.put("selectorLv0", spaceInfo.getValue());
                            //将原有的值清除
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }
                            //将用户选择的最新规格型号展示出来
                            mBuffer.append("规格 : ").append(spaceInfo.getValue());
                            if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                mBuffer.append(" , ").append(mSpaceInfoMap.get("selectorLv1"));
                            }

                            purSpecName.setText(mBuffer.toString());

                            mSpaceGoodIdLv0 = String.valueOf(spaceInfo.getId());
                            Logger.d("一级规格ID :" + mSpaceGoodIdLv0);

                            spaceInfo.setSelector(mSpaceSelectorLv0);
                            // The previously picked level-0 item is unmarked. Only one item per
                            // level stays selected.
                            if (mSpaceLv0 != -1) {
                                ((SpaceInfo1) mSpacesList.get(mSpaceLv0 + 1)).setSelector(!mSpaceSelectorLv0);
                                mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv0 + 1);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(position);
                            //如果只有一级规格的话
                            if (mSpaceLevelCount == 1) {
                                // With a single spec level, each stock id is split on "_". Any
                                // part equal to the level-0 id counts as a match. If several
                                // entries match, the last one applied wins.
                                for (SpaceToStock stock : mSpacesToStockList) {
                                    String[] split = stock.getId().split("_");
                                    for (String s : split) {
                                        if (s.equals(mSpaceGoodIdLv0)) {
                                            Logger.d(stock.getVipPrice());
                                            setSelectorShow(stock);
                                        }
                                    }
                                }
                            } else {
                                //如果有选过二级规格，在改变一级规格之后需要将之前改变的二级规格对应的价格，SKUID,库存进行重新获取
                                if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                    for (SpaceToStock stock : mSpacesToStockList) {
                                        String[] split = stock.getId().split("_");
                                        Logger.d(split);
                                        // split[1] is read here, so two-level stock ids must
                                        // contain at least one "_".
                                        if (mSpaceGoodIdLv0.equals(split[0])) {
                                            if (mSpaceGoodIdLv1.equals(split[1])) {
                                                Logger.d(stock.getVipPrice() + "__________");
                                                setSelectorShow(stock);
                                            }
                                        } else {
                                            if (mSpaceGoodIdLv1.equals(split[0]) && mSpaceGoodIdLv0.equals(split[1])) {
                                                Logger.d(stock.getVipPrice() + "==========");
                                                setSelectorShow(stock);
                                            }
                                        }
                                    }
                                }
                            }
                            // The new pick is recorded only after the old one has been unmarked
                            // with the old index.
                            mSpaceLv0 = position - 1;
                        }
                    } else {
                        // This value is computed but not read in the shown code.
                        int index = position - mLv2ItemIndex;
                        // Same skip-if-unchanged rule as level 0, using an offset of 2.
                        if (mSpaceLv1 != position - 2) {
                            //将二级规格选择器，最新的选择状态放进Map中
                            mSpaceSelectorLv1 = true;
                            mSpaceInfoMap.put("selectorLv1", spaceInfo.getValue());
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }

                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                mBuffer.append("规格 : ").append(mSpaceInfoMap.get("selectorLv0")).append(" , ").append(spaceInfo.getValue());
                            } else {
                                mBuffer.append("规格 : ").append(spaceInfo.getValue());
                            }
                            purSpecName.setText(mBuffer.toString());

                            mSpaceGoodIdLv1 = String.valueOf(spaceInfo.getId());
                            Logger.d("二级规格ID :" + spaceInfo.getId());


                            spaceInfo.setSelector(mSpaceSelectorLv1);
                            // Unmarks the old level-1 item. Its adapter position is the stored
                            // value plus 2.
                            if (mSpaceLv1 != -1) {
                                ((SpaceInfo1) mSpacesList.get(mSpaceLv1 + 2)).setSelector(!mSpaceSelectorLv1);
                                mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv1 + 2);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(position);

                            //如果有选过一级规格，在改变二级规格之后需要将之前改变的一级规格对应的价格，SKUID,库存进行重新获取
                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                for (SpaceToStock stock : mSpacesToStockList) {
                                    String[] split = stock.getId().split("_");
                                    Logger.d(split);
                                    if (mSpaceGoodIdLv0.equals(split[0])) {
                                        if (mSpaceGoodIdLv1.equals(split[1])) {
                                            Logger.d(stock.getVipPrice() + "__________");
                                            setSelectorShow(stock);
                                        }
                                    } else {
                                        if (mSpaceGoodIdLv1.equals(split[0]) && mSpaceGoodIdLv0.equals(split[1])) {
                                            Logger.d(stock.getVipPrice() + "==========");
                                            setSelectorShow(stock);
                                        }
                                    }
                                }
                            }
                            mSpaceLv1 = position - 2;
                        }
                    }
                }
            }
        });

        // Minus button. Nothing happens until every existing spec level has a pick. With one
        // level, only level 0 must be picked; with two, both must be.
        tvSubPurGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same pick check is repeated in the plus button and the text watcher.
                if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }
                if (mSpaceLevelCount == 2 && !mSpaceSelectorLv0 || mSpaceLevelCount == 2 && !mSpaceSelectorLv1) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }

                String tvPurCountstr = tvPurCount.getText().toString().trim();

                // An empty field is reset to "0" and a zero-count entry is stored. That setText
                // also fires the TextWatcher below, which stores the entry again.
                if (tvPurCountstr.equals("")) {
                    tvPurCount.setText("0");
                    // In the minus paths, an existing key is reused rather than rebuilt. It is
                    // only built here if the buffer is empty.
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    // tvPurCountstr is always "" in this branch, so the count stored is 0.
                    if(tvPurCountstr.equals("")){
                        tvPurCountstr="0";
                    }
                    goods.setCount(Integer.valueOf(tvPurCountstr));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);
                } else if(tvPurCountstr.equals("0")){
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    if(tvPurCountstr.equals("")){
                        tvPurCountstr="0";
                    }
                    goods.setCount(Integer.valueOf(tvPurCountstr));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);


                }else {
                    // Decrements by one, e.g. "3" becomes 2. The setText fires the TextWatcher,
                    // which also writes the entry to mPurMap.
                    int count = Integer.valueOf(tvPurCountstr) - 1;
                    tvPurCount.setText(count + "");
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    goods.setCount(count);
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
        });


        // Plus button. Same spec-pick check as the minus button.
        tvAddPurGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }
                if (mSpaceLevelCount == 2 && !mSpaceSelectorLv0 || mSpaceLevelCount == 2 && !mSpaceSelectorLv1) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }

                String tvPurCountstr = tvPurCount.getText().toString().trim();

                if (tvPurCountstr.equals("")) {
                    tvPurCount.setText("0");
                    // Unlike the minus button, this button always rebuilds the key from the
                    // current picks. A changed spec therefore lands under its own map key.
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

                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    if(tvPurCountstr.equals("")){
                        tvPurCountstr="0";
                    }
                    goods.setCount(Integer.valueOf(tvPurCountstr));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);

                } else if (tvPurCountstr.equals(mSelectorGoodCount + "")) {//已达库存最大值
                    Toast.makeText(CommodityDetailActivity.this, "库存不足", Toast.LENGTH_SHORT).show();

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
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    // mSelectorGoodCount is a long. It is turned into an int through its decimal
                    // text.
                    goods.setCount(Integer.valueOf(mSelectorGoodCount + ""));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);
                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);

                } else {
                    // Increments by one. Text above the stock count is clamped by the TextWatcher
                    // after this setText.
                    int count = Integer.valueOf(tvPurCountstr) + 1;
                    tvPurCount.setText(count + "");
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    goods.setCount(Integer.valueOf(count));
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
        });


        // Runs on every edit, including the setText calls made by the buttons and by this watcher.
        // So the map is written once by the button and again here.
        tvPurCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }
                if (mSpaceLevelCount == 2 && !mSpaceSelectorLv0 || mSpaceLevelCount == 2 && !mSpaceSelectorLv1) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }

                String tvCountStr = tvPurCount.getText().toString().trim();
                if (tvCountStr.equals("")) {
                    // Writing "0" re-enters this method with "0", which takes the else branch.
                    tvPurCount.setText("0");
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


                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);

                    if(tvCountStr.equals("")){
                        tvCountStr="0";
                    }
                    goods.setCount(Integer.valueOf(tvCountStr));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);
                } else {
                    // Typed counts above stock are replaced with the stock value. That setText
                    // re-enters this watcher with the clamped text. The outer call then goes on
                    // and stores the unclamped tvCountStr, and the nested call stores the clamped
                    // value afterwards.
                    if (Long.valueOf(tvCountStr) > mSelectorGoodCount) {
                        tvPurCount.setText(mSelectorGoodCount + "");
                    }

                    // The key is rebuilt from the current level ids, so a typed count goes to the
                    // combination picked now.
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

                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    goods.setCount(Integer.valueOf(tvCountStr));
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

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lySelectedList2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only goes on when toVipprice is positive. The purchase dialog is closed before
                // the other dialog opens.
                if (toVipprice > 0) {
                    purShopDialog.dismiss();
                    showPurDialog();
                }
            }
        });

        ButterKnife.findById(inflate, R.id.ll_detail_service3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purShopDialog.dismiss();
                kefu();
            }
        });
        // Confirm button. Only entries with a count above zero are sent on.
        purShowGoods2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toVipprice > 0) {
                    ArrayList<CartGood> temp = new ArrayList<>();
                    temp.clear();
                    //实际选择的商品数量
                    int mycount = 0;

                    // Sums the counts of all spec combinations. The minimum-order check applies to
                    // the total, not to each spec.
                    for (Map.Entry<String, CartGood> entry : mPurMap.entrySet()) {
                        CartGood goods = entry.getValue();
                        if (goods.getCount() > 0) {
                            temp.add(goods);
                            mycount += goods.getCount();
                        }
                    }
                    //如果选择的数量比规定的起批少 不允许确认订单
                    if (mIsPromote > mycount) {
                        Toast.makeText(CommodityDetailActivity.this, "未达起批数量", Toast.LENGTH_SHORT).show();
                    } else {
                        Bundle bundle2 = new Bundle();
                        //所选商品
                        bundle2.putParcelableArrayList("purchase", temp);
                        //商家id
                        bundle2.putInt("store_id", mStore_id);
                        //订单类型
                        bundle2.putInt("order_type", mPriceType);
                        bundle2.putInt("coupon", toIntegral);
                        bundle2.putDouble("postage", 1);
                        // This is the size of mCartGoodList, not of temp.
                        bundle2.putInt("goods_amount", mCartGoodList.size());
                        bundle2.putDouble("totalPrice", 0.0);
                        bundle2.putInt("invoiceType", invoiceType);
                        bundle2.putDouble("mShowCostingPrice", mShowCostingPrice);
                        bundle2.putString("isPerson", "" + isPerson);
                        startActivity(ConfirmationActivity.class, bundle2);
                    }
                }
            }
        });

        // Totals are refreshed from the map before the dialog restores the count field.
        sumCount(mPurMap);

        //初始化用户选择的规格
        String ms;
        // Rebuilds the map key for the last picked combination. It uses the same "id_" format as
        // mSpecItemIds, so an earlier quantity can be found. With nothing picked, the key starts
        // with "null".
        if (mSpaceSelectorLv1) {
            ms = mSpaceGoodIdLv0 + "_" + mSpaceGoodIdLv1 + "_";
        } else {
            ms = mSpaceGoodIdLv0 + "_";
        }

        //初始化用户选择的规格数量
        if (tvPurCount != null) {
            // A combination with no stored entry starts at 0. Otherwise its saved count is shown.
            // This setText also fires the TextWatcher.
            if (mPurMap.get(ms) == null) {
                tvPurCount.setText("0");
            } else {
                tvPurCount.setText(mPurMap.get(ms).getCount() + "");
            }
            sumCount(mPurMap);
        }
        //美化dialog布局
        Window dialogWindow = purShopDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();    //获取手机屏幕宽度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();   //宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        purShopDialog.getWindow().setGravity(Gravity.BOTTOM);//设置显示在底部
        purShopDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Dims the activity behind the dialog. The dismiss listener below sets it back to 1.
        backgroundAlpha(this, 0.5F);
        purShopDialog.show();

        // The alpha is restored on every dismiss path: close button, outside touch, and the
        // dismisses before other screens open.
        purShopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(CommodityDetailActivity.this, 1f);
            }
        });

        purClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purShopDialog.dismiss();
            }
        });
    }
}
