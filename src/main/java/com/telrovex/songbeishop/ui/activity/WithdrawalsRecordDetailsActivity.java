/*
 * Shows one withdrawal record: its id comes from the Intent extra "withRecordId", and a single
 * request loads it at startup. The success callback maps the reply's data object to withrecordLog
 * and picks a label for the transaction number from the account type. It then shows or hides the
 * sections by status, fills in the text fields, and appends the commission items from the
 * "orderNo" array to the list that the adapter draws. The header buttons close the screen or open
 * a customer-service chat built with IntentBuilder.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CommissionItemAdapter2;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.newmodel.CommissionItem;
import com.telrovex.songbeishop.newmodel.withrecordLog;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WithdrawalsRecordDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.withRecordIdTv)
    TextView withRecordIdTv;
    @BindView(R.id.createtime)
    TextView createtime;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.handletime)
    TextView handletime;
    @BindView(R.id.handletimeLy)
    LinearLayout handletimeLy;
    @BindView(R.id.cashsatus)
    TextView cashsatus;
    @BindView(R.id.cashRemarksLy)
    LinearLayout cashRemarksLy;
    @BindView(R.id.cashRemarks)
    TextView cashRemarks;
    @BindView(R.id.AcctypeLy)
    LinearLayout AcctypeLy;
    @BindView(R.id.AcctypeTvHint)
    TextView AcctypeTvHint;
    @BindView(R.id.AcctypeTv)
    TextView AcctypeTv;
    @BindView(R.id.cashList)
    RecyclerView cashList;

    @BindView(R.id.tv_cash_fee)
    TextView tvCashFee;
    @BindView(R.id.tv_cash_rate)
    TextView tvCashRate;
    @BindView(R.id.tv_cash_rate_fee)
    TextView tvCashRateFee;
    @BindView(R.id.ll_cash_fee)
    LinearLayout llCashFee;

    /**
     * Read from the extra that the record list puts in when a row is tapped.
     */
    private String withRecordId;
    private withrecordLog mWithrecordLog;

    /**
     * Pattern with two spaces between date and time; built once in initData and used only in the
     * response callback.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Holds the items shown in cashList; the adapter shares this instance.
     */
    private ArrayList<CommissionItem> mCommissionItems;
    private CommissionItemAdapter2 mCommissionItemAdapter;


    @Override
    protected int initView() {
        return R.layout.activity_withdrawalsrecorddetails;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("提现记录");
        withRecordId = getIntent().getStringExtra("withRecordId");
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

        mCommissionItems = new ArrayList<>();
        mCommissionItemAdapter = new CommissionItemAdapter2(R.layout.item_commissionitems2, mCommissionItems);
        cashList.setLayoutManager(new LinearLayoutManager(this));
        cashList.setAdapter(mCommissionItemAdapter);
        mCommissionItemAdapter.bindToRecyclerView(cashList);
        // The only load for this screen; nothing here refreshes it again.
        getWithRecordInfoBywithId(withRecordId);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.callKeFu})
    public void clickView(View view) {
        // The back arrow finishes the activity; the customer-service button opens the chat.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.callKeFu:
                kefu();
                break;
            default:
                break;
        }
    }

    /**
     * 获取提现详情
     */
    private void getWithRecordInfoBywithId(String withRecordId) {
        OkGo.<JSONObject>get(UrlUtil.getWithRecordInfoBywithId()).tag(this)
                .params("withRecordId", withRecordId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        try {
                            // As on the list screen, a reply without a code fails while unboxing
                            // and ends in the catch block's toast.
                            if (jsonObject.getInteger("code") == 200) {
                                //解析响应的json数据
                                jsonObject = JSON.parseObject(jsonObject.getString("data"));
                                // The data object is re-serialized and mapped to withrecordLog,
                                // while jsonObject is kept so the "orderNo" array can be read
                                // later.
                                mWithrecordLog = JSON.parseObject(jsonObject.toString(),withrecordLog.class);

                                // Stays empty for a null or unlisted account type, so the label
                                // beside the transaction number is blank.
                                String remarks = "";
                                // 提现方式：0 银行卡、1 微信、2 手动打款、3 支付宝
                                if (mWithrecordLog.getAcctype() != null) {
                                    switch (mWithrecordLog.getAcctype()) {
                                        case "0":
                                            remarks = "银行卡交易单号：";
                                            break;
                                        case "1":
                                            remarks = "微信交易单号：";
                                            break;
                                        case "2":
                                            remarks = "手动打款交易单号：";
                                            break;
                                        case "3":
                                            remarks = "支付宝交易单号：";
                                            break;
                                    }
                                }

                                // 0 失败，1 成功，2、3 审核中
                                switch (Integer.valueOf(mWithrecordLog.getCashsatus())) {
                                    // Failure shows the reason row and hides the transaction
                                    // number and handle time; the fee row is shown in all three
                                    // cases.
                                    case 0:
                                        cashsatus.setText("提现失败");
                                        cashsatus.setTextColor(Color.parseColor("#F5273B"));
                                        cashRemarksLy.setVisibility(View.VISIBLE);
                                        AcctypeLy.setVisibility(View.GONE);
                                        llCashFee.setVisibility(View.VISIBLE);
                                        handletimeLy.setVisibility(View.GONE);
                                        break;
                                    // Success is the only case that shows the transaction number
                                    // and the handle time.
                                    case 1:
                                        cashsatus.setText("提现成功");
                                        cashsatus.setTextColor(Color.parseColor("#20D131"));
                                        cashRemarksLy.setVisibility(View.GONE);
                                        AcctypeLy.setVisibility(View.VISIBLE);
                                        llCashFee.setVisibility(View.VISIBLE);
                                        handletimeLy.setVisibility(View.VISIBLE);
                                        break;
                                    // Statuses 2 and 3 fall through to the same under-review
                                    // display.
                                    case 2:
                                    case 3:
                                        cashsatus.setText("提现审核中");
                                        cashsatus.setTextColor(Color.parseColor("#999999"));
                                        cashRemarksLy.setVisibility(View.GONE);
                                        llCashFee.setVisibility(View.VISIBLE);
                                        AcctypeLy.setVisibility(View.GONE);
                                        handletimeLy.setVisibility(View.GONE);
                                        break;
                                }

                                // createtime is taken as milliseconds since the epoch and rendered
                                // with the shared pattern; anything thrown here skips every field
                                // set below it.
                                createtime.setText(mSimpleDateFormat.format(new Date(Long.valueOf(mWithrecordLog.getCreatetime()))));
                                money.setText(StringUtil.doubleFormat(mWithrecordLog.getMoney()) + "元");
                                withRecordIdTv.setText(mWithrecordLog.getWithrecordid());
                                // Set for every status but seen only after a failure, since only
                                // status 0 shows cashRemarksLy.
                                cashRemarks.setText("未通过原因:"+mWithrecordLog.getCashRemarks());
                                // The label from the account-type switch goes beside the
                                // transaction number from getTrxNo.
                                AcctypeTvHint.setText(remarks);
                                AcctypeTv.setText(mWithrecordLog.getTrxNo());
                                // Formatted for every status even though the row is visible only
                                // on success; a value that cannot be parsed throws into the catch
                                // block and skips the fee fields and the commission list.
                                handletime.setText(mSimpleDateFormat.format(new Date(Long.valueOf(mWithrecordLog.getHandletime()))));

                                // The applied amount goes through doubleFormat, the rate gets a
                                // percent sign, and the fee is shown as received; for example, a
                                // rate of 0.6 shows as 0.6%.
                                tvCashFee.setText("￥"+StringUtil.doubleFormat(mWithrecordLog.getApplyMoney()));
                                tvCashRate.setText(mWithrecordLog.getPoundageRates()+"%");
                                tvCashRateFee.setText("￥"+mWithrecordLog.getWithPoundage());

                                //提现列表集合
                                JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("orderNo"));
                                if (jsonArray != null) {
                                    for (Object object : jsonArray) {
                                        mCommissionItems.add(JSON.parseObject(object.toString(), CommissionItem.class));
                                    }
                                    mCommissionItemAdapter.notifyDataSetChanged();
                                }

                            } else {
                                ToastUtil.showShort(jsonObject.getString("message"));
                            }
                            // Clears the data object, or the response body when the code was not
                            // 200.
                            jsonObject.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }

                    }
                });
    }

    /**
     * 拨打电话
     *
     * @param phone 电话号码
     */
    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 跳转到客服界面
     */
    private void kefu() {
        //启动客服
        Intent intent = new IntentBuilder(this)
                .setTargetClass(ChatActivity.class)             //设置目标Activity
                .setTitleName("客服")                 //设置title
                .setServiceIMNumber(MyApplication.imService)    //设置客服IM号
                .build();
        // An extra "type" with value 2 is added to the chat intent before the chat screen starts.
        intent.putExtra("type", 2);
        startActivity(intent);


    }
}
