/*
 * Drives the user tab of the main screen. Data flows from preferences to the header first, then
 * from the user-info endpoint back into preferences and the header, so a cached user appears
 * before the network answers. A pull on the refresh layout reruns the same load, and a second
 * request sets the unread-message dot. mUserId, reread on every load, gates all navigation in
 * clickView.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.BudgetActivity;
import com.telrovex.songbeishop.ui.activity.BudgetActivity2;
import com.telrovex.songbeishop.ui.activity.CartActivity;
import com.telrovex.songbeishop.ui.activity.CollectionActivity;
import com.telrovex.songbeishop.ui.activity.InviteFriendActivity;
import com.telrovex.songbeishop.ui.activity.MessageCenterActivity;
import com.telrovex.songbeishop.ui.activity.MyCommentActivity;
import com.telrovex.songbeishop.ui.activity.MyCouponActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.NewOrderListActivity;
import com.telrovex.songbeishop.ui.activity.OrderYieldActivity;
import com.telrovex.songbeishop.ui.activity.QrCodeActivity;
import com.telrovex.songbeishop.ui.activity.RecentlyBrowseActivity;
import com.telrovex.songbeishop.ui.activity.RetrrnGoodsActivity;
import com.telrovex.songbeishop.ui.activity.RiderManagementActivity;
import com.telrovex.songbeishop.ui.activity.RunningManagementActivity;
import com.telrovex.songbeishop.ui.activity.SettingActivity;
import com.telrovex.songbeishop.ui.activity.SignInWebActivity;
import com.telrovex.songbeishop.ui.activity.StationManagementActivity;
import com.telrovex.songbeishop.ui.activity.UserInfoActivity;
import com.telrovex.songbeishop.ui.cashwithdrawalactivity.CashWithdrawalActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The "mine" tab of MainActivity: the signed-in user's header, balances, order shortcuts and the
 * entries to the user's own screens. Every entry asks for a sign-in first.
 */
public class TabMineFragment extends BaseFragment {
    /**
     * None of these views is assigned in this class; the ones showUser, initEvent and clickView
     * use, such as mTvName, mCivUserIcon, newMineSrcoll and nscrList, must be set before those
     * methods run.
     */
    CircleImageView mCivUserIcon;
    NoPaddingTextView mTvName;
    ImageView mIvQrCode;
    ImageView mIvUserType;
    TextView mTvPaymentRed;
    TextView mTvDeliverRed;
    TextView mTvReceiptRed;
    RecyclerView mRvList;
    SmartRefreshLayout mSrlRefresh;
    ScrollView mSvScroll;
    TextView mTvCoupon;
    TextView mTvCoupon1;
    TextView mTvPersonal;
    TextView mTvMoney;
    TextView mTvOutaccount;
    LinearLayout mLlInvite;
    LinearLayout showUserType1;
    LinearLayout manageerCenter;
    RelativeLayout userCart;
    ImageView orderHeader;
    TextView tvMoneyBottom;
    LinearLayout userTypebg;
    LinearLayout userCollectLay;
    LinearLayout userExp;
    TextView changeTime;
    ImageView headerImageUrl;
    TextView expStuast;
    TextView expMsg;
    TextView tvMinetabCommect;
    TextView tvMinetabReturn;
    LinearLayout riderManager;
    LinearLayout riderManager2;
    TextView tvIn;
    RecyclerView rvMyServer;
    RecyclerView rvSystemTools;
    LinearLayout ly_logistics;
    RecyclerView rv_my_logistics;
    SmartRefreshLayout newMineSrcoll;
    RecyclerView rvRecommendList;
    Banner personBander;
    ImageView personOneBannder;
    RelativeLayout personBanderLy;
    AppBarLayout appbar;
    Toolbar toolbar;
    TextView tvTitle;
    View viewLine;
    LinearLayout ll_toolbar;
    TextView tv_sign_in;
    RelativeLayout rl_sign_in;
    ImageView mIvTop;
    NestedScrollView nscrList;
    LinearLayout heuoren;
    TextView tv_message_dot;
    LinearLayout llMoney;

    /**
     * Starts as "" and is reset to "" when preferences give null, so isEmpty in clickView never
     * meets null; an empty value means nobody is signed in.
     */
    private String mUserId = "";

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is returned without being added to container.
        return inflater.inflate(R.layout.fra_tab_mine, container, false);
    }

    @Override
    protected void initData() {
        // The first load runs the same path as a pull to refresh.
        onUpData();
    }

    @Override
    protected void initEvent() {
        // Each pull calls onUpData, which always ends the refresh: directly when signed out,
        // otherwise in the request's onFinish.
        newMineSrcoll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onUpData();
            }
        });
    }

    /**
     * Shows the stored user and refreshes it from the server; with nobody signed in the header
     * invites to sign in.
     */
    public void onUpData() {
        // Reread on every load so a sign-in or sign-out made elsewhere takes effect on the next
        // refresh.
        mUserId = PreferencesUtil.getString("ui", true);
        // The cached JSON under "u" is shown before the request; when it parses to null, showUser
        // puts up the signed-out header.
        showUser(JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class));
        // Signed out: no request is sent, so the refresh must be finished here or the spinner
        // would keep running.
        if (mUserId == null || mUserId.isEmpty()) {
            mUserId = "";
            newMineSrcoll.finishRefresh();
            return;
        }
        // Tagged with this fragment, like the unread-count request, so both can be cancelled by
        // the same tag.
        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL())
                .tag(this)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // Only code 200 updates anything; any other code leaves the cached header
                        // on screen.
                        if (body.getInteger("code") == 200) {
                            // The data text is stored raw under "u" so the next load can show it
                            // before the network answers; integral and user type are also stored
                            // as strings under "i" and "ut".
                            String data = body.getString("data");
                            UserInfo user = JSON.parseObject(data, UserInfo.class);
                            PreferencesUtil.putString("i", String.valueOf(user.getIntegral()), true);
                            PreferencesUtil.putString("ut", String.valueOf(user.getUserType()), true);
                            PreferencesUtil.putString("u", data, true);
                            showUser(user);
                        }
                        // Cleared after use, whatever the code.
                        body.clear();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        newMineSrcoll.finishRefresh();
                    }
                });
        // Sent right after the user request without waiting for it, so the two answers can arrive
        // in either order.
        getUnreadMessage();
    }

    /**
     * With null, resets every figure to zero and hides the manager entry and the message dot; with
     * a user, fills in name, avatar and figures.
     */
    private void showUser(UserInfo user) {
        if (user == null) {
            mTvName.setText(R.string.mine_login);
            mCivUserIcon.setImageDrawable(null);
            mTvPersonal.setText("0");
            mTvMoney.setText("0.00");
            mTvOutaccount.setText("0.00");
            manageerCenter.setVisibility(View.GONE);
            tv_message_dot.setVisibility(View.GONE);
            return;
        }
        mTvName.setText(user.getUserName());
        Glide.with(mContext).load(UrlUtil.getUserImageUrl(user.getHeadimg())).into(mCivUserIcon);
        mTvPersonal.setText(String.valueOf(user.getIntegral()));
        // Two decimals, e.g. a balance of 12.5 shows as "12.50", matching the "0.00" of the
        // signed-out header.
        mTvMoney.setText(String.format("%.2f", user.getAvailableBalance()));
        mTvOutaccount.setText(String.format("%.2f", user.getCommissionMoney()));
        // Operators (1), alliance stores (2/5/6) and city partners (7/8) manage stores and riders.
        int type = user.getUserType();
        // Hidden for types 0, 3 and 4 and shown for every other value, so a type outside the
        // listed ones also sees the manager entry.
        manageerCenter.setVisibility(type == 0 || type == 3 || type == 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the unread count for mUserId with platform 1; it is only called from onUpData after
     * the signed-in check.
     */
    private void getUnreadMessage() {
        OkGo.<JSONObject>get(UrlUtil.statisticsMessage())
                .tag(this)
                .params("userId", mUserId)
                .params("platform", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            Integer unread = body.getJSONObject("data").getInteger("unreadMessageNumber");
                            // E.g. 3 unread shows the dot with "3"; 0 or an absent count hides it.
                            tv_message_dot.setVisibility(unread != null && unread > 0 ? View.VISIBLE : View.GONE);
                            tv_message_dot.setText(String.valueOf(unread));
                        }
                        body.clear();
                    }
                });
    }

    public void clickView(View view) {
        // Scroll-to-top runs before the sign-in check, so it works when signed out too.
        if (view.getId() == R.id.iv_maintab_top) {
            nscrList.scrollTo(0, 0);
            return;
        }
        // While mUserId is empty, every other tap opens the login screen, whatever its id.
        if (mUserId.isEmpty()) {
            startActivity(NewLoginActivity.class);
            return;
        }
        // Several ids share a target, e.g. three qrCode ids open QrCodeActivity; an id not listed
        // here does nothing.
        switch (view.getId()) {
            case R.id.civ_minetab_icon:
                startActivity(SettingActivity.class);
                break;
            case R.id.tv_minetab_userName:
                startActivity(UserInfoActivity.class);
                break;
            case R.id.iv_minetab_qrCode:
            case R.id.ly_minetab_qrCode:
            case R.id.ly_minetab_qrCode1:
                startActivity(QrCodeActivity.class);
                break;
            case R.id.tv_minetab_coupon:
                startActivity(MyCouponActivity.class);
                break;
            case R.id.ll_minetab_collection:
            case R.id.ll_minetab_collection1:
            case R.id.storeConcern:
            case R.id.storeConcern_T:
                startActivity(CollectionActivity.class);
                break;
            case R.id.recentlyBrowse:
            case R.id.lookRe:
                startActivity(RecentlyBrowseActivity.class);
                break;
            case R.id.ll_minetab_share:
                startActivity(InviteFriendActivity.class);
                break;
            case R.id.userCart:
                startActivity(CartActivity.class);
                break;
            case R.id.iv_new_message:
                startActivity(MessageCenterActivity.class);
                break;
            case R.id.ll_minetab_personal:
                startActivity(BudgetActivity.class);
                break;
            case R.id.ll_minetab_money:
                startActivity(BudgetActivity2.class);
                break;
            case R.id.ll_minetab_outaccount:
                startActivity(CashWithdrawalActivity.class);
                break;
            case R.id.rl_sign_in:
                startActivity(SignInWebActivity.class);
                break;
            // The four order entries open one list with a start value 0 to 3, in this order:
            // ll_minetab_order, payment, deliver (row or icon), receipt.
            case R.id.ll_minetab_order:
                openOrders(0);
                break;
            case R.id.rl_minetab_payment:
                openOrders(1);
                break;
            case R.id.rl_minetab_deliver:
            case R.id.iv_minetab_deliver:
                openOrders(2);
                break;
            case R.id.rl_minetab_receipt:
                openOrders(3);
                break;
            case R.id.ll_comment:
                startActivity(MyCommentActivity.class);
                break;
            case R.id.orderReturn:
                startActivity(RetrrnGoodsActivity.class);
                break;
            case R.id.storeManger:
                startActivity(StationManagementActivity.class);
                break;
            case R.id.riderManager:
                startActivity(RiderManagementActivity.class);
                break;
            case R.id.riderManager2:
                startActivity(RunningManagementActivity.class);
                break;
            case R.id.tvIn:
                startActivity(OrderYieldActivity.class);
                break;
        }
    }

    /**
     * Passes the number as the int extra "orderMeunType"; the receiving screen must read that key
     * spelled as written.
     */
    private void openOrders(int orderMeunType) {
        startActivity(new Intent(mContext, NewOrderListActivity.class).putExtra("orderMeunType", orderMeunType));
    }
}
