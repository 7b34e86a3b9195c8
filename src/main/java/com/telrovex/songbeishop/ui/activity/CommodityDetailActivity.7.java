package com.telrovex.songbeishop.ui.activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CouponListAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.newmodel.UserCouponCenterShop;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.zhy.autolayout.utils.AutoUtils;
import java.util.ArrayList;

/**
 * 商品详情
 *
 */
@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {
    private String mUserId = "";//用户id
    private int mGoodId;
    private PopupWindow mPopupWindow;
    private LinearLayout couponLy;
    private TextView couponTitle;
    private RecyclerView couponList, couponList2;
    private TextView ly1, ly2;
    CouponListAdapter mCouponListAdapter, mCouponListAdapter2;
    private ArrayList<UserCouponCenterShop> mCanReceiveCouponList;
    private ArrayList<UserCouponCenterShop> mUnusedCouponsList;
    private Dialog couponDialog;
    private ImageView couponClose;
    ImageView mIvFavorite2;
    @BindView(R.id.iv_detail_favorite)
    ImageView mIvFavorite;
    private String mGoodsName;



    private void showCouponDialog() {
        // Each call builds a new dialog and reassigns the view and adapter fields, so later
        // refreshes update the most recently shown dialog.
        couponDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_dialog, null, false);
        AutoUtils.auto(contentView);
        ButterKnife.bind(contentView);
        couponDialog.setContentView(contentView);
        couponDialog.setCanceledOnTouchOutside(true);

        couponClose = ButterKnife.findById(contentView, R.id.couponClose);
        couponList = ButterKnife.findById(contentView, R.id.couponList);
        couponList2 = ButterKnife.findById(contentView, R.id.couponList2);

        ly1 = ButterKnife.findById(contentView, R.id.ly1);
        ly2 = ButterKnife.findById(contentView, R.id.ly2);
        // With no claimable coupons, no adapter is created for the first list and its section is
        // hidden.
        if (mCanReceiveCouponList.size() > 0) {
            mCouponListAdapter = new CouponListAdapter(R.layout.layout_couponlist, mCanReceiveCouponList);
            // Turning off the list's own vertical scrolling keeps the list from scrolling on its
            // own inside the dialog content.
            couponList.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            couponList.setAdapter(mCouponListAdapter);
            mCouponListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.getNow) {
                        // The position indexes mCanReceiveCouponList directly because that list is
                        // the backing data of mCouponListAdapter.
                        getUserVoucher(mUserId, mCanReceiveCouponList.get(position).getId(), mCouponListAdapter);
                    }
                }
            });
            if (mCanReceiveCouponList.size() == 0) {
                ly1.setVisibility(View.GONE);
            } else {
                ly1.setVisibility(View.VISIBLE);
            }
        } else {
            ly1.setVisibility(View.GONE);
        }
        // The second list always gets an adapter. Its section is hidden when the list is empty.
        if (mUnusedCouponsList.size() >= 0) {
            mCouponListAdapter2 = new CouponListAdapter(R.layout.layout_couponlist, mUnusedCouponsList);
            couponList2.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            couponList2.setAdapter(mCouponListAdapter2);
            if (mUnusedCouponsList.size() == 0) {
                ly2.setVisibility(View.GONE);
            } else {
                ly2.setVisibility(View.VISIBLE);
            }
        } else {
            ly2.setVisibility(View.GONE);
        }

        Window dialogWindow = couponDialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is stretched to the full display width and anchored to the bottom of the
        // screen.
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        couponDialog.getWindow().setGravity(Gravity.BOTTOM);
        couponDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // The page behind the dialog is dimmed to half alpha. The dismiss listener restores full
        // alpha however the dialog closes: the close button, touching outside, or back.
        backgroundAlpha(this, 0.5f);
        couponDialog.show();
        couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(CommodityDetailActivity.this, 1f);
            }
        });

        couponClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });
    }

    private void showHintPopu(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_copy_hint, null, false);
        // The popup is focusable, so it takes touch and back events while it is shown.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_copy_hint = (TextView) inflate.findViewById(R.id.tv_copy_hint);
        tv_copy_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint popup is closed first, then the goods name is copied as plain text. If
                // mGoodsName has not been set yet, that is what gets copied.
                mPopupWindow.dismiss();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", mGoodsName);
                cm.setPrimaryClip(mClipData);//将ClipData内容放到系统剪贴板里。
                Toast.makeText(CommodityDetailActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置位置偏移量
        mPopupWindow.showAsDropDown(view, getResources().getDimensionPixelSize(R.dimen.dp_50), 0);
    }

    /**
     * 领取优惠券
     *
     * @param userId               用户id
     * @param couponId             优惠券id
     * @param mCouponListAdapter   优惠券adapter
     */
    public void getUserVoucher(String userId, String couponId, CouponListAdapter mCouponListAdapter) {
        OkGo.<JSONObject>post(UrlUtil.insertUserCoupon())
                .tag(this)
                .params("userId", userId)   //用户id
                .params("couponId", couponId)    //优惠券Id
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        // Only code 200 counts as success. Any other code shows the server's
                        // message text.
                        if (json.getInteger("code") == 200) {
                            Toast.makeText(CommodityDetailActivity.this, "领取成功", Toast.LENGTH_SHORT).show();
                            // After a successful claim the coupon lists are fetched again, which
                            // moves the claimed coupon between sections and updates the adapters.
                            queryUserCouponByGoodsId(mUserId, mGoodId);
                        } else {
                            ToastUtil.showShort(json.getString("message"));

                        }
                        // The response object is cleared once its fields have been read.
                        json.clear();
                    }
                });

    }

    /**
     * 查询用户商品优惠券信息
     *
     * @param userId  用户id
     * @param goodsId 商品id
     */
    private void queryUserCouponByGoodsId(String userId, int goodsId) {
        OkGo.<JSONObject>get(UrlUtil.queryUserCouponByGoodsId())
                .tag(this)
                .params("userId", userId)
                .params("goodsId", goodsId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        if (json.getInteger("code") == 200) {
                            // The "data" field arrives as a string and is parsed again, so from
                            // here on json refers to the inner data object, not the response
                            // envelope.
                            json = JSONObject.parseObject(json.getString("data"));
                            // Both lists are emptied before refilling so that a refresh, such as
                            // the one after claiming a coupon, does not leave duplicate entries.
                            mCanReceiveCouponList.clear();
                            mUnusedCouponsList.clear();
                            JSONArray canReceiveCouponList = JSONArray.parseArray(json.getString("canReceiveCouponList"));
                            JSONArray unusedCouponsList = JSONArray.parseArray(json.getString("unusedCouponsList"));
                            // The coupon row on the page is shown only when at least one list from
                            // the response has entries.
                            if (canReceiveCouponList.size() == 0 && unusedCouponsList.size() == 0) {
                                couponLy.setVisibility(View.GONE);
                            } else {
                                couponLy.setVisibility(View.VISIBLE);
                            }
                            for (Object object : canReceiveCouponList) {
                                mCanReceiveCouponList.add(JSON.parseObject(object.toString(), UserCouponCenterShop.class));
                            }
                            for (Object object : unusedCouponsList) {
                                mUnusedCouponsList.add(JSON.parseObject(object.toString(), UserCouponCenterShop.class));
                            }
                            // The summary title prefers the first unused coupon and falls back to
                            // the first claimable one. If both lists are empty it keeps its
                            // previous text, but the row is hidden above anyway.
                            if (unusedCouponsList.size() != 0) {
                                couponTitle.setText(mUnusedCouponsList.get(0).getTitle());
                            } else if (mCanReceiveCouponList.size() != 0) {
                                couponTitle.setText(mCanReceiveCouponList.get(0).getTitle());
                            }

                            // ly1, ly2 and the lists are assigned only once the dialog has been
                            // built, so before the first showCouponDialog call only the page-level
                            // views change here.
                            if (mCanReceiveCouponList.size() > 0) {
                                if (ly1 != null) {
                                    ly1.setVisibility(View.VISIBLE);
                                    couponList.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (ly1 != null) {
                                    ly1.setVisibility(View.GONE);
                                    couponList.setVisibility(View.GONE);
                                }

                            }
                            if (unusedCouponsList.size() > 0) {
                                if (ly2 != null) {
                                    ly2.setVisibility(View.VISIBLE);
                                    couponList2.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (ly2 != null) {
                                    ly2.setVisibility(View.GONE);
                                    couponList2.setVisibility(View.GONE);
                                }
                            }

                            try {
                                // The adapters wrap the same list objects that were just refilled,
                                // so notifying them is enough to redraw an open dialog. They stay
                                // null until the dialog has been opened once.
                                if (mCouponListAdapter != null) {
                                    mCouponListAdapter.notifyDataSetChanged();
                                }
                                if (mCouponListAdapter2 != null) {
                                    mCouponListAdapter2.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                            }

                        }
                        json.clear();
                    }
                });
    }

    private void isFavoriteGood(String userId, int goodsId) {
        OkGo.<JSONObject>get(UrlUtil.getGoodsIsFavoriteURL())
                .tag(this)
                .params("userId", userId)   //用户id
                .params("goodsId", goodsId)    //商品Id
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        if (json.getInteger("code") == 200) {
                            // A data value of 1 marks the icon as favorited. Any other value
                            // leaves its current state unchanged.
                            if (json.getInteger("data") == 1) {
                                mIvFavorite.setSelected(true);
                            }
                        }
                        json.clear();
                    }
                });
    }

    /**
     * 用户浏览一次，添加用户足迹
     *
     * @param userId  用户id
     * @param goodsId 商品id
     */
    private void addGoodsBrowse(String userId, int goodsId) {
        // This records a browse footprint. The response is only logged, and a failure has no
        // effect on the page.
        OkGo.<JSONObject>post(UrlUtil.addGoodsBrowse())
                .tag(this)
                .params("browseUserId", userId)   //用户id
                .params("goodsId", goodsId)    //商品Id
                .params("goodsType", 2)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                    }
                });
    }

    /**
     * 点击收藏或取消收藏功能实现
     *
     * @param isSave 是否收藏
     * @param mGoodsId 商品id
     * @param mUserId  用户id
     */
    private void saveOrDeleteFavorite(boolean isSave, int mGoodsId, String mUserId) {
        // Adding and removing a favorite use different endpoints but send the same parameters.
        String url = null;
        if (isSave) {
            url = UrlUtil.getAddFavoriteInfoURL();
        } else {
            url = UrlUtil.getModifyFavoriteInfoURL();
        }
        OkGo.<JSONObject>post(url)
                .tag(this)
                .params("type", 0)
                .params("goodsId", mGoodsId)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        if (json.getInteger("code") == 200) {
                            // The icon changes only after the server confirms, so a failed request
                            // leaves it showing the previous state.
                            mIvFavorite.setSelected(isSave);
                            // When the activity was started with extra "ispur" equal to "1", the
                            // second favorite icon mirrors the first.
                            if (getIntent().getStringExtra("ispur") != null) {
                                if (getIntent().getStringExtra("ispur").equals("1")) {
                                    try {
                                        mIvFavorite2.setSelected(isSave);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            Toast.makeText(CommodityDetailActivity.this, isSave ? "收藏成功" : "取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastUtil.showShort(json.getString("message"));

                        }

                        json.clear();
                    }
                });
    }

}
