/*
 * Shows one category of the user's coupons, chosen by the select value: 0 unused, 1 used, 2
 * expired, going by the empty-list hints. initData builds the adapter over a shared list, sets up
 * an empty view and then fetches coupons once. The response handler appends to that same list and
 * refreshes the adapter. Taps on item children toggle a coupon's detail section, open the goods
 * the coupon applies to, or open the coupon rules page, and the empty view's button opens the
 * voucher center. setSelect must be called before initData, since the value is read there.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.MyCouponAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.CouponItem;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.CommonWebActivity;
import com.telrovex.songbeishop.ui.activity.SearchGoodsTypeIdActivity;
import com.telrovex.songbeishop.ui.activity.SpecialDetailActivity;
import com.telrovex.songbeishop.ui.activity.VoucherCenterActivity;
import com.telrovex.songbeishop.ui.activity.WelFareActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class CouponFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Optional binding, yet initData uses it directly, so fragment_coupon must contain
     * couponList2.
     */
    @BindView(R.id.couponList2)
    @Nullable
    RecyclerView couponList;
    @BindView(R.id.couponSmartRefresh)
    SmartRefreshLayout couponSmartRefresh;
    /**
     * Coupon category sent as the request type and passed to the adapter; it is read only in
     * initData, so a later setSelect call does not reload.
     */
    private int mSelect;
    private String mUserId;
    private MyCouponAdapter mMyCouponAdapter;
    /**
     * Backing list shared by the adapter and the click handler; adapter positions index straight
     * into it.
     */
    private ArrayList<CouponItem> mCouponItems;
    public void setSelect(int select) {
        mSelect = select;
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_coupon, container, false);
    }
    @Override
    protected void initData() {
        // Reads the stored user record from preferences key "u" and keeps its id as text for the
        // query.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = userInfo.getId()+"";
        // Pull-to-refresh and load-more are both off, so the list is filled by the single query at
        // the end of this method.
        couponSmartRefresh.setEnableLoadMore(false);
        couponSmartRefresh.setEnableRefresh(false);
        mCouponItems = new ArrayList<>();
        mMyCouponAdapter = new MyCouponAdapter(R.layout.layout_coupon_item,mCouponItems,mSelect);
        couponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponList.setAdapter(mMyCouponAdapter);
        mMyCouponAdapter.bindToRecyclerView(couponList);
        // Empty view the adapter shows while mCouponItems has no entries; its hint depends on
        // mSelect, and any value outside 0 to 2 keeps the layout's own text.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_my_coupon,null);
        TextView tv_empty_hint = (TextView) view.findViewById(R.id.tv_empty_hint);

        if (mSelect==0){
            tv_empty_hint.setText("没有未使用的优惠券");
        }else if (mSelect==1){
            tv_empty_hint.setText("没有已使用的优惠券");
        }else if (mSelect==2){
            tv_empty_hint.setText("没有已过期的优惠券");
        }
        // The empty view's button is handled by onClick below.
        view.findViewById(R.id.goToCenter).setOnClickListener(this);
        mMyCouponAdapter.setEmptyView(view);
        queryCoupons(mUserId,mSelect);

    }

    @Override
    protected void initEvent() {

        // Every item child tap arrives here; the pressed view's id picks the branch, and each
        // branch reads the coupon at the given position from mCouponItems.
        mMyCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId()==R.id.showMoreImage){
                    // Toggles the expand flag: 0 becomes 1 and any other value becomes 0; the
                    // whole list is then redrawn.
                    if (mCouponItems.get(position).getIsShow()==0){
                        mCouponItems.get(position).setIsShow(1);
                    }else {
                        mCouponItems.get(position).setIsShow(0);
                    }
                    mMyCouponAdapter.notifyDataSetChanged();
                }

                if (view.getId()==R.id.goNow){
                    CouponItem couponItem = mCouponItems.get(position);
                    // Scopes 2 and 3 pass the applicable source id as text, scope 4 passes it as
                    // an Integer under goodId with activitygoods set to "1", and any other scope
                    // does nothing.
                    switch (couponItem.getQueryUserCouponCenterVO().getScopeOfApplication()){

                        //全部商品
                        case 1:
                            startActivity(new Intent(getActivity(), WelFareActivity.class));
                            break;
                        //商品分类
                        case 2:
                            startActivity(new Intent(getActivity(), SearchGoodsTypeIdActivity.class).putExtra("search",couponItem.getQueryUserCouponCenterVO().getApplicableSourcesId()+""));

                            break;
                        //专题
                        case 3:
                            startActivity(new Intent(getActivity(), SpecialDetailActivity.class).putExtra("classId",couponItem.getQueryUserCouponCenterVO().getApplicableSourcesId()+""));

                            break;
                        //单品
                        case 4:
                            startActivity(new Intent(getActivity(), CommodityDetailActivity.class).putExtra("goodId",Integer.valueOf(couponItem.getQueryUserCouponCenterVO().getApplicableSourcesId())).putExtra("activitygoods","1"));

                            break;
                        default:
                            break;


                    }
                }

                if (view.getId()==R.id.goTohtml){
                    // Opens the coupon rules page, built from UrlUtil's getBasicUrl4 base plus
                    // coupon.html, in the shared web activity.
                    startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("title","优惠券").putExtra("url",UrlUtil.getBasicUrl4()+"coupon.html"));

                }

            }
        });
    }
    /**
     *  按类型查询我的优惠券
     */
    private void queryCoupons(String userId, final int type) {
        // Types 0, 1 and 2 all resolve to the same endpoint; the server tells them apart only by
        // the type parameter sent below.
        String url = "";
        if (type==0){
            url= UrlUtil.queryMyCoupon();
        }
        if (type==1){
            url=UrlUtil.queryMyCoupon();
        }
        if (type==2){
            url= UrlUtil.queryMyCoupon();

        }

        // A single request with start 1 and pageSize 100; no later page is ever asked for.
        OkGo.<JSONObject>get(url)
                .tag(this)
                .params("userId", userId)
                .params("type",type)
                .params("start", 1)
                .params("pageSize", 100)
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // Only code 200 counts as success. On success, data is parsed as an object
                        // whose result field holds the coupon array, and each element becomes a
                        // CouponItem appended after any existing entries.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            if (body.containsKey("result")){
                                JSONArray result = JSON.parseArray(body.getString("result"));
                                if (result!=null){
                                    for (Object o : result) {

                                        CouponItem mCouponItem = JSON.parseObject(o.toString(),CouponItem.class);
                                        mCouponItems.add(mCouponItem);
                                    }
                                    mMyCouponAdapter.notifyDataSetChanged();

                                }
                            }
                        }else {
                            // Any other code shows the server's message in a dialog.
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        // Clears whichever object body now refers to: the data object on success,
                        // or the raw response otherwise.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });

    }

    @Override
    public void onClick(View v) {

        // Only the empty view's goToCenter button is registered with this listener, and it leads
        // to the voucher center.
        switch (v.getId()) {
            case R.id.goToCenter:
                startActivity(VoucherCenterActivity.class);
                break;
        }
    }




}
