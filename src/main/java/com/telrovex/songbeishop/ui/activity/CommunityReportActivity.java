/*
 * Shows a three-row member report for yesterday, this month and last month, with counts of people
 * added and removed. The rows start as zero placeholders and are then filled from a statistics
 * request keyed by the stored user id. The adapter wraps communityReportBeanList, so the network
 * callback clears and refills that same list through the adapter. Tapping a row's info icons opens
 * a small hint popup over a grey overlay, while tapping its add or reduce area opens
 * VipStatistics2Activity with the direction and the row position. initData builds the adapter, so
 * it has to run before initEvent attaches the child-click listener.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CommunityReportAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CommunityReportBean;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityReportActivity extends BaseActivity{
    /**
     * Backing list handed to the adapter. BaseQuickAdapter keeps this same list as its data, so
     * clearing it here also empties the adapter.
     */
    List<CommunityReportBean> communityReportBeanList = new ArrayList<>();

    @BindView(R.id.rcy_community_report)
    RecyclerView mRcyCommunityReport;
    @BindView(R.id.gray_layout)
    View gray_layout;
    private CommunityReportAdapter mCommunityReportAdapter;
    @BindView(R.id.tv_activity_actionbar_center)
    TextView mTvTitle;

    /**
     * Holds only the most recently shown hint popup, because each showHintPopu call replaces it.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected int initView() {
        return R.layout.activity_community_report;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.community_report));

        StatusBarCompat.translucentStatusBar(this, false);
        // 沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);

        mCommunityReportAdapter = new CommunityReportAdapter(R.layout.item_community_report,communityReportBeanList,this);
        //设置布局管理器
        mRcyCommunityReport.setLayoutManager(new LinearLayoutManager(this));
        mRcyCommunityReport.setAdapter(mCommunityReportAdapter);


        // Zero rows keep the list from looking empty while the request is in flight. Their order
        // fixes the positions 0, 1 and 2 that row clicks later pass on.
        mCommunityReportAdapter.addData(new CommunityReportBean("昨日", 0, 0));
        mCommunityReportAdapter.addData(new CommunityReportBean("本月", 0, 0));
        mCommunityReportAdapter.addData(new CommunityReportBean("上月", 0, 0));

        // The user id is read from preferences under "ui" and sent as the userId query parameter.
        getStatisticsPresentationInfo(PreferencesUtil.getString("ui", true));

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        // Only the left action-bar icon is bound to this handler, and tapping it closes the
        // screen.
        int i = view.getId();
        if (i != R.id.iv_activity_actionbar_left) {
        } else {
            finish();
        }
    }

    @Override
    protected void initEvent() {
        mCommunityReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An id that matches no case falls through and does nothing.
                switch (view.getId()) {
                    case R.id.iv_addNumber:
                        showHintPopu(true, view);
                        break;
                    case R.id.iv_reduceNumber:
                        showHintPopu(false, view);
                        break;
                    case R.id.ll_addNumber:
                        // For example, tapping the add area of the this-month row starts
                        // VipStatistics2Activity with addNumber=true and position=1.
                        Intent intent = new Intent(CommunityReportActivity.this, VipStatistics2Activity.class);
                        intent.putExtra("addNumber" ,true);
                        intent.putExtra("position" ,position);
                        startActivity(intent);
                        break;
                    case R.id.ll_reduceNumber:
                        Intent intent2 = new Intent(CommunityReportActivity.this, VipStatistics2Activity.class);
                        intent2.putExtra("addNumber" ,false);
                        intent2.putExtra("position" ,position);
                        startActivity(intent2);
                        break;
                }
            }
        });
    }

    private void showHintPopu(boolean isAdd,View view) {
        // Inflating with a null parent means the popup layout's root layout parameters are not
        // applied, so the size comes from the WRAP_CONTENT values below.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_community_report_hint, null, false);
        // The final true makes the popup focusable, so back presses and outside taps go to the
        // popup rather than the activity.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView hint = (TextView) inflate.findViewById(R.id.tv_text_hint);
        hint.setText(isAdd?"新增的人数(原本不存在的人)":"减少的人数(包含禁用的人)");

        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that need one for setOutsideTouchable to work.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchors the popup under the tapped icon, shifted left by the dp_51 dimension and down by
        // dp_3, both in pixels.
        mPopupWindow.showAsDropDown(view,-1*getResources().getDimensionPixelSize(R.dimen.dp_51),getResources().getDimensionPixelSize(R.dimen.dp_3));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.GONE);
            }
        });
        // The grey overlay is shown here and hidden by the dismiss listener, so overlay and popup
        // appear and go together.
        gray_layout.setVisibility(View.VISIBLE);
    }




    /**
     * Describe:查询转介绍统计信息
     */
    private void getStatisticsPresentationInfo(String userId){
        // The tag lets requests started by this activity be cancelled together.
        OkGo.<JSONObject>get(UrlUtil.queryStatisticsPresentationInfo())//
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try{
                            JSONObject result = response.body();
                            // getInteger returns an Integer. If "code" is absent, unboxing it into
                            // int throws, and the catch below shows the parse-error toast.
                            int code = result.getInteger("code");

                            if(code==200){
                                // The data field is read as a string and parsed again, so this
                                // works whether the server sends it as a nested object or as JSON
                                // text.
                                result = JSON.parseObject(result.getString("data"));
                                // Clearing before adding replaces the three placeholder rows
                                // instead of appending three more, so exactly three rows remain.
                                communityReportBeanList.clear();
                                mCommunityReportAdapter.notifyDataSetChanged();
                                mCommunityReportAdapter.addData(new CommunityReportBean("昨日", result.getInteger("yesterdayAddNumber"), result.getInteger("yesterdayReduceNumber")));
                                mCommunityReportAdapter.addData(new CommunityReportBean("本月", result.getInteger("thisMonthAddNumber"), result.getInteger("thisMonthReduceNumber")));
                                mCommunityReportAdapter.addData(new CommunityReportBean("上月", result.getInteger("lastMonthAddNumber"), result.getInteger("lastMonthReduceNumber")));
                            }else {
                                ToastUtil.showShort(result.getString("message"));
                            }
                            result.clear();
                        }catch (Exception e){
                            ToastUtil.showShort("解析数据错误");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Errors are left to JsonObjectCallback's default handling.
                        super.onError(response);
                    }
                });
    }


}
