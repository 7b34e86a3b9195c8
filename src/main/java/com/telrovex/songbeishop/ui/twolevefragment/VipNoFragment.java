/*
 * Shows the VIP upgrade page to a user who is not yet VIP. It reads the cached user record, fills
 * two VIP goods lists and a paged recommendation grid from the server, and starts the upgrade
 * payment flow. initView inflates the layout. initData builds the three adapters and sends the
 * first requests, and initEvent attaches click and paging listeners to those same adapters, so
 * initData has to run first. Recommendation paging shares pageNumber, message and mUpOrDown
 * between the refresh/load-more listener and getRecommendList, whose callback uses mUpOrDown to
 * end the matching animation. Upgrade clicks post a request and, on code 200, open
 * RechargeActivity with the returned data.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.adapter.VipGoodsAdapter;
import com.telrovex.songbeishop.adapter.VipGoodsAdapter2;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.GoodsVip;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.NewWeexWebActivity;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.ui.activity.VipGoodsListActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.SingleClick;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.VipDescDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP会员
 */

public class VipNoFragment extends BaseFragment {
    @BindView(R.id.tv_vip_nickname)
    TextView tvVipNickname;
    @BindView(R.id.tv_vip_invite_code)
    TextView tvVipInviteCode;
    @BindView(R.id.tv_up_vip)
    TextView tvUpVip;
    @BindView(R.id.rv_vip_goods1)
    RecyclerView rvVipGoods1;
    @BindView(R.id.rv_vip_goods2)
    RecyclerView rvVipGoods2;
    @BindView(R.id.ll_vip_desc)
    LinearLayout llVipDesc;
    @BindView(R.id.ll_vip_discounts1)
    LinearLayout llVipDiscounts1;
    @BindView(R.id.ll_vip_discounts2)
    LinearLayout llVipDiscounts2;
    @BindView(R.id.ll_vip_discounts3)
    LinearLayout llVipDiscounts3;
    @BindView(R.id.ll_vip_discounts4)
    LinearLayout llVipDiscounts4;
    @BindView(R.id.iv_up_vip)
    ImageView ivUpVip;
    @BindView(R.id.tv_up_vip_money)
    TextView tvUpVipMoney;
    @BindView(R.id.civ_vip_head)
    CircleImageView civVipHead;
    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommendList;
    @BindView(R.id.newMineSrcoll)
    SmartRefreshLayout newMineSrcoll;
    /**
     * Backs rvVipGoods1, a two-column grid that receives goodsType 1 items.
     */
    private VipGoodsAdapter vipGoodsAdapter;
    /**
     * Backs rvVipGoods2, a vertical list that receives goodsType 2 items; its ll_take_vip child
     * starts the upgrade.
     */
    private VipGoodsAdapter2 vipGoodsAdapter2;
    private String mUserId = "";
    private List<GoodsVip> goodsVips = new ArrayList<>();
    private List<GoodsVip> goodsVips2 = new ArrayList<>();
    private NewMainGoodAdapter mMainGoodAdapter;
    /**
     * The list handed to mMainGoodAdapter; item clicks look up rows in it by adapter position, and
     * onRefresh clears it.
     */
    ArrayList< MainGoods > mMainGoods;
    /**
     * True for a pull-down refresh, false for the first load and for load-more; the response
     * callback reads it to decide whether to finish the refresh header or the load-more footer.
     */
    private boolean mUpOrDown;
    /**
     * 1-based page sent as "start". Load-more increments it before requesting, and refresh resets
     * it to 1.
     */
    private int pageNumber = 1 ;
    /**
     * Starts empty, then takes data.message from each successful recommendation response and is
     * sent back as the message parameter of the next request.
     */
    private String message = "";
    private int mUserType;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is returned unattached for the fragment machinery to
        // attach to container.
        return inflater.inflate(R.layout.fragment_vip_no, container, false);
    }

    @Override
    protected void initData() {
        // Parses the user JSON cached under key "u". When it yields null, the nickname is left as
        // laid out and mUserId stays "".
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);
        if (userInfo!=null){
            mUserId = String.valueOf(userInfo.getId());
            mUserType = userInfo.getUserType();
            tvVipNickname.setText(userInfo.getUserName());
        }
        // The invite-code view is reused to show the not-VIP notice.
        tvVipInviteCode.setText("您还不是VIP会员");
        // Html.fromHtml renders the total with the amount in a different colour; the same amount
        // is sent to RechargeActivity as "298.00".
        tvUpVipMoney.setText(Html.fromHtml("合计:<font color='#F4C764'>￥298</font>"));

        // Each initData call assigns fresh empty lists, so the adapters never start with items
        // left from an earlier call.
        goodsVips = new ArrayList<>();
        vipGoodsAdapter = new VipGoodsAdapter(R.layout.item_vip_goods, goodsVips,getActivity());
        rvVipGoods1.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rvVipGoods1.setAdapter(vipGoodsAdapter);

        goodsVips2 = new ArrayList<>();
        vipGoodsAdapter2 = new VipGoodsAdapter2(R.layout.item_vip_goods2, goodsVips2,getActivity());
        rvVipGoods2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVipGoods2.setAdapter(vipGoodsAdapter2);

        mMainGoods = new ArrayList<>() ;
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods,mMainGoods,mContext);
        // This layout manager refuses scrolling in both directions, so the grid itself never
        // scrolls. Vertical gestures go to the enclosing refresh layout, whose load-more fetches
        // the next page.
        rvRecommendList.setLayoutManager(new GridLayoutManager(mContext,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvRecommendList.setAdapter(mMainGoodAdapter);

        // Pull-down refresh is turned off here, so onRefresh runs only if it is enabled again
        // later. Load-more starts on, and getRecommendList then sets it from nextPage.
        newMineSrcoll.setEnableRefresh(false);
        newMineSrcoll.setEnableLoadMore(true);
        newMineSrcoll.setEnableFooterFollowWhenLoadFinished(false);
        newMineSrcoll.setHeaderMaxDragRate(1.0f);

        // Two independent requests: type 1 with 4 items for the grid and type 2 with 3 items for
        // the list. They may finish in either order, because each callback picks its adapter by
        // goodsType.
        getVipGoods(1,4);
        getVipGoods(2,3);

        // The first page is treated as a load-more, so its callback finishes the footer rather
        // than the header.
        mUpOrDown = false ;
        getRecommendList();
    }

    @Override
    protected void initEvent() {
        // Opens the product detail, passing the tapped item's id through Integer.valueOf as the
        // goodId extra.
        vipGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getActivity().startActivity(new Intent(getActivity(), CommodityDetailActivity.class).putExtra("goodId",Integer.valueOf(vipGoodsAdapter.
                        getData().get(position).getId())));
            }
        });
        vipGoodsAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getActivity().startActivity(new Intent(getActivity(), CommodityDetailActivity.class).putExtra("goodId",Integer.valueOf(vipGoodsAdapter2.
                        getData().get(position).getId())));

            }
        });

        // Only the ll_take_vip child is handled; it follows the same upgrade path as the header
        // buttons.
        vipGoodsAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.ll_take_vip:
                            addUserUpgrade();
                            break;
                    }
            }
        });

        newMineSrcoll.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener(){

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request, so the first scroll to the bottom asks for
                // page 2.
                mUpOrDown = false;
                pageNumber ++ ;
                getRecommendList();

            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and removes the old rows before requesting, so the new first
                // page is not appended after them. The size check skips a needless notify when the
                // list is already empty.
                mUpOrDown = true;
                pageNumber = 1 ;

                if (mMainGoods.size()> 0){
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }

                getRecommendList();

            }
        });

        mMainGoodAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes mMainGoods directly, so positions must line up with the adapter's rows.
                startActivity(new Intent(getActivity(), CommodityDetailActivity.class).
                        putExtra("goodId",mMainGoods.get(position).getId()));
            }
        });

    }



    /**
     * 升级会员
     */
    private void addUserUpgrade(){
        // The upgrade proceeds only when SingleClick.isSingle() returns true; otherwise the click
        // does nothing.
        if (SingleClick.isSingle()){
            // The user is re-read from preferences rather than from the fields set in initData, so
            // the cached values at click time are used.
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);
            if (userInfo ==null ){
                ToastUtil.showShort("");
                return;
            }
            String mobile = userInfo.getUserName();
            int userType = userInfo.getUserType();
            // Sends the user name as upgradeMobile and the id cached under "ui" as userId, with
            // the fixed values upgradeSrc 0, moneyType 1 and upgradeUserType 4. Tagging the
            // request with the fragment lets OkGo requests be cancelled by this tag.
            OkGo.<JSONObject>post(UrlUtil.getAddUserUpgradeInfoURL())
                    .tag(this)
                    .params("upgradeMobile", mobile)
                    .params("upgradeSrc", 0)
                    .params("moneyType", 1)
                    .params("userId", PreferencesUtil.getString("ui",true))
                    .params("upgradeUserType", 4)
                    .params("userType", userType)
                    .execute(new JsonObjectCallback() {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {
                            JSONObject result = response.body();
                            Logger.d(result);
                            try {
                                Log.e("测试xx",result.toString());
                                // getInteger returns an Integer. If "code" is missing, unboxing it
                                // throws a NullPointerException, which the catch below reports
                                // with the payment-info failure toast.
                                int code = result.getInteger("code");
                                // A non-200 code does nothing visible; only 200 opens the payment
                                // screen.
                                if (code==200){
                                    Intent intent = new Intent(getActivity(), RechargeActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The raw data string is passed on unparsed. The money is
                                    // fixed to match the shown total, and the current activity's
                                    // class is sent as closeActivity.
                                    bundle.putString("data",result.getString("data"));
                                    bundle.putString("money","298.00");
                                    bundle.putBoolean("isCloseLastActivity",false);
                                    bundle.putBoolean("isVipRecharge",true);
                                    bundle.putSerializable("closeActivity", getActivity().getClass());
                                    intent.putExtras(bundle);
                                    getActivity().startActivity(intent);
                                }
                            }catch (Exception e){
                                ToastUtil.showShort("获取支付信息失败");
                            }
                            result.clear();
                        }
                    });
        }
    }

    /**
     * get 获取商品列表
     */
    private void getVipGoods(int goodsType, int pageSize){
        // start is fixed at 1, so only the first page of each goods type is ever fetched, and its
        // size is pageSize.
        OkGo.<JSONObject>get(UrlUtil.getUpgradeVipFreeGoods())
                .tag(this)
                .params("start", 1)
                .params("pageSize", pageSize)
                .params("goodsType", goodsType)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject result = response.body();
                        Logger.d(result);
                        Log.e("商品库参数",""+result.toString());
                        // containsKey guards the unboxing of a missing code. On success, the data
                        // string is parsed again to reach its result array.
                        if (result.containsKey("code") && result.getInteger("code")==200){
                            result =JSON.parseObject(result.getString("data"));
                            if (result.containsKey("result")){
                                List<GoodsVip > vips = JSON.parseArray(result.getString("result"),GoodsVip.class);
                                if (vips!=null){
                                    // A goodsType other than 1 or 2 parses but adds nothing.
                                    if (goodsType ==1 ){
                                        vipGoodsAdapter.addData(vips);
                                    }else if (goodsType == 2 ){
                                        vipGoodsAdapter2.addData(vips);
                                    }
                                }
                            }
                        }else{
                            // Any response without code 200 shows the server's message in a
                            // TipDialog.
                            new TipDialog(mContext, result.getString("message")).show();
                        }
                        result.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Only the base handling runs, so on a failure the goods list simply stays
                        // empty.
                        super.onError(response);

                    }
                });
    }


    /**
     * ButterKnife routes every listed id to this one handler. ll_more_goods has no bound field but
     * is still clickable here.
     */
    @OnClick({R.id.ll_vip_desc,R.id.tv_up_vip, R.id.ll_vip_discounts1, R.id.ll_vip_discounts2, R.id.ll_vip_discounts3, R.id.ll_vip_discounts4, R.id.ll_more_goods,R.id.iv_up_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_vip_desc:
                VipDescDialog vipDescDialog = new VipDescDialog(getActivity(),getActivity());
                vipDescDialog.setCanceledOnTouchOutside(true);
                vipDescDialog.show();
                break;
            // The four discount rows open the web activity with the same title and differ only in
            // the page address.
            case R.id.ll_vip_discounts1:
                String url1 = "https://api.shop.example/html/vip_details1.html";
                startActivity(new Intent(mContext, NewWeexWebActivity.class).putExtra("title", "升级").putExtra("url", url1));
                break;
            case R.id.ll_vip_discounts2:
                String url2 = "https://api.shop.example/html/vip_details2.html";
                startActivity(new Intent(mContext, NewWeexWebActivity.class).putExtra("title", "升级").putExtra("url", url2));
                break;
            case R.id.ll_vip_discounts3:
                String url3 = "https://api.shop.example/html/vip_details3.html";
                startActivity(new Intent(mContext, NewWeexWebActivity.class).putExtra("title", "升级").putExtra("url", url3));
                break;
            case R.id.ll_vip_discounts4:
                String url4 = "https://api.shop.example/html/vip_details4.html";
                startActivity(new Intent(mContext, NewWeexWebActivity.class).putExtra("title", "升级").putExtra("url", url4));
                break;
            case R.id.ll_more_goods:
                //跳转更多商品
                startActivity(new Intent(getActivity(), VipGoodsListActivity.class));
                break;
            // The image and the text button share the upgrade path.
            case R.id.iv_up_vip:
            case R.id.tv_up_vip:
                addUserUpgrade();
                break;
        }
    }



    private void getRecommendList() {
            // Requests page pageNumber of 10 items with recommendType 1, echoing back the message
            // saved from the previous response.
            OkGo.<JSONObject>get(UrlUtil.getLoadRecommendGoods())
                    .tag(this)
                    .params("start", pageNumber)
                    .params("pageSize", 10)
                    .params("userId", PreferencesUtil.getString("ui",true))
                    .params("recommendType", 1)
                    .params("message", message)
                    .execute(new JsonObjectCallback() {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {
                            JSONObject result = response.body();
                            try {
                                // On code 200, the animation is marked successful before the body
                                // is parsed. nextPage then decides whether load-more stays
                                // enabled, so the last page switches the footer off.
                                if (result.getInteger("code") == 200) {
                                    setRefreshOrLoadmoreState(mUpOrDown,true);
                                    result = JSON.parseObject(result.getString("data"));
                                    newMineSrcoll.setEnableLoadMore(result.getBoolean("nextPage"));
                                    // message is replaced only when the response carries a
                                    // non-null value, so the previous value is otherwise kept.
                                    if (result.containsKey("message") && result.getString("message") != null) {
                                        message = result.getString("message");
                                    }
                                    if (result.containsKey("result") && result.getString("result") != null) {
                                        // Each array element is turned back into text and parsed
                                        // into MainGoods, then appended to the adapter one at a
                                        // time.
                                        JSONArray resJson = JSON.parseArray(result.getString("result"));
                                        for (Object info : resJson){
                                            MainGoods newRes = JSON.parseObject(info.toString(),MainGoods.class);
                                            mMainGoodAdapter.addData(newRes);
                                        }
                                        resJson.clear();
                                    } else {
                                        // A 200 response without a result list shows its message
                                        // in a dialog instead of adding rows.
                                        new TipDialog(getActivity(), result.getString("message")).show();
                                    }
                                } else {
                                    // Other codes show the server message and mark the refresh or
                                    // load-more as failed.
                                    ToastUtil.showShort(result.getString("message"));
                                    setRefreshOrLoadmoreState(mUpOrDown,false);
                                }
                            }catch (Exception e){
                                // Any exception ends here, including a missing code or nextPage
                                // that fails to unbox; the animation is marked failed.
                                ToastUtil.showShort("解析数据失败");
                                setRefreshOrLoadmoreState(mUpOrDown,false);
                            }
                            result.clear();
                        }

                        @Override
                        public void onError(Response<JSONObject> response) {
                            super.onError(response);
                            // Network errors also end the animation as failed, so the header or
                            // footer does not keep spinning.
                            setRefreshOrLoadmoreState(mUpOrDown,false);
                        }
                    });

    }

    /**
     * Chooses finishRefresh when UpOrDown is true and finishLoadMore otherwise, passing isSuccess
     * through unchanged.
     */
    private void setRefreshOrLoadmoreState( boolean UpOrDown , boolean isSuccess){
        if ( UpOrDown ){
            //下拉刷新
            newMineSrcoll.finishRefresh(isSuccess);
        }else{
            //加载
            newMineSrcoll.finishLoadMore(isSuccess);
        }
    }
}
