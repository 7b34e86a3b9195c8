/*
 * Shows a member's profile page with five parts: a profile card themed by user type, a grid of
 * tools allowed for that type, short lists of VIP goods and free goods, and a paged grid of
 * recommended goods, all inside one scroll view. initData builds the adapters and makes the first
 * goods and recommendation requests. initEvent wires the item clicks and the load-more listener.
 * onResume reads the stored user record and then calls addSystemToolsTab, setTopCard and
 * revenuePreview. The load-more listener and getRecommendList share pageNumber, mUpOrDown and
 * message for paging, and mUserId gates every screen opened here, except the more-goods list,
 * through checkStartActivity.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.MineTabAdapter;
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.adapter.VipGoodsAdapter;
import com.telrovex.songbeishop.adapter.VipGoodsAdapter2;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.GoodsVip;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.MineTab;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.MyIncomeActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.NewRechargeActivity;
import com.telrovex.songbeishop.ui.activity.OrderYieldActivity;
import com.telrovex.songbeishop.ui.activity.SettingActivity;
import com.telrovex.songbeishop.ui.activity.StatisticalActivity;
import com.telrovex.songbeishop.ui.activity.VipGoodsListActivity;
import com.telrovex.songbeishop.ui.activity.CommunityReportActivity;
import com.telrovex.songbeishop.ui.activity.VipUpdateActivity;
import com.telrovex.songbeishop.ui.activity.BudgetActivity;
import com.telrovex.songbeishop.ui.activity.WeexWebActivity;
import com.telrovex.songbeishop.ui.activity.BudgetActivity2;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VipYesFragment extends BaseFragment {

    @BindView(R.id.rv_system_tools)
    RecyclerView rvSystemTools;
    @BindView(R.id.rv_vip_goods1)
    RecyclerView rvVipGoods1;
    @BindView(R.id.rv_vip_goods2)
    RecyclerView rvVipGoods2;
    @BindView(R.id.nScroll)
    NestedScrollView nScroll;
    @BindView(R.id.civ_vip_head)
    CircleImageView civVipHead;
    @BindView(R.id.tv_vip_nickname)
    TextView tvVipNickname;
    @BindView(R.id.iv_vip_type)
    ImageView ivVipType;
    @BindView(R.id.tv_vip_invite_code)
    TextView tvVipInviteCode;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.iv_bg_card)
    ImageView iv_bg_card;
    @BindView(R.id.tv_month_invite_number)
    TextView tvMonthInviteNumber;
    @BindView(R.id.iv_maintab_top)
    ImageView mIvTop;
    @BindView(R.id.newMineSrcoll)
    SmartRefreshLayout newMineSrcoll;
    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommendList;
    @BindView(R.id.rl_type_vip)
    RelativeLayout rl_type_vip;
    @BindView(R.id.rl_type_vip_store)
    RelativeLayout rl_type_vip_store;
    @BindView(R.id.rl_type_vip_city)
    RelativeLayout rl_type_vip_city;
    @BindView(R.id.rl_type_vip_operator)
    RelativeLayout rl_type_vip_operator;
    @BindView(R.id.tv_add_income)
    TextView tvAddIncome;
    @BindView(R.id.tv_balance_a)
    TextView tvBalanceA;
    @BindView(R.id.tv_balance_hint)
    TextView tvBalanceHint;
    @BindView(R.id.tv_balance_bg)
    TextView tvBalanceBg;
    @BindView(R.id.tv_integral_hint)
    TextView tvIntegralHint;
    @BindView(R.id.tv_integral_bg)
    TextView tvIntegralBg;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_user_type2)
    TextView tvUserType2;
    @BindView(R.id.tv_add_income_a)
    TextView tvAddIncomeA;
    @BindView(R.id.tv_add_income_hint)
    TextView tvAddIncomeHint;
    @BindView(R.id.tv_add_income_bg)
    TextView tvAddIncomeBg;
    @BindView(R.id.iv_bottom_division)
    ImageView iv_bottom_division;
    @BindView(R.id.ll_user_type2)
    LinearLayout llUserType2;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.iv_bg_card_bottom)
    ImageView iv_bg_card_bottom;
    @BindView(R.id.iv_user_type)
    ImageView ivUserType;
    @BindView(R.id.ll_add_income)
    LinearLayout llAddIncome;

    private NewMainGoodAdapter mMainGoodAdapter;
    private ArrayList<MineTab> mMySystemToolsTabs;//我的会员工具列表
    private MineTabAdapter mSystemToolsAdapter;
    /**
     * Stays empty until onResume finds a stored user. checkStartActivity treats an empty value as
     * logged out, and the same value is shown and copied as the invite code.
     */
    private String mUserId = "";
    /**
     * User type from the stored record. It chooses the tool tabs, the card theme and the upgrade
     * screen.
     */
    private int mUserType;
    /**
     * Label placed after the prefix in tvUserType2. addSystemToolsTab and the setCard methods set
     * it, and types 0, 3 and unknown values leave it unchanged, so it is empty on a first load for
     * those types.
     */
    private String mUserTypeText = "";
    private VipGoodsAdapter vipGoodsAdapter;
    private VipGoodsAdapter2 vipGoodsAdapter2;
    private List<GoodsVip> goodsVips = new ArrayList<>();
    private List<GoodsVip> goodsVips2 = new ArrayList<>();

    /**
     * Page of the recommendation list sent as start, counted from 1. It is raised before each
     * load-more, and onError lowers it again when that request fails.
     */
    private int pageNumber = 1;
    ArrayList<MainGoods> mMainGoods;
    /**
     * true marks the current recommendation request as a refresh and false as a load-more.
     * setRefreshOrLoadmoreState uses it to decide whether to close the header or the footer.
     */
    private boolean mUpOrDown;//上啦或下拉
    /**
     * Value returned in data.message by the recommendation API and sent back as the message
     * parameter on the next page request. It starts empty and keeps its old value when a response
     * leaves it out.
     */
    private String message = "";

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_vip_yes, container, false);
    }

    @Override
    protected void initData() {

        mMySystemToolsTabs = new ArrayList<>();
        mSystemToolsAdapter = new MineTabAdapter(R.layout.item_minetab_set2, mMySystemToolsTabs);
        // Four columns with scrolling turned off in both directions, so the enclosing
        // NestedScrollView scrolls the whole page instead of the grid.
        rvSystemTools.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {/*禁止滚动*/
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {//禁止左右滑动
                return false;
            }
        });
        rvSystemTools.setAdapter(mSystemToolsAdapter);

        goodsVips = new ArrayList<>();
        // Two-column grid for the goods requested with goodsType 1.
        vipGoodsAdapter = new VipGoodsAdapter(R.layout.item_vip_goods, goodsVips, getActivity());
        rvVipGoods1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvVipGoods1.setAdapter(vipGoodsAdapter);

        goodsVips2 = new ArrayList<>();
        // Vertical list for the goods requested with goodsType 2.
        vipGoodsAdapter2 = new VipGoodsAdapter2(R.layout.item_vip_goods2, goodsVips2, getActivity());
        vipGoodsAdapter2.setIsVip(true);
        rvVipGoods2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVipGoods2.setAdapter(vipGoodsAdapter2);

        mMainGoods = new ArrayList<>();
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, mContext);
        // Two-column recommendation grid, also kept from scrolling so that the outer scroll view
        // moves it with the rest of the page.
        rvRecommendList.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {/*禁止滚动*/
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {//禁止左右滑动
                return false;
            }
        });
        rvRecommendList.setAdapter(mMainGoodAdapter);

        newMineSrcoll.setEnableRefresh(false);//禁止刷新
        newMineSrcoll.setEnableLoadMore(true);//启用加载，默认开启
        newMineSrcoll.setEnableFooterFollowWhenLoadFinished(false);//在加载更多完成之后，Footer不跟随内容
        newMineSrcoll.setHeaderMaxDragRate(1.0f);//显示下拉高度/Header标准高度

        // Fetches the first page of four VIP goods and three free goods. Results are appended to
        // the adapters, so calling this again would add the same goods a second time.
        getVipGoods(1,4);
        getVipGoods(2,3);
        // Set before the first request so that its completion closes the load-more footer, not the
        // refresh header.
        mUpOrDown = false;
        getRecommendList();
    }

    @Override
    protected void initEvent() {

        mSystemToolsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab at the clicked position carries the type code (201 to 208) that
                // itemClickEvent switches on.
                int type = mMySystemToolsTabs.get(position).getType();
                itemClickEvent(type);
            }
        });

        vipGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id passes through Integer.valueOf and becomes the goodId extra for the
                // detail screen.
                getActivity().startActivity(new Intent(getActivity(),CommodityDetailActivity.class).putExtra("goodId",Integer.valueOf(vipGoodsAdapter.getData().get(position).getId())));
            }
        });

        vipGoodsAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getActivity().startActivity(new Intent(getActivity(),CommodityDetailActivity.class).putExtra("goodId",Integer.valueOf(vipGoodsAdapter2.getData().get(position).getId())));
            }
        });

        //刷新和加载事件监听
        newMineSrcoll.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request. If the request errors, getRecommendList
                // steps it back.
                mUpOrDown = false;
                pageNumber++;
                getRecommendList();

            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again at page 1 and empties the grid first, because
                // getRecommendList only appends.
                mUpOrDown = true;
                pageNumber = 1;
                if (mMainGoods.size() > 0) {
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getRecommendList();
            }
        });

        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the id from mMainGoods at the clicked position as goodId directly,
                // without the Integer.valueOf step used for the VIP lists.
                startActivity(new Intent(getActivity() , CommodityDetailActivity.class).putExtra("goodId",mMainGoods.get(position).getId()));
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        // Runs each time this screen returns, so the profile text, tools, card theme and income
        // are rebuilt from the stored record every time.
        super.onResume();
        // The logged-in user is kept as JSON under preference key "u". When no user object
        // results, the whole block is skipped and mUserId keeps its earlier value.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if(userInfo != null){
            tvCopy.setVisibility(View.VISIBLE);
            //设置头像、昵称、邀请码、余额
            mUserId = String.valueOf(userInfo.getId());
            mUserType = userInfo.getUserType();
            // Must run before tvUserType2 is filled, because addSystemToolsTab, through
            // setTopCard, is where mUserTypeText gets its value for this type.
            addSystemToolsTab(mUserType);
            tvVipNickname.setText(userInfo.getUserName());
            tvVipInviteCode.setText("邀请码："+mUserId);
            // Amounts above 10000 are shown in units of 万 (ten thousand), cut to two decimals:
            // 123456.0 becomes 12.3456 and then "12.34万". Amounts of 10000 or less print as the
            // raw double, for example "9876.5".
            double commissionMoney = userInfo.getCommissionMoney();
            if (commissionMoney > 10000){
                BigDecimal b = new BigDecimal(commissionMoney/10000);
                // ROUND_FLOOR on a positive amount drops the extra digits rather than rounding
                // them, so 12.3456 gives 12.34, not 12.35.
                double newValue = b.setScale(2,b.ROUND_FLOOR).doubleValue();
                tvBalance.setText(newValue+"万");
            }else {
                tvBalance.setText(""+commissionMoney);
            }
            int integral = userInfo.getIntegral();
            if (integral > 10000){
                // Dividing by 10000.0 keeps the int from being cut by integer division first:
                // 25678 gives 2.5678 and then "2.56万".
                BigDecimal b = new BigDecimal(integral/10000.0);
                double newValue = b.setScale(2,b.ROUND_FLOOR).doubleValue();
                tvIntegral.setText(newValue+"万");
            }else {
                tvIntegral.setText(""+integral);
            }
            tvUserType2.setText("送贝-"+mUserTypeText);
            tvMonthInviteNumber.setText("本月邀请人数 "+userInfo.getInvitationUserNumber());
            // A non-empty headimgurl is loaded as given. Otherwise UrlUtil.getUserImageUrl builds
            // the address from headimg. A failed load shows headerimage2.
            if (userInfo.getHeadimgurl() != null){
                if (!userInfo.getHeadimgurl().equals("")){
                    Glide.with(mContext).load(userInfo.getHeadimgurl()).apply(new RequestOptions().error(R.drawable.headerimage2)).into(civVipHead);
                }else {
                    Glide.with(mContext).load(UrlUtil.getUserImageUrl(userInfo.getHeadimg())).apply(new RequestOptions().error(R.drawable.headerimage2)).into(civVipHead);
                }
            }else {
                Glide.with(mContext).load(UrlUtil.getUserImageUrl(userInfo.getHeadimg())).apply(new RequestOptions().error(R.drawable.headerimage2)).into(civVipHead);
            }
            // Fetches the estimated total income into tvAddIncome on every resume.
            revenuePreview(mUserId);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        }
    }

    //添加系统工具Tab
    private void addSystemToolsTab(int userType) {
        // Clearing first keeps repeated onResume calls from stacking tabs. Types 0 and 3 get
        // upgrade and assets. Types 1, 7 and 8 get statistics, income, order income and top-up.
        // Types 2, 5 and 6 add upgrade to that set. Type 4 gets the first three, and any other
        // type gets no tabs.
        if(mMySystemToolsTabs.size()>0){
            mMySystemToolsTabs.clear();
        }
        switch (userType) {
            // These types set no label here, and setTopCard shows no card for them.
            case 0:case 3:
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_member_upgrade2, "会员升级", 203));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_assets2, "我的资产 ", 206));
                break;
            case 1://运营商
                mUserTypeText = "运营商";
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_gold_members2, "会员统计", 201));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_profit, "收益明细", 207));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_orderyield, "订单收益", 208));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_top_up2, "充值中心", 202));
                break;
            case 2://联盟店
            case 5:
            case 6:
                mUserTypeText = "联盟店";
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_gold_members2, "会员统计 ", 201));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_profit, "收益明细", 207));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_orderyield, "订单收益", 208));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_top_up2, "充值中心 ", 202));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_member_upgrade2, "会员升级 ", 203));
                break;
            case 4://Vip会员
                mUserTypeText = "vip会员";
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_gold_members2, "会员统计 ", 201));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_profit, "收益明细", 207));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_orderyield, "订单收益", 208));
                break;
            case 7://城市合伙人
            case 8:
                mUserTypeText = "城市合伙人";
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_gold_members2, "会员统计 ", 201));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_profit, "收益明细", 207));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_orderyield, "订单收益", 208));
                mMySystemToolsTabs.add(new MineTab(R.drawable.icon_my_top_up2, "充值中心", 202));
                break;
            default:
                break;
        }
        // For types that have a card, setTopCard assigns mUserTypeText again, with the same text
        // the switch above used.
        setTopCard(userType);
        mSystemToolsAdapter.notifyDataSetChanged();
    }
    //设置顶部背景卡片样式
    private void setTopCard(int userType) {
        // Hides all four cards first so that only the one for the current type stays visible.
        // Types 0, 3 and unknown values end with no card shown.
        rl_type_vip.setVisibility(View.GONE);
        rl_type_vip_store.setVisibility(View.GONE);
        rl_type_vip_city.setVisibility(View.GONE);
        rl_type_vip_operator.setVisibility(View.GONE);
        switch (userType){
            case 1://运营商
                setCardOperator();
                break;
            case 2://联盟店
            case 5:
            case 6:
                setCardStore();
                break;
            case 4://Vip会员
                setCardVip();
                break;
            case 7://城市合伙人
            case 8:
                setCardPartner();
                break;
            default:
                break;
        }
    }
    /**
     * Each setCard method shows one card and recolours the same set of labels, button backgrounds,
     * background images and invite-code borders. A change of type therefore replaces the whole
     * earlier theme.
     */
    private void setCardVip(){
        mUserTypeText = "vip会员";
        rl_type_vip.setVisibility(View.VISIBLE);
        tvAddIncomeA.setTextColor(Color.parseColor("#47443E"));
        tvAddIncomeHint.setTextColor(Color.parseColor("#7A7771"));
        tvAddIncomeBg.setTextColor(Color.parseColor("#2C2B2A"));
        tvAddIncome.setTextColor(Color.parseColor("#47443E"));
        tvAddIncomeBg.setBackgroundResource(R.drawable.vip_button_assets);
        tvBalanceA.setTextColor(Color.parseColor("#47443E"));
        tvBalanceHint.setTextColor(Color.parseColor("#7A7771"));
        tvBalanceBg.setTextColor(Color.parseColor("#2C2B2A"));
        tvBalance.setTextColor(Color.parseColor("#47443E"));
        tvBalanceBg.setBackgroundResource(R.drawable.vip_button_assets);
        tvIntegralHint.setTextColor(Color.parseColor("#7A7771"));
        tvIntegralBg.setTextColor(Color.parseColor("#2C2B2A"));
        tvIntegral.setTextColor(Color.parseColor("#47443E"));
        tvIntegralBg.setBackgroundResource(R.drawable.vip_button_assets);
        ivUserType.setBackgroundResource(R.drawable.vip_remind_icon);
        tvUserType2.setTextColor(Color.parseColor("#FEF1C6"));
        tvMonthInviteNumber.setTextColor(Color.parseColor("#FEF1C6"));
        tvVipNickname.setTextColor(Color.parseColor("#635F58"));
        tvVipInviteCode.setTextColor(Color.parseColor("#8B7D5C"));
        tvCopy.setTextColor(Color.parseColor("#8B7D5C"));
        iv_bg.setBackgroundResource(R.drawable.vip_bg);
        iv_bg_card.setBackgroundResource(R.drawable.vip_bottom);
        iv_bg_card_bottom.setBackgroundResource(R.drawable.vip_remind_bottom);
        iv_bottom_division.setBackgroundResource(R.drawable.vip_bottom_division);
        tvVipInviteCode.setBackgroundResource(R.drawable.shape_stroke_5_1_cfbb8b);
        tvCopy.setBackgroundResource(R.drawable.shape_stroke_5_1_cfbb8b);
    }
    private void setCardOperator(){
        mUserTypeText = "运营商";
        rl_type_vip_operator.setVisibility(View.VISIBLE);
        tvAddIncomeA.setTextColor(Color.parseColor("#FFF3B7"));
        tvAddIncomeHint.setTextColor(Color.parseColor("#A18D69"));
        tvAddIncomeBg.setTextColor(Color.parseColor("#2D1B00"));
        tvAddIncome.setTextColor(Color.parseColor("#FFF3B7"));
        tvAddIncomeBg.setBackgroundResource(R.drawable.vip_button_assets_op);
        tvBalanceA.setTextColor(Color.parseColor("#FFF3B7"));
        tvBalanceHint.setTextColor(Color.parseColor("#A18D69"));
        tvBalanceBg.setTextColor(Color.parseColor("#2D1B00"));
        tvBalance.setTextColor(Color.parseColor("#FFF3B7"));
        tvBalanceBg.setBackgroundResource(R.drawable.vip_button_assets_op);
        tvIntegralHint.setTextColor(Color.parseColor("#A18D69"));
        tvIntegralBg.setTextColor(Color.parseColor("#2D1B00"));
        tvIntegral.setTextColor(Color.parseColor("#FFF3B7"));
        tvIntegralBg.setBackgroundResource(R.drawable.vip_button_assets_op);
        ivUserType.setBackgroundResource(R.drawable.vip_remind_icon_op);
        tvUserType2.setTextColor(Color.parseColor("#FBEFCA"));
        tvMonthInviteNumber.setTextColor(Color.parseColor("#FBEFCA"));
        tvVipNickname.setTextColor(Color.parseColor("#FFF3B7"));
        tvVipInviteCode.setTextColor(Color.parseColor("#A18D69"));
        tvCopy.setTextColor(Color.parseColor("#A18D69"));
        iv_bg.setBackgroundResource(R.drawable.vip_bg_op);
        iv_bg_card.setBackgroundResource(R.drawable.vip_yys_bottom_op);
        iv_bg_card_bottom.setBackgroundResource(R.drawable.vip_remind_bottom_op);
        iv_bottom_division.setBackgroundResource(R.drawable.vip_bottom_division_op);
        tvVipInviteCode.setBackgroundResource(R.drawable.shape_stroke_5_1_a18d69);
        tvCopy.setBackgroundResource(R.drawable.shape_stroke_5_1_a18d69);
    }
    private void setCardStore(){
        mUserTypeText = "联盟店";
        rl_type_vip_store.setVisibility(View.VISIBLE);
        tvAddIncomeA.setTextColor(Color.parseColor("#47443E"));
        tvAddIncomeHint.setTextColor(Color.parseColor("#555555"));
        tvAddIncomeBg.setTextColor(Color.parseColor("#363941"));
        tvAddIncome.setTextColor(Color.parseColor("#47443E"));
        tvAddIncomeBg.setBackgroundResource(R.drawable.vip_button_assets_store);
        tvBalanceA.setTextColor(Color.parseColor("#47443E"));
        tvBalanceHint.setTextColor(Color.parseColor("#555555"));
        tvBalanceBg.setTextColor(Color.parseColor("#363941"));
        tvBalance.setTextColor(Color.parseColor("#47443E"));
        tvBalanceBg.setBackgroundResource(R.drawable.vip_button_assets_store);
        tvIntegralHint.setTextColor(Color.parseColor("#555555"));
        tvIntegralBg.setTextColor(Color.parseColor("#363941"));
        tvIntegral.setTextColor(Color.parseColor("#47443E"));
        tvIntegralBg.setBackgroundResource(R.drawable.vip_button_assets_store);
        ivUserType.setBackgroundResource(R.drawable.vip_remind_icon_store);
        tvUserType2.setTextColor(Color.parseColor("#F9DA92"));
        tvMonthInviteNumber.setTextColor(Color.parseColor("#F9DA92"));
        tvVipNickname.setTextColor(Color.parseColor("#916A2C"));
        tvVipInviteCode.setTextColor(Color.parseColor("#B58B48"));
        tvCopy.setTextColor(Color.parseColor("#B58B48"));
        iv_bg.setBackgroundResource(R.drawable.vip_bg_store);
        iv_bg_card.setBackgroundResource(R.drawable.vip_lmd_bottom_store);
        iv_bg_card_bottom.setBackgroundResource(R.drawable.vip_remind_bottom_store);
        iv_bottom_division.setBackgroundResource(R.drawable.vip_bottom_division_store);
        tvVipInviteCode.setBackgroundResource(R.drawable.shape_stroke_5_1_b58b48);
        tvCopy.setBackgroundResource(R.drawable.shape_stroke_5_1_b58b48);
    }
    private void setCardPartner(){
        mUserTypeText = "城市合伙人";
        rl_type_vip_city.setVisibility(View.VISIBLE);
        tvAddIncomeA.setTextColor(Color.parseColor("#FFF5D3"));
        tvAddIncomeHint.setTextColor(Color.parseColor("#AFA491"));
        tvAddIncomeBg.setTextColor(Color.parseColor("#FBEFCA"));
        tvAddIncome.setTextColor(Color.parseColor("#FFF5D3"));
        tvAddIncomeBg.setBackgroundResource(R.drawable.vip_button_assets_partner);
        tvBalanceA.setTextColor(Color.parseColor("#FFF5D3"));
        tvBalanceHint.setTextColor(Color.parseColor("#AFA491"));
        tvBalanceBg.setTextColor(Color.parseColor("#FBEFCA"));
        tvBalance.setTextColor(Color.parseColor("#FFF5D3"));
        tvBalanceBg.setBackgroundResource(R.drawable.vip_button_assets_partner);
        tvIntegralHint.setTextColor(Color.parseColor("#AFA491"));
        tvIntegralBg.setTextColor(Color.parseColor("#FBEFCA"));
        tvIntegral.setTextColor(Color.parseColor("#FFF5D3"));
        tvIntegralBg.setBackgroundResource(R.drawable.vip_button_assets_partner);
        ivUserType.setBackgroundResource(R.drawable.vip_remind_icon_partner);
        tvUserType2.setTextColor(Color.parseColor("#FBEFCA"));
        tvMonthInviteNumber.setTextColor(Color.parseColor("#FBEFCA"));
        tvVipNickname.setTextColor(Color.parseColor("#FFF5D3"));
        tvVipInviteCode.setTextColor(Color.parseColor("#FFF5D3"));
        tvCopy.setTextColor(Color.parseColor("#FFF5D3"));
        iv_bg.setBackgroundResource(R.drawable.vip_bg_partner);
        iv_bg_card.setBackgroundResource(R.drawable.vip_hhr_bottom_partner);
        iv_bg_card_bottom.setBackgroundResource(R.drawable.vip_remind_bottom_partner);
        iv_bottom_division.setBackgroundResource(R.drawable.vip_bottom_division_partner);
        tvVipInviteCode.setBackgroundResource(R.drawable.shape_stroke_5_1_fff5d3);
        tvCopy.setBackgroundResource(R.drawable.shape_stroke_5_1_fff5d3);
    }

    //获取指定vip商品及免费商品 goodsType类型1:vip商品2:免费商品
    private void getVipGoods(int goodsType,int pageSize) {
        // Always asks for the first page. pageSize is the number of goods requested, 4 for VIP
        // goods and 3 for free goods in initData.
        OkGo.<JSONObject>get(UrlUtil.getUpgradeVipFreeGoods())
                .tag(this)
                .params("start", 1)
                .params("pageSize",pageSize)
                .params("goodsType",goodsType)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        //显示到界面上
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            if (body.containsKey("result")) {
                                List<GoodsVip> result = JSON.parseArray(body.getString("result"), GoodsVip.class);
                                if (result != null) {
                                    if (goodsType == 1){
                                        vipGoodsAdapter.addData(result);
                                    }else if (goodsType == 2){
                                        vipGoodsAdapter2.addData(result);
                                    }
                                }
                            }
                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    private void getRecommendList() {
        // Requests page pageNumber, ten goods at a time, for the user id stored under preference
        // "ui", and passes back the message returned with the previous page.
        OkGo.<JSONObject>get(UrlUtil.getLoadRecommendGoods())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 10)
                .params("userId", PreferencesUtil.getString("ui", true))
                .params("recommendType", 1)
                .params("message", message)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        try {
                            // A missing code makes getInteger return null, and unboxing it throws
                            // into the catch below. The catch reports a parse failure and closes
                            // the indicator as failed.
                            if (body.getInteger("code") == 200) {
                                setRefreshOrLoadmoreState(mUpOrDown, true);
                                body = JSON.parseObject(body.getString("data"));
                                // A false nextPage turns off load-more so the footer stops asking
                                // for pages. A missing nextPage fails on unboxing and goes to the
                                // catch.
                                newMineSrcoll.setEnableLoadMore(body.getBoolean("nextPage"));
                                if (body.containsKey("message") && body.getString("message") != null) {
                                    message = body.getString("message");
                                }
                                if (body.containsKey("result") && body.getString("result") != null) {
                                    com.alibaba.fastjson.JSONArray list = JSON.parseArray(body.getString("result"));
                                    // Each element is turned back into a string, parsed into
                                    // MainGoods and appended on its own, so the grid grows page by
                                    // page.
                                    for (Object o : list) {
                                        MainGoods mainGoods = JSON.parseObject(o.toString(), MainGoods.class);
                                        mMainGoodAdapter.addData(mainGoods);
                                    }
                                    list.clear();
                                } else {
                                    new TipDialog(getActivity(), body.getString("message")).show();
                                }
                            } else {
                                // Other codes show the server message and close the indicator as
                                // failed. pageNumber keeps its advanced value on this path.
                                ToastUtil.showShort(body.getString("message"));
                                setRefreshOrLoadmoreState(mUpOrDown, false);
                            }
                        } catch (Exception e) {
                            ToastUtil.showShort("解析数据失败");
                            setRefreshOrLoadmoreState(mUpOrDown, false);
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Closes the indicator as failed. For a load-more past page 1, the counter
                        // steps back so the next attempt asks for the same page again. Refreshes
                        // and page 1 keep their value.
                        super.onError(response);
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown && pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                });
    }

    //获取指定用户预估总收益
    private void revenuePreview(String userId) {
        OkGo.<JSONObject>get(UrlUtil.revenuePreview())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Any exception while reading the response, such as a missing code or
                        // totalCommission, shows "--" in place of a number.
                        try {
                            JSONObject body = response.body();
                            Logger.d(body);
                            //显示到界面上
                            if (body.getInteger("code") == 200) {
                                body = JSON.parseObject(body.getString("data"));
                                double totalCommission = body.getDouble("totalCommission");
                                // Uses the same 万 formatting as the balance: 15000.0 gives 1.5 and
                                // then "1.5万", while 8000.0 prints as "8000.0".
                                if (totalCommission > 10000){
                                    BigDecimal b = new BigDecimal(totalCommission/10000);
                                    double newValue = b.setScale(2,b.ROUND_FLOOR).doubleValue();
                                    tvAddIncome.setText(newValue+"万");
                                }else {
                                    tvAddIncome.setText(""+totalCommission);
                                }
                            } else {
                                ToastUtil.showShort(body.getString("message"));
                            }
                            body.clear();
                        }catch (Exception e){
                            tvAddIncome.setText("--");
                        }
                    }
                });
    }

    //会员列表点击事件
    private void itemClickEvent(int type) {
        // Type codes come from the MineTab entries built in addSystemToolsTab. Each branch first
        // requires a logged-in user through checkStartActivity.
        switch (type) {
            case 201://会员统计
                if (checkStartActivity()) {
                    Intent intentVip = new Intent();
                    intentVip.setClass(mContext, CommunityReportActivity.class);
                    intentVip.putExtra("type", mUserType);
                    intentVip.putExtra("id", mUserId);
                    startActivity(intentVip);
                }
                break;
            case 202://充值中心
                if (checkStartActivity())
                    startActivity(NewRechargeActivity.class);
                break;
            case 203://会员升级
                if (checkStartActivity()) {
                    // Type 3 users upgrade through WeexWebActivity, which also receives the user
                    // id. All other types go to VipUpdateActivity with only their type.
                    if (mUserType == 3) {
                        Log.e("mUserId",mUserId+"xxxxxxxxx");
                        startActivity(new Intent(mContext, WeexWebActivity.class).putExtra("userid",mUserId).putExtra("type", mUserType));
                    } else {
                        startActivity(new Intent(mContext, VipUpdateActivity.class).putExtra("type", mUserType));
                    }
                }
                break;
            case 204://系统设置
                if (checkStartActivity())
                    startActivity(SettingActivity.class);
                break;
            case 205:
                if (checkStartActivity())
                    startActivity(new Intent(mContext, StatisticalActivity.class).putExtra("type", mUserType));
                break;
            case 206://我的资产
                if (checkStartActivity())
                    startActivity(BudgetActivity.class);
                break;
            case 207://收益明细
                if (checkStartActivity())
                    startActivity(OrderYieldActivity.class);
                break;
            case 208://订单收益
                if (checkStartActivity())
                    startActivity(MyIncomeActivity.class);
                break;
        }
    }

    //校验是否需要重新登录
    private boolean checkStartActivity() {
        // An empty mUserId means onResume found no stored user. The login screen opens instead,
        // and the caller skips the screen it asked for.
        boolean startTo = true;
        if (mUserId.isEmpty()) {
            startActivity(NewLoginActivity.class);
            startTo = false;
        }
        return startTo;
    }

    //设置刷新和加载状态
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure){
        // true closes the refresh header and false the load-more footer, so the flag must match
        // the kind of request that started.
        if (upOrDown){
            newMineSrcoll.finishRefresh(successOrFailure);//传入false表示刷新失败
        }else {
            //true表示加载成功，false表示加载失败
            newMineSrcoll.finishLoadMore(successOrFailure);
        }
    }

    @OnClick({R.id.iv_maintab_top, R.id.ll_add_income, R.id.ll_balance, R.id.ll_integral, R.id.ll_more_goods, R.id.tv_copy})
    public void onViewClicked(View view) {
        // Each branch here that opens an account screen checks login first. ll_more_goods opens
        // its list without that check.
        switch (view.getId()) {
            case R.id.iv_maintab_top://回到顶部
                // Scrolls the outer NestedScrollView, which holds every list on the page, back to
                // its top.
                nScroll.smoothScrollTo(0,0);
                break;
            case R.id.ll_add_income://累计收益
                if (checkStartActivity())
                    startActivity(OrderYieldActivity.class);
                break;
            case R.id.ll_balance://余额
                if (checkStartActivity())
                    startActivity(new Intent(mContext, BudgetActivity2.class));
                break;
            case R.id.ll_integral://积分
                if (checkStartActivity())
                    startActivity(BudgetActivity.class);
                break;
            case R.id.ll_more_goods://更多商品
                startActivity(new Intent(getActivity(), VipGoodsListActivity.class));
                break;
            case R.id.tv_copy
                    ://复制邀请码
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", mUserId);
                // The copied text is the bare user id, without the label prefix shown in
                // tvVipInviteCode.
                cm.setPrimaryClip(mClipData);
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
