/*
 * Loads the signed-in user's shopping cart from the server, shows it in a single CarItemFragment
 * page and keeps running totals of cash, points and postage for the checked rows. getUserCart
 * rebuilds the shared lists (AllCarItem, mNewCarItemsWel, mNewCarItemsWelno) and then calls
 * priceCalculation. priceCalculation also writes the checked state back to the server, and that
 * reply sets the select-all icon and checkall. The child page calls back into changeCart and
 * showSpecDialog, and any change that alters the cart on the server ends with another getUserCart.
 * The spec overlay (showSpec) runs in this order: showSpecDialog fills it, getSKU loads the spec
 * levels and stock, the two spec adapters change the selection, and upDataCart posts the encrypted
 * result.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.animation.Attention.Swing;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.adapter.NewSpecAdapter;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.NewCarItem;
import com.telrovex.songbeishop.entity.NewSpec;
import com.telrovex.songbeishop.entity.ShopSpec;
import com.telrovex.songbeishop.entity.UpCart;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ConfirmationActivity;
import com.telrovex.songbeishop.ui.twolevefragment.CarItemFragment;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TabNewCarFragment extends BaseFragment {


    @BindView(R.id.leftIv)
    ImageView leftIv;
    @BindView(R.id.typeTab)
    SlidingTabLayout typeTab;
    @BindView(R.id.cartViewPager)
    ViewPager cartViewPager;
    @BindView(R.id.allcheck)
    ImageView allcheck;
    @BindView(R.id.moveToFa)
    TextView moveToFa;
    @BindView(R.id.carRef)
    SmartRefreshLayout carRef;
    @BindView(R.id.goTpOrder)
    LinearLayout goTpOrder;
    @BindView(R.id.delectCart)
    LinearLayout delectCart;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.totalIntegral)
    TextView totalIntegral;
    @BindView(R.id.gotoPrice)
    TextView gotoPrice;
    @BindView(R.id.editCart)
    TextView editCart;
    @BindView(R.id.showSpec)
    RelativeLayout showSpec;
    @BindView(R.id.specImage)
    ImageView specImage;
    @BindView(R.id.sendIngeter)
    TextView sendIngeter;
    @BindView(R.id.Goodscount)
    TextView Goodscount;
    @BindView(R.id.markPrice)
    TextView markPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.mInteger)
    TextView mInteger;
    @BindView(R.id.priceType1)
    LinearLayout priceType1;
    @BindView(R.id.priceType2)
    LinearLayout priceType2;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.lv1Name)
    TextView lv1Name;
    @BindView(R.id.lv1Rec)
    RecyclerView lv1Rec;
    @BindView(R.id.lv1Ly)
    LinearLayout lv1Ly;
    @BindView(R.id.lv2Name)
    TextView lv2Name;
    @BindView(R.id.lv2Rec)
    RecyclerView lv2Rec;
    @BindView(R.id.lv2Ly)
    LinearLayout lv2Ly;
    @BindView(R.id.noGoodsShow)
    RelativeLayout noGoodsShow;
    @BindView(R.id.showSpecly)
    LinearLayout showSpecly;
    @BindView(R.id.specInfo)
    TextView specInfo;
    @BindView(R.id.carNumber)
    TextView carNumber;

    /**
     * Read only once, in initData, to show or hide the back arrow, so setLeftIvShow has an effect
     * only if it is called before that.
     */
    private boolean leftIvShow = false;

    public void setLeftIvShow(boolean leftIvShow) {
        this.leftIvShow = leftIvShow;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_new_cart, container, false);
    }

    /**
     * The same array is handed to the pager adapter and to typeTab. getUserCart overwrites
     * title[0] with the usable-row count and calls typeTab.notifyDataSetChanged so the tab label
     * follows it.
     */
    private String[] title = new String[]{"送贝商城"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    //适配器
    BaseFragmentAdapter mBaseFragmentAdapter;
    //左右货架
    private CarItemFragment shopGoods;
    /**
     * Declared beside shopGoods, but no shown code assigns or reads it. shopGoods is the only page
     * actually placed in the pager.
     */
    private CarItemFragment shopGoodsd;
    /**
     * Empty until a stored user record is parsed. Every shown call to getUserCart first sets it
     * from that record, so requests never go out with the empty value.
     */
    private String mUserId = "";
    private int mUserInfoIntegral;
    //图片配置策略
    private RequestOptions mOptions;
    //左货架数据源
    private ArrayList<MultiItemEntity> mNewCarItemsWel = new ArrayList<>();
    /**
     * Rows whose effectiveState is not 1. They are passed to the child page for display, but they
     * are never added to AllCarItem, so they never count toward totals, checkout, deletion or
     * moving to favorites.
     */
    private ArrayList<MultiItemEntity> mNewCarItemsWelno = new ArrayList<>();
    //所有集合
    private ArrayList<NewCarItem> AllCarItem = new ArrayList<>();
    /**
     * Only updatecheck's success handler changes this. allclick receives it as "checks": true
     * means the next select-all tap unchecks every row, and false means it checks them all.
     */
    private boolean checkall = true;
    //是否为编辑状态
    private boolean isEdit = false;
    /**
     * Written by the tab and page listeners. No shown code reads it.
     */
    private int nowpage = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Only this one event code triggers a reload. It re-reads the stored user, so a login or
        // account change made elsewhere is picked up, and it does nothing when no user is stored.
        if (messageEvent.getCode() == 1118483) {
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            if (userInfo != null) {
                mUserId = String.valueOf(userInfo.getId());
                mUserInfoIntegral = userInfo.getIntegral();
                getUserCart(mUserId);
            }
        }
    }

    @Override
    protected void initData() {
        // The single cart page gets a reference back to this fragment so it can call changeCart,
        // showSpecDialog and the other public methods.
        shopGoods = new CarItemFragment();
        shopGoods.setFragmentFather(this);
        fragments.add(shopGoods);
        // The adapter uses the activity's fragment manager, not the child fragment manager, to
        // hold the page fragment.
        mBaseFragmentAdapter = new BaseFragmentAdapter(getActivity().getSupportFragmentManager(), title, fragments);
        cartViewPager.setAdapter(mBaseFragmentAdapter);
        typeTab.setViewPager(cartViewPager, title);
        // Cart and spec images are drawn with rounded corners of radius 16 and decoded as RGB_565,
        // which uses half the memory of ARGB_8888. The same default drawable covers loading, error
        // and null-URL cases.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
        // Loads the cart at start-up only when a stored user record parses. With no user the lists
        // stay empty and nothing is requested.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null) {
            mUserId = String.valueOf(userInfo.getId());
            mUserInfoIntegral = userInfo.getIntegral();
            getUserCart(mUserId);
        }

        //级别适配器
        mNewSpecAdapterlv1 = new NewSpecAdapter(R.layout.item_spec, mNewSpecslv1, getActivity());
        // Both adapters are bound to the mNewSpecslv1 and mNewSpecslv2 list instances. getSKU
        // clears and refills those same lists and then notifies, so the fields must not be
        // reassigned to new lists.
        mNewSpecAdapterlv2 = new NewSpecAdapter(R.layout.item_spec, mNewSpecslv2, getActivity());
        //设置弹性排列
        lv1Rec.setLayoutManager(new FlexboxLayoutManager(getActivity()));
        // Flexbox lets option chips of different widths wrap onto as many lines as they need.
        lv2Rec.setLayoutManager(new FlexboxLayoutManager(getActivity()));
        lv1Rec.setAdapter(mNewSpecAdapterlv1);
        lv2Rec.setAdapter(mNewSpecAdapterlv2);

        if (leftIvShow) {
            leftIv.setVisibility(View.VISIBLE);
        } else {
            leftIv.setVisibility(View.GONE);
        }

    }

    /**
     * 加载购物车数据
     *
     * @param userId 用户id
     */
    public void getUserCart(final String userId) {
        // The request is a GET with only userId. Both the success and failure paths call
        // carRef.finishRefresh so a pull-to-refresh spinner always stops.
        OkGo.<JSONObject>get(UrlUtil.queryGoodsCartAllByUserId())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        Log.e("测试登录", object.toString());
                        if (object.getInteger("code") == 200) {
                            carRef.finishRefresh(true);
                            // A missing "data" field is treated as an empty array. An empty cart
                            // still clears the old rows and resets the totals and labels to zero.
                            JSONArray array = JSONArray.parseArray(object.getString("data") == null ? "[]" : object.getString("data"));
                            // The lists are cleared in place, not replaced, because the same
                            // instances are held by the child page through init_goods and are also
                            // used by changeCart and allclick.
                            if (mNewCarItemsWel.size() > 0) {
                                mNewCarItemsWel.clear();
                            }
                            if (AllCarItem.size() > 0) {
                                AllCarItem.clear();
                            }
                            if (mNewCarItemsWelno.size() > 0) {
                                mNewCarItemsWelno.clear();
                            }
                            // Each row is parsed again for each list. Entries in mNewCarItemsWel
                            // and AllCarItem are therefore separate objects with equal data, which
                            // is why changeCart and allclick update both.
                            for (Object f : array) {
                                NewCarItem m = JSON.parseObject(f.toString(), NewCarItem.class);
                                if (m.getEffectiveState() == 1) {
                                    mNewCarItemsWel.add(JSON.parseObject(f.toString(), NewCarItem.class));
                                    AllCarItem.add(JSON.parseObject(f.toString(), NewCarItem.class));
                                } else {
                                    mNewCarItemsWelno.add(JSON.parseObject(f.toString(), NewCarItem.class));
                                }
                            }
                            //标记首尾项
                            if (mNewCarItemsWel.size() > 0) {
                                ((NewCarItem) mNewCarItemsWel.get(0)).setShopFirstAndButtom(1);
                                // The first usable row gets setShopFirstAndButtom(1). The last row
                                // gets setStoreFirstAndButtom(1) only when there are at least two
                                // rows, so a single-row cart carries only the first flag.
                                if (mNewCarItemsWel.size() > 1) {
                                    ((NewCarItem) mNewCarItemsWel.get(mNewCarItemsWel.size() - 1)).setStoreFirstAndButtom(1);
                                }
                            }

                            // Both labels count usable rows, not units. For example, three usable
                            // rows and two expired rows give "购物车(3)" and a tab title of
                            // "福利商城(3)".
                            int carNum = mNewCarItemsWel.size();
                            carNumber.setText("购物车(" + carNum + ")");
                            title[0] = "福利商城(" + mNewCarItemsWel.size() + ")";
                            typeTab.notifyDataSetChanged();
                            if (mNewCarItemsWel != null && mNewCarItemsWelno != null) {
                                shopGoods.init_goods(mNewCarItemsWel, mNewCarItemsWelno);
                            }
                            // Totals are computed from AllCarItem, which holds only usable rows at
                            // this point.
                            priceCalculation(AllCarItem);
                        } else {
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                            if (userInfo != null) {
                                // A toast is shown only when a user is stored and the message is
                                // not the server's empty-cart text, so an empty cart fails
                                // quietly.
                                if (!object.getString("message").equals("购物车没有商品信息")) {
                                    ToastUtil.showShort(object.getString("message"));
                                }
                            }
                            carRef.finishRefresh(true);
                        }
                        // Empties the parsed body once its values have been used. The same step
                        // ends every callback in this class.
                        object.clear();

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        carRef.finishRefresh(true);
                        super.onError(response);
                    }
                });

    }

    /**
     * These fields hold the last result of priceCalculation. gotoPrice sends them to
     * ConfirmationActivity without recalculating, so they must be refreshed whenever rows or check
     * states change.
     */
    private int mCouponNumber;
    private double mCashNumber;
    private double mPostageNumber;

    /**
     * Adds up only rows with effectiveState 1 and checkedState 1: cash is count × price, points
     * are count × integral, and postage is described below. After showing the totals it syncs the
     * checked state to the server through updatecheck. It runs on every reload, count change, tab
     * change and select-all tap, so each of those also sends a request whenever there is at least
     * one usable row.
     */
    public void priceCalculation(ArrayList<NewCarItem> allItem) {
        double tolatP = 0;
        int tolatI = 0;
        double tolatS = 0;
        int count = 0;
        int canUseCount = 0;
        int newcount = 0;
        for (int i = 0; i < allItem.size(); i++) {
            if (allItem.get(i).getEffectiveState() == 1) {
                canUseCount++;
                if (allItem.get(i).getCheckedState() == 1) {
                    newcount += allItem.get(i).getCount();
                    count++;
                    tolatP += allItem.get(i).getCount() * allItem.get(i).getPrice();
                    tolatI += allItem.get(i).getCount() * allItem.get(i).getIntegral();
                    if (allItem.get(i).getCount() > 1) {
                        // The first unit pays the full ship price and each extra unit pays half.
                        // For example, shipPrice 10 and count 3 give 10 + (2 × 10) / 2.0 = 20.
                        // Dividing by 2.0 keeps fractions: shipPrice 5 and count 2 give 7.5.
                        tolatS = tolatS + allItem.get(i).getShipPrice()+((allItem.get(i).getCount()-1) * allItem.get(i).getShipPrice())/2.0;
                    } else {
                        tolatS += allItem.get(i).getShipPrice();
                    }
                }
            }
        }
        totalPrice.setText("￥" + StringUtil.doubleFormat(tolatP));
        totalIntegral.setText(tolatI + "");

        mCouponNumber = tolatI;
        mCashNumber = tolatP;
        mPostageNumber = tolatS;
        // The checkout button counts units, not rows. Two checked rows with counts 2 and 3 show
        // "结算(5)".
        gotoPrice.setText("结算(" + newcount + ")");


        Log.e("测试全选", canUseCount + "/" + count);
        if (canUseCount > 0) {
            // When every usable row is checked, all ids are sent with state "1" and mode 1, so the
            // success handler shows the checked icon and sets checkall true. Ids keep their
            // trailing comma, for example "7,9,".
            if (canUseCount == count) {
                String ids = "";
                for (NewCarItem l : allItem) {
                    ids += l.getId() + ",";
                }
                if (!ids.equals("")) {
                    updatecheck(ids, "1", 1);
                }
            } else if (count > 0) {
                String ids = "";
                for (NewCarItem l : allItem) {
                    if (l.getCheckedState() == 1) {
                        ids += l.getId() + ",";
                    }
                }
                if (!ids.equals("")) {
                    updatecheck(ids, "1", 2);
                }
            } else {
                // When nothing is checked, every id is sent with state "0" and mode 2. With zero
                // usable rows, the outer check skips the sync entirely.
                String ids = "";
                for (NewCarItem l : allItem) {
                    ids += l.getId() + ",";
                }
                if (!ids.equals("")) {
                    updatecheck(ids, "0", 2);
                }
            }
        }

        // noGoodsShow follows only the number of usable rows. Expired rows alone leave it hidden.
        if (mNewCarItemsWel.size() > 0) {
            noGoodsShow.setVisibility(View.VISIBLE);
        }else {
            noGoodsShow.setVisibility(View.GONE);
        }

    }

    //出列数量改变 最后调用并请求后台
    public void changeCart(NewCarItem m) {
        // The child page calls this after it changes a row's count or check mark. The new values
        // are copied by id into both parallel lists, and the totals are recalculated at once,
        // without waiting for updateCartCount's reply.
        for (int i = 0; i < AllCarItem.size(); i++) {
            if (AllCarItem.get(i).getId() == m.getId()) {
                AllCarItem.get(i).setCount(m.getCount());
                AllCarItem.get(i).setCheckedState(m.getCheckedState());
            }
        }
        for (int i = 0; i < mNewCarItemsWel.size(); i++) {
            if (((NewCarItem) mNewCarItemsWel.get(i)).getId() == m.getId()) {
                ((NewCarItem) mNewCarItemsWel.get(i)).setCount(m.getCount());
                ((NewCarItem) mNewCarItemsWel.get(i)).setCheckedState(m.getCheckedState());
            }
        }
        updateCartCount(m.getId(), m.getCount());
        priceCalculation(AllCarItem);
    }

    public void blackHome() {
        // Only posts an event with this code. What it causes depends on whichever subscriber
        // handles that code.
        EventBusUtil.post(new MessageEvent<>(1118482));
    }


    @Override
    protected void initEvent() {
        // Load-more is off because the whole cart comes back in one request. Pull-to-refresh
        // re-reads the stored user and reloads everything.
        carRef.setEnableLoadMore(false);
        carRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (userInfo != null) {
                    mUserId = String.valueOf(userInfo.getId());
                    mUserInfoIntegral = userInfo.getIntegral();
                    getUserCart(mUserId);
                }
            }
        });
        typeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab or swiping to a page both recalculate the totals, which also
                // re-sends the checked state through updatecheck.
                nowpage = position;
                priceCalculation(AllCarItem);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        cartViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                nowpage = position;
                priceCalculation(AllCarItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //阻塞滑动穿透
        showSpecly.setOnTouchListener(new View.OnTouchListener() {
            // Consuming every touch on the panel keeps it from falling through to showSpec behind
            // it, whose listener closes the overlay on any touch.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        showSpec.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the dimmed area outside the panel closes the spec overlay, and
                // returning true stops the touch there.
                closeDialog();
                return true;
            }
        });

        //级别1
        mNewSpecAdapterlv1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // A tapped level-1 option is matched against SKU entries whose id string contains that
            // option id as a whole number. At level 2 the entry must also contain the current
            // lv2id. A matching entry sets the image, price texts, stock text and the mCount,
            // pricenow, integernow and specProfits values that upDataCart sends. When nothing
            // matches, only the highlight moves, and lv1id and the values keep the previous
            // option's data.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.specName) {
                    if (level == 1) {
                        for (ShopSpec m : mShopSpec) {
                            if (containsId(m.getId(), "" + mNewSpecslv1.get(position).getId())) {
                                Glide.with(mContext).load(m.getImgPath()).apply(mOptions).into(specImage);
                                lv1id = mNewSpecslv1.get(position);
                                mInteger.setText("" + m.getIntegral());
                                price.setText("现金价：￥" + StringUtil.RemovePoint(m.getVipPrice()));
                                markPrice.setText("积分价：" + m.getIntegral() + "积分");
                                sendIngeter.setText("赠送" + m.getGiveIntegral() + "积分");
                                // The stock text shows getCount when activitySeasonId is "0" and
                                // getGoodsInventory otherwise. mCount, which limits the + and
                                // update buttons, is always taken from getCount.
                                Goodscount.setText("库存:" + (activitySeasonId.equals("0") ? m.getCount() : m.getGoodsInventory()));
                                specInfo.setText("已选" + lv1Name.getText().toString() + ":" + lv1id.getValue());

                                mCount = m.getCount();
                                pricenow = m.getVipPrice();
                                integernow = m.getIntegral();
                                specProfits = m.getGoodsCostingPrice();
                            }
                        }
                    }
                    if (level == 2) {
                        for (ShopSpec m : mShopSpec) {
                            if (containsId(m.getId(), "" + mNewSpecslv1.get(position).getId()) && containsId(m.getId(), "" + lv2id.getId())) {
                                Glide.with(mContext).load(m.getImgPath()).apply(mOptions).into(specImage);

                                lv1id = mNewSpecslv1.get(position);
                                mInteger.setText("" + m.getIntegral());
                                price.setText("现金价：￥" + StringUtil.RemovePoint(m.getVipPrice()));
                                markPrice.setText("积分价：" + m.getIntegral() + "积分");
                                sendIngeter.setText("赠送" + m.getGiveIntegral() + "积分");

                                specInfo.setText("已选" + lv1Name.getText().toString() + ":" + lv1id.getValue() + ":" + lv2Name.getText().toString() + lv2id.getValue());
                                Goodscount.setText("库存:" + (activitySeasonId.equals("0") ? m.getCount() : m.getGoodsInventory()));
                                mCount = m.getCount();
                                pricenow = m.getVipPrice();
                                integernow = m.getIntegral();
                                specProfits = m.getGoodsCostingPrice();
                            }
                        }
                    }

                    // Single selection: every option is cleared first, then only the tapped one is
                    // marked, so exactly one chip stays highlighted.
                    for (int i = 0; i < mNewSpecslv1.size(); i++) {
                        mNewSpecslv1.get(i).setCheckNow(0);
                    }
                    mNewSpecslv1.get(position).setCheckNow(1);
                    mNewSpecAdapterlv1.notifyDataSetChanged();
                }
            }
        });


        //级别2
        mNewSpecAdapterlv2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Works like the level-1 handler, but acts only when level is 2. It pairs the tapped
            // level-2 option with the current lv1id and updates lv2id on a match.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.specName) {
                    if (level == 2) {
                        for (ShopSpec m : mShopSpec) {
                            if (containsId(m.getId(), "" + mNewSpecslv2.get(position).getId()) && containsId(m.getId(), "" + lv1id.getId())) {
                                Glide.with(mContext).load(m.getImgPath()).apply(mOptions).into(specImage);
                                lv2id = mNewSpecslv2.get(position);
                                mInteger.setText("" + m.getIntegral());
                                price.setText("现金价：￥" + StringUtil.RemovePoint(m.getVipPrice()));
                                markPrice.setText("积分价：" + m.getIntegral());
                                sendIngeter.setText("赠送" + m.getGiveIntegral() + "积分");
                                specInfo.setText("已选" + lv1Name.getText().toString() + ":" + lv1id.getValue() + lv2Name.getText().toString() + ":" + lv2id.getValue());
                                Goodscount.setText("库存:" + (activitySeasonId.equals("0") ? m.getCount() : m.getGoodsInventory()));
                                mCount = m.getCount();
                                pricenow = m.getVipPrice();
                                integernow = m.getIntegral();
                                specProfits = m.getGoodsCostingPrice();
                            }
                        }
                    }

                    for (int i = 0; i < mNewSpecslv2.size(); i++) {
                        mNewSpecslv2.get(i).setCheckNow(0);
                    }
                    mNewSpecslv2.get(position).setCheckNow(1);
                    mNewSpecAdapterlv2.notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the cart whenever the fragment is shown again. Unlike the other reload paths,
        // this one does not refresh mUserInfoIntegral.
        if (!hidden) {
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            if (userInfo != null) {
                mUserId = String.valueOf(userInfo.getId());
                getUserCart(mUserId);
            }
        }
    }

    public void moveCollect(String goodsIds, String carIds, String userId) {
        // The caller passes comma-joined goods ids and cart row ids with the trailing comma
        // already removed. On success the cart is reloaded so the moved rows disappear, and a
        // confirmation toast is shown.
        OkGo.<JSONObject>post(UrlUtil.batchMoveFavorite())
                .tag(this)
                .params("goodsIds", goodsIds)
                .params("ids", carIds)
                .params("userId", userId)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                            if (userInfo != null) {
                                mUserId = String.valueOf(userInfo.getId());
                                getUserCart(mUserId);
                            }
                            ToastUtil.showShort("成功移入收藏，可以在我的-我的收藏中找到！");
                        } else {
                            ToastUtil.showShort(object.getString("message"));
                        }
                        object.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    public void removeCart(String carIds) {
        // Deletes the given cart row ids, which are comma-joined without a trailing comma, through
        // a GET. The server's message is shown in either case, and the cart is reloaded only on
        // success.
        OkGo.<JSONObject>get(UrlUtil.removeGoodsCartByIds())
                .tag(this)
                .params("ids", carIds)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                            if (userInfo != null) {
                                mUserId = String.valueOf(userInfo.getId());
                                getUserCart(mUserId);
                            }
                            ToastUtil.showShort(object.getString("message"));
                        } else {
                            ToastUtil.showShort(object.getString("message"));
                        }
                        object.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * The row being edited in the spec overlay. upDataCart takes its goods id, price type, ship
     * price, spec item ids, gift points and spec profits from here, so showSpecDialog must set it
     * before any update.
     */
    NewCarItem nowCarItem;

    /**
     * 展示规格弹窗
     *
     * @param m 购物车商品
     */
    public void showSpecDialog(NewCarItem m) {
        // Price type "1" shows the points-only block; any other value shows the cash, gift and
        // stock block. The count box starts at the row's current count. getSKU, called last, then
        // replaces the option lists and the SKU values.
        nowCarItem = m;
        showSpec.setVisibility(View.VISIBLE);
        Glide.with(mContext).load("http://image.shop.example/consumer/" + m.getPhotoUrl()).apply(mOptions).into(specImage);
        if (m.getPriceType().equals("1")) {
            priceType1.setVisibility(View.VISIBLE);
            priceType2.setVisibility(View.GONE);
            mInteger.setText("" + m.getIntegral());
        } else {
            priceType1.setVisibility(View.GONE);
            priceType2.setVisibility(View.VISIBLE);
            price.setText("现金价：￥" + m.getPrice());
            sendIngeter.setText("赠送" + m.getGiveIntegral() + "积分");
            markPrice.setText("积分价：" + m.getIntegral());
            Goodscount.setText("库存:" + m.getCount());
            // activitySeasonId still holds the value from the previous getSKU reply, or "0" at
            // first, because this row's getSKU is only issued below. This second setText replaces
            // the one above it.
            Goodscount.setText("库存:" + (activitySeasonId.equals("0") ? m.getCount() : m.getGoodsInventory()));
        }

        specInfo.setText("已选" + m.getSpecInfo());
        count.setText(m.getCount() + "");
        getSKU(m.getGoodsId() + "", m);
    }

    public void allclick(boolean checks) {
        // A true argument unchecks every row and false checks every row; both parallel lists are
        // changed. For example, with checkall true all rows become 0, and the priceCalculation
        // below sends state "0" in mode 2, which then sets checkall false.
        for (int i = 0; i < AllCarItem.size(); i++) {
            AllCarItem.get(i).setCheckedState(checks ? 0 : 1);
        }
        String ids = "";
        for (int i = 0; i < mNewCarItemsWel.size(); i++) {
            ((NewCarItem) mNewCarItemsWel.get(i)).setCheckedState(checks ? 0 : 1);

            ids += ((NewCarItem) mNewCarItemsWel.get(i)).getId() + ",";
        }
        shopGoods.init_goods(mNewCarItemsWel, mNewCarItemsWelno);
        priceCalculation(AllCarItem);
    }

    /**
     * Values of the selected SKU. getSKU resets them to 0 and then fills them from the preselected
     * options, and the option handlers change them. mCount is the stock limit the +/update checks
     * compare against.
     */
    private int mCount = 0;
    private double pricenow = 0;
    private int integernow = 0;
    private double specProfits = 0;

    @OnClick({R.id.moveToFa, R.id.editCart, R.id.allcheck, R.id.carDelect, R.id.gotoPrice, R.id.subCar, R.id.addCar, R.id.upDataCart, R.id.leftIv, R.id.allcheckTv, R.id.shoppingCartClose})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.allcheckTv:
            case R.id.allcheck:

                // The tap is routed through allclick with the current checkall. The icon itself
                // changes only when updatecheck succeeds.
                Log.e("测试全选", "" + checkall);
                allclick(checkall);
                break;

            case R.id.moveToFa:
                String goodsid = "";
                String carsid = "";
                int county = 0;
                // Only usable, checked rows are collected. Since county > 0 guarantees that both
                // strings end with a comma, the substring calls that drop that comma are always
                // safe.
                for (int i = 0; i < AllCarItem.size(); i++) {
                    if (AllCarItem.get(i).getEffectiveState() == 1 && AllCarItem.get(i).getCheckedState() == 1) {
                        goodsid += AllCarItem.get(i).getGoodsId() + ",";
                        carsid += AllCarItem.get(i).getId() + ",";
                        county++;
                    }
                }
                if (county > 0) {
                    moveCollect(goodsid.substring(0, goodsid.length() - 1), carsid.substring(0, carsid.length() - 1), mUserId);
                } else {
                    Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
                }
                break;

            //编辑购物车
            case R.id.editCart:
                // Toggles the footer between the checkout bar and the delete bar. isEdit flips
                // after the views change, so it records the mode now on screen.
                if (isEdit) {
                    goTpOrder.setVisibility(View.VISIBLE);
                    delectCart.setVisibility(View.INVISIBLE);
                    editCart.setText("编辑");
                } else {
                    goTpOrder.setVisibility(View.INVISIBLE);
                    delectCart.setVisibility(View.VISIBLE);
                    editCart.setText("完成");
                }
                isEdit = !isEdit;
                break;
            case R.id.carDelect:
                String carsid2 = "";
                int countsv = 0;
                int newcount = 0;
                // The confirmation text counts units across the checked rows: rows with counts 2
                // and 1 ask about 3 items. The ids string loses its trailing comma before it goes
                // to the dialog.
                for (int i = 0; i < AllCarItem.size(); i++) {
                    if (AllCarItem.get(i).getEffectiveState() == 1 && AllCarItem.get(i).getCheckedState() == 1) {
                        carsid2 += AllCarItem.get(i).getId() + ",";
                        countsv++;
                        newcount += AllCarItem.get(i).getCount();
                    }
                }
                if (countsv > 0) {
                    showWarningDialog(18, "确认要删除这" + newcount + "件商品吗？", carsid2.substring(0, carsid2.length() - 1));
                } else {
                    Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.shoppingCartClose:
                closeDialog();
                break;
            case R.id.leftIv:
                getActivity().finish();
                break;

            case R.id.gotoPrice:
                int chooseNumber = 0; //记录累计勾选的商品数
                ArrayList<CartGood> mCartGoodList = new ArrayList<>();
                mCartGoodList.clear();
                for (NewCarItem m : AllCarItem) {
                    if (m.getEffectiveState() == 1 && m.getCheckedState() == 1) {
                        chooseNumber++;
                        // Each checked row becomes a CartGood by a JSON round trip, which copies
                        // fields whose names match and marks the row selected for the confirmation
                        // screen.
                        CartGood cartGood = JSON.parseObject(JSON.toJSONString(m),CartGood.class);
                        cartGood.setSelector(true);
                        mCartGoodList.add(cartGood);
                        Log.e("测试购物车提交",""+cartGood.getSpecProfits());
                    }
                }
                if (chooseNumber == 0) {
                    ToastUtil.showShort("您还未选择任何商品！");
                    return;
                }

                // isPerson becomes 1 when any overseas row has supplyChainType 1 and tradeType 1,
                // 4 or 5; otherwise it stays 0. It is sent as a string.
                int isPerson = 0;
                // This local hides the field of the same name, so checkout always sends "0"
                // whatever getSKU stored.
                String activitySeasonId = "0";
                for (int i = 0; i < mCartGoodList.size(); i++) {
                    if (mCartGoodList.get(i).getOverseasGoods() == 1) {
                        if (mCartGoodList.get(i).getSupplyChainType() == 1 && mCartGoodList.get(i).getTradeType() == 1) {
                            isPerson = 1;
                        }
                        if (mCartGoodList.get(i).getSupplyChainType() == 1 && mCartGoodList.get(i).getTradeType() == 4) {
                            isPerson = 1;
                        }
                        if (mCartGoodList.get(i).getSupplyChainType() == 1 && mCartGoodList.get(i).getTradeType() == 5) {
                            isPerson = 1;
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", mCartGoodList);
                // The cash, coupon and postage sent here come from the last priceCalculation, not
                // from the list built just above.
                bundle.putDouble("cash", mCashNumber);
                bundle.putInt("coupon", mCouponNumber);
                bundle.putDouble("postage", mPostageNumber);
                bundle.putInt("cartId", 0);
                bundle.putInt("invoiceType", 3);
                bundle.putString("isPerson", isPerson + "");
                bundle.putString("activitySeasonId", activitySeasonId);
                startActivity(ConfirmationActivity.class, bundle);
                break;

            case R.id.subCar:
                // The count box never goes below 1: at 1 the minus tap only shows a toast.
                if (Integer.valueOf(count.getText().toString().trim()) < 2) {
                    Toast.makeText(getActivity(), "最小买一个", Toast.LENGTH_SHORT).show();
                } else {
                    count.setText((Integer.valueOf(count.getText().toString().trim()) - 1) + "");
                }
                break;
            case R.id.upDataCart:
                // The update goes ahead only while shown count + 1 ≤ mCount. With mCount 5 and the
                // box at 5, 6 > 5 blocks it, so a count equal to the stock cannot be submitted.
                if (Integer.valueOf(count.getText().toString().trim()) + 1 > mCount) {
                    Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                } else {
                    upDataCart();
                }
                break;
            case R.id.addCar:
                // The plus button uses the same limit, so the box rises at most to mCount. With
                // mCount 0, as before getSKU answers, every plus tap shows the stock toast.
                if (Integer.valueOf(count.getText().toString().trim()) + 1 > mCount) {
                    Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                } else {
                    count.setText((Integer.valueOf(count.getText().toString().trim()) + 1) + "");
                }
                break;
        }
    }

    private void upDataCart() {
        // The spec text and the option id string come from the current selection. One level gives
        // ids such as "12_" and two levels give "12_34_". With level still 0 both stay empty.
        String specinfo = "";
        String ids = "";
        if (level == 1) {
            specinfo = lv1Name.getText().toString() + "," + lv1id.getValue();
            ids = lv1id.getId() + "_";
        }
        if (level == 2) {
            specinfo = lv1Name.getText().toString() + "," + lv1id.getValue() + lv2Name.getText().toString() + "," + lv2id.getValue();
            ids = lv1id.getId() + "_" + lv2id.getId() + "_";
        }
        String params = "";

        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        int mUserType = userInfo.getUserType();

        // User types 0, 2 and 3 send pricenow unchanged. Any other type sends pricenow minus the
        // row's getSpecProfits, for example 100 − 15 = 85.
        if (mUserType == 0 || mUserType == 2 || mUserType == 3) {
            params = JSON.toJSONString(new UpCart(
                    Integer.valueOf(count.getText().toString().trim()),
                    pricenow, nowCarItem.getGoodsId(), "androidApp",
                    integernow, Integer.valueOf(nowCarItem.getPriceType()), nowCarItem.getShipPrice(),
                    nowCarItem.getSpecItemIds(), ids, specinfo,
                    specProfits + "", mUserId, activitySeasonId, nowCarItem.getGiveIntegral()));
        } else {
            params = JSON.toJSONString(new UpCart(
                    Integer.valueOf(count.getText().toString().trim()),
                    pricenow - nowCarItem.getSpecProfits(), nowCarItem.getGoodsId(), "androidApp",
                    integernow, Integer.valueOf(nowCarItem.getPriceType()), nowCarItem.getShipPrice(),
                    nowCarItem.getSpecItemIds(), ids, specinfo,
                    specProfits + "", mUserId, activitySeasonId, nowCarItem.getGiveIntegral()));
        }

        Log.e("测试参数", params);
// 加密
        byte[] bytes = null;
        // The UpCart JSON bytes are encrypted with the embedded public key through RSAUtils. The
        // encrypted bytes are then Base64-encoded and posted as the "data" form field.
        try {
            bytes = RSAUtils.encryptByPublicKey(params.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
// 加密后的内容Base64编码
        System.out.println(Base64.encode(bytes));
        PostRequest<JSONObject> postRequest = OkGo
                .<JSONObject>post(UrlUtil.modifyGoodsCartSku())
                .tag(this);
        postRequest.params("data", Base64.encode(bytes));
        postRequest.params("type", "android");
        postRequest.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Logger.d(object);
                Log.e("测试解密", object.toString());
                // A successful update closes the overlay and reloads the cart, so the edited row
                // comes back from the server rather than being patched locally.
                if (object.getInteger("code") == 200) {
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    if (userInfo != null) {
                        mUserId = String.valueOf(userInfo.getId());
                        closeDialog();
                        getUserCart(mUserId);
                    }
                } else {
                    ToastUtil.showShort(object.getString("message"));
                }
                object.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    public void closeDialog() {
        // Only hides the overlay. The spec lists, the selection and nowCarItem stay as they are
        // until the next showSpecDialog and getSKU.
        showSpec.setVisibility(View.GONE);
    }

    /**
     * Finds id as a whole number inside ids, rejecting hits that have digits on either side.
     * Example with ids "12_3_": id "2" is found at index 1, but the '1' before it rejects the
     * match and there is no later hit, so the result is false. id "3" at index 3 has '_' on both
     * sides, so the result is true.
     */
    private static boolean containsId(String ids, String id) {
        for (int i = ids.indexOf(id); i != -1; i = ids.indexOf(id, i + 1)) {
            int end = i + id.length();
            boolean before = i == 0 || !Character.isDigit(ids.charAt(i - 1));
            boolean after = end == ids.length() || !Character.isDigit(ids.charAt(end));
            if (before && after) {
                return true;
            }
        }
        return false;
    }

    private NewSpecAdapter mNewSpecAdapterlv1;
    private NewSpecAdapter mNewSpecAdapterlv2;
    private ArrayList<NewSpec> mNewSpecslv1 = new ArrayList<>();
    private ArrayList<NewSpec> mNewSpecslv2 = new ArrayList<>();

    /**
     * 0 until the first getSKU reply. After that it is 2 when the goods has more than one spec
     * group and 1 otherwise, and it decides which lookups the option handlers and upDataCart
     * perform.
     */
    private int level = 0;
    //选中的lv1
    private NewSpec lv1id = null;
    //选中的lv2
    private NewSpec lv2id = null;
    //规格库存列表
    private ArrayList<ShopSpec> mShopSpec = new ArrayList<>();
    //活动id
    private String activitySeasonId = "0";

    public void getSKU(String goodsId, NewCarItem m) {
        // The reply's data carries activitySeasonId, the spec groups (goodsSpecificationVO) and
        // the SKU rows (goodsInventoryDetail). Old options, SKUs, the selection and the SKU values
        // are cleared first, so nothing from a previously edited row carries over.
        OkGo.<JSONObject>get(UrlUtil.queryGoodsSkuInfo())
                .tag(this)
                .params("goodsId", goodsId)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        Log.e("测试登录", object.toString());
                        if (object.getInteger("code") == 200) {
                            // From here object points at the inner data object, so the clear at
                            // the end empties that object, not the outer reply.
                            object = JSON.parseObject(object.getString("data"));
                            activitySeasonId = object.getString("activitySeasonId");
                            JSONArray goodsSpecificationVO = JSONArray.parseArray(object.getString("goodsSpecificationVO"));
                            JSONArray goodsInventoryDetail = JSONArray.parseArray(object.getString("goodsInventoryDetail"));
                            if (mNewSpecslv1.size() > 0) {
                                mNewSpecslv1.clear();
                            }
                            if (mNewSpecslv2.size() > 0) {
                                mNewSpecslv2.clear();
                            }
                            if (mShopSpec.size() > 0) {
                                mShopSpec.clear();
                            }
                            lv1id = null;
                            lv2id = null;
                            mCount = 0;
                            pricenow = 0;
                            integernow = 0;
                            specProfits = 0;
                            if (goodsInventoryDetail != null) {
                                for (Object i : goodsInventoryDetail) {
                                    mShopSpec.add(JSON.parseObject(i.toString(), ShopSpec.class));
                                }
                            }
                            // The first SKU row supplies the initial points and gift texts before
                            // any option is chosen.
                            if (mShopSpec.size() > 0) {
                                String s1 = "积分价：" + mShopSpec.get(0).getIntegral();
                                SpannableString ss = new SpannableString(s1);
                                ss.setSpan(new StrikethroughSpan(), 2, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                markPrice.setText("积分价：" + mShopSpec.get(0).getIntegral() + "积分");
                                sendIngeter.setText("赠送" + mShopSpec.get(0).getGiveIntegral() + "积分");
                            }
                            if (goodsSpecificationVO != null) {
                                // Only the first two groups are used: the first fills level 1 and
                                // the second fills level 2. Any further groups are ignored.
                                if (goodsSpecificationVO.size() > 1) {//双级
                                    level = 2;
                                    lv1Ly.setVisibility(View.VISIBLE);
                                    lv2Ly.setVisibility(View.VISIBLE);
                                    JSONObject goodsSpecificationVOlv1 = (JSONObject) goodsSpecificationVO.get(0);
                                    lv1Name.setText(goodsSpecificationVOlv1.getString("name"));
                                    JSONArray specpropertyVO = JSONArray.parseArray(goodsSpecificationVOlv1.getString("specpropertyVO"));

                                    JSONObject goodsSpecificationVOlv2 = (JSONObject) goodsSpecificationVO.get(1);
                                    lv2Name.setText(goodsSpecificationVOlv2.getString("name"));
                                    JSONArray specpropertyVO2 = JSONArray.parseArray(goodsSpecificationVOlv2.getString("specpropertyVO"));
                                    if (specpropertyVO != null) {
                                        for (Object i : specpropertyVO) {
                                            NewSpec oc = JSON.parseObject(i.toString(), NewSpec.class);
                                            // An option starts selected when its id appears as a
                                            // whole number in the row's spec item ids. For
                                            // "12_34_", options 12 and 34 are preselected and
                                            // become lv1id and lv2id.
                                            if (containsId(m.getSpecItemIds(), "" + oc.getId())) {
                                                oc.setCheckNow(1);
                                                lv1id = oc;
                                            } else {
                                                oc.setCheckNow(0);
                                            }
                                            mNewSpecslv1.add(oc);
                                        }
                                    }
                                    if (specpropertyVO2 != null) {
                                        for (Object i : specpropertyVO2) {
                                            NewSpec oc = JSON.parseObject(i.toString(), NewSpec.class);
                                            if (containsId(m.getSpecItemIds(), "" + oc.getId())) {
                                                oc.setCheckNow(1);
                                                lv2id = oc;
                                            } else {
                                                oc.setCheckNow(0);
                                            }
                                            mNewSpecslv2.add(oc);
                                        }
                                    }
                                    mNewSpecAdapterlv1.notifyDataSetChanged();
                                    mNewSpecAdapterlv2.notifyDataSetChanged();
                                    // The SKU whose id contains both selected option ids supplies
                                    // stock, price, points and cost. If several match, the last
                                    // one wins.
                                    for (ShopSpec i : mShopSpec) {
                                        if (containsId(i.getId(), "" + lv1id.getId()) && containsId(i.getId(), "" + lv2id.getId())) {
                                            mCount = i.getCount();
                                            pricenow = i.getVipPrice();
                                            integernow = i.getIntegral();
                                            specProfits = i.getGoodsCostingPrice();
                                        }
                                    }
                                } else {//单级
                                    // The single-group case selects from level 1 only and looks up
                                    // the SKU by lv1id alone.
                                    level = 1;
                                    lv1Ly.setVisibility(View.VISIBLE);
                                    lv2Ly.setVisibility(View.GONE);
                                    JSONObject goodsSpecificationVOlv1 = (JSONObject) goodsSpecificationVO.get(0);
                                    lv1Name.setText(goodsSpecificationVOlv1.getString("name"));
                                    JSONArray specpropertyVO = JSONArray.parseArray(goodsSpecificationVOlv1.getString("specpropertyVO"));
                                    if (specpropertyVO != null) {
                                        for (Object i : specpropertyVO) {
                                            NewSpec oc = JSON.parseObject(i.toString(), NewSpec.class);
                                            Log.e("测试11", m.getSpecItemIds() + "/" + oc.getSpecId());
                                            if (containsId(m.getSpecItemIds(), "" + oc.getId())) {
                                                oc.setCheckNow(1);
                                                lv1id = oc;
                                            } else {
                                                oc.setCheckNow(0);
                                            }
                                            mNewSpecslv1.add(oc);
                                        }
                                        for (ShopSpec i : mShopSpec) {
                                            // This lookup, like the two-level one, expects a
                                            // preselected option: it reads lv1id for every SKU
                                            // row.
                                            if (containsId(i.getId(), "" + lv1id.getId())) {
                                                mCount = i.getCount();
                                                pricenow = i.getVipPrice();
                                                integernow = i.getIntegral();
                                                specProfits = i.getGoodsCostingPrice();
                                            }
                                        }
                                    }
                                    mNewSpecAdapterlv1.notifyDataSetChanged();
                                }
                            }
                        } else {
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                            if (userInfo != null) {
                                // Failure messages are shown only when a user is stored.
                                ToastUtil.showShort(object.getString("message"));
                            }
                        }
                        object.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Sends one row's new count. changeCart has already updated the local lists and totals, so
     * success only redraws the child page, and failure only shows a toast without restoring the
     * old count.
     */
    private void updateCartCount(int goodsCartId, int count) {
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsCartCountURL())
                .tag(this)
                .params("goodsCartId", goodsCartId)
                .params("count", count)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            shopGoods.init_goods(mNewCarItemsWel, mNewCarItemsWelno);
                        } else {
                            ToastUtil.showShort(object.getString("message"));
                        }
                        object.clear();
                    }


                });
    }

    /**
     * Writes the checked state for comma-joined row ids. The last argument decides only the result
     * shown on success: 1 shows the checked icon and sets checkall true, 2 shows the unchecked
     * icon and sets it false. A failure changes neither.
     */
    private void updatecheck(String goodsCartIds, String checkedState, int i) {
        OkGo.<JSONObject>post(UrlUtil.modifyGoodsCartcheckedStateByIds())
                .tag(this)
                .params("goodsCartIds", goodsCartIds)
                .params("checkedState", checkedState)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            if (i == 1) {
                                allcheck.setImageResource(R.drawable.icon_check);
                                checkall = true;
                            }
                            if (i == 2) {
                                allcheck.setImageResource(R.drawable.icon_uncheck);
                                checkall = false;
                            }
                        } else {
                            ToastUtil.showShort(object.getString("message"));
                        }
                        object.clear();
                    }


                });
    }

    private void showWarningDialog(int type, String content, String sId) {

        // type and content go straight to WarningDialog. It opens with a swing animation and
        // closes by sliding down.
        final WarningDialog warningDialog = new WarningDialog(getActivity(), type, content);
        warningDialog
                .showAnim(new Swing())
                .dismissAnim(new SlideBottomExit())
                .show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                // The left button confirms: it closes the dialog and deletes the collected row
                // ids. The right button only closes the dialog.
                warningDialog.dismiss();
                removeCart(sId);
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
            }
        });
    }
}
