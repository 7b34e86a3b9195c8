/*
 * Shows order counts, estimated and settled earnings, and total commission for the logged-in user.
 * initData sets the header texts and reads the user id from a JSON string stored in preferences
 * under key "u". It passes that id to revenuePreview, which sends a GET request and, on code 200,
 * writes thirteen values into TextViews for today, yesterday, this month and last month plus a
 * total. clickView handles the back icon, the rule dialog and opening MyIncomeActivity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.OrderYieldDialog;

/**
 * @desc 订单收益
 */
public class OrderYieldActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Suffixes 1 to 4 mean today, yesterday, this month and last month, matching how
     * revenuePreview fills them; the estimatedRevenue and settlementIncome groups follow the same
     * order.
     */
    @BindView(R.id.orderNum1)
    TextView orderNum1;
    @BindView(R.id.orderNum2)
    TextView orderNum2;
    @BindView(R.id.orderNum3)
    TextView orderNum3;
    @BindView(R.id.orderNum4)
    TextView orderNum4;
    @BindView(R.id.estimatedRevenue1)
    TextView estimatedRevenue1;
    @BindView(R.id.estimatedRevenue2)
    TextView estimatedRevenue2;
    @BindView(R.id.estimatedRevenue3)
    TextView estimatedRevenue3;
    @BindView(R.id.estimatedRevenue4)
    TextView estimatedRevenue4;
    @BindView(R.id.settlementIncome1)
    TextView settlementIncome1;
    @BindView(R.id.settlementIncome2)
    TextView settlementIncome2;
    @BindView(R.id.settlementIncome3)
    TextView settlementIncome3;
    @BindView(R.id.settlementIncome4)
    TextView settlementIncome4;
    @BindView(R.id.allMoney)
    TextView allMoney;

    /**
     * Stays null when no user info is stored, and is then sent as the userId parameter unchanged.
     */
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_order_yield;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("收益明细");
        mTvRight.setText("计算规则");

        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null) {
            // Concatenating with an empty string turns the id into its decimal text.
            mUserId = userInfo.getId() + "";
        }
        revenuePreview(mUserId);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 收益预览
     */
    private void revenuePreview(String userId) {
        ((GetRequest) OkGo.get(UrlUtil.revenuePreview()).tag(this)
                .params("userId", userId)).execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                    // Appending "" turns the boxed value into text; a missing key yields the text
                    // "null" rather than an error.
                    orderNum1.setText(data.getInteger("orderNumberToday")+"");
                    orderNum2.setText(data.getInteger("orderNumberYesterday")+"");
                    orderNum3.setText(data.getInteger("orderNumberThisMonth")+"");
                    orderNum4.setText(data.getInteger("orderNumberTLastMonth")+"");

                    // Doubles always print with a fractional part, so 12 appears as 12.0 and 12.5
                    // as 12.5.
                    estimatedRevenue1.setText(data.getDouble("estimatedEarningsToday")+"");
                    estimatedRevenue2.setText(data.getDouble("estimatedEarningsYesterday")+"");
                    estimatedRevenue3.setText(data.getDouble("estimatedEarningsThisMonth")+"");
                    estimatedRevenue4.setText(data.getDouble("estimatedEarningsLastMonth")+"");

                    settlementIncome1.setText(data.getDouble("settlementEarningsToday")+"");
                    settlementIncome2.setText(data.getDouble("settlementEarningsYesterday")+"");
                    settlementIncome3.setText(data.getDouble("settlementEarningsThisMonth")+"");
                    settlementIncome4.setText(data.getDouble("settlementEarningsLastMonth")+"");

                    allMoney.setText(data.getDouble("totalCommission")+"");
                    // Clears the parsed map once every value has been copied into the views.
                    data.clear();
                } else {
                    // For any other code, the server's message field is shown as a short toast.
                    ToastUtil.showShort(jsonObject.getString("message"));
                    jsonObject.clear();
                }
            }
        });
    }

    /**
     * All three ids arrive at this one method; allClick has no field and is bound only for the
     * click.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.allClick, R.id.tv_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_right:
                // 计算规则
                showOrderYieldDialog();
                break;
            case R.id.allClick:
                // 累计收益查看
                startActivity(MyIncomeActivity.class);
                break;
        }
    }

    public void showOrderYieldDialog() {
        OrderYieldDialog mOrderYieldDialog = new OrderYieldDialog(this);
        mOrderYieldDialog.setCancelable(true);
        mOrderYieldDialog.show();
        // The listener is set after show(); the confirm button dismisses the same dialog instance,
        // which the anonymous listener captures from this method.
        mOrderYieldDialog.setOnLeftOrRightClickListener(new OrderYieldDialog.OnLeftOrRightClickListener() {
            @Override
            public void onSureClick() {
                mOrderYieldDialog.dismiss();
            }
        });
    }
}
