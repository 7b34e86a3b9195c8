/*
 * Shows the commission entries a user can withdraw, lets them pick entries, totals the picked
 * amount with its fee, and hands off to ForwardActivity to make the withdrawal. Loading is
 * chained: initData reads the stored user and calls queryBusinessWithPoundage, which fetches the
 * fee rate and the min and max amounts and only then builds the list and adapter and calls
 * queryAllWithdrawalCommissionInfo. That call fills the list and calls sumCash. Pull-to-refresh
 * and MessageEvent code 1450777 rerun the list query. Item taps and the select-all row change
 * isChoose flags and call sumCash, which keeps cashMoney, mCashFee, isAll and the button state in
 * step.
 */
package com.telrovex.songbeishop.ui.cashwithdrawalactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CommissionItemAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.CommissionItem;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ForwardActivity;
import com.telrovex.songbeishop.ui.activity.WithdrawalsRecordActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CashWithdrawalActivity extends BaseActivity {
    @BindView(R.id.cashMoneyTv)
    TextView cashMoneyTv;
    @BindView(R.id.cashYesTv)
    TextView cashYesTv;
    @BindView(R.id.cashYesLy)
    LinearLayout cashYesLy;
    @BindView(R.id.cashList)
    RecyclerView cashList;
    @BindView(R.id.cashSmartRefresh)
    SmartRefreshLayout cashSmartRefresh;
    @BindView(R.id.checkImage)
    ImageView checkImage;
    @BindView(R.id.minMoneyTv)
    TextView minMoneyTv;
    @BindView(R.id.tv_cash_fee)
    TextView tvCashFee;
    @BindView(R.id.id_tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * Backing list shared by the adapter, sumCash and the submit path; it stays null until the fee
     * query succeeds.
     */
    private ArrayList<CommissionItem> mCommissionItems;
    private CommissionItemAdapter mCommissionItemAdapter;
    /**
     * Sum of the chosen withdrawable entries, set only by sumCash; submit is refused while it is
     * 0.
     */
    private double cashMoney = 0;
    /**
     * 1 when every withdrawable entry is chosen; drives the select-all toggle and is sent to
     * ForwardActivity as isSelectAll.
     */
    private int isAll = 0;
    /**
     * Number of entries with isOperation == 1 in the last list load; sumCash compares the chosen
     * count with it.
     */
    private int isOpenList = 0;

    /**
     * Lower bound taken from beginMoney; below it the submit button is hidden.
     */
    private double minMomey = 0;

    // 提现费率
    @BindView(R.id.tv_cash_rate)
    TextView tvCashRate;
    /**
     * Fee rate as a percentage (poundageRates) and the fee computed from it for the current total.
     */
    private double mCashRate = 0D;
    private double mCashFee = 0D;


    @Override
    protected int initView() {
        return R.layout.activity_cashwithdrawal;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("提现");
        mTvRight.setText("记录");
        // The stored user JSON supplies the user type for the fee query; the commission list is
        // loaded only after that query succeeds.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        queryBusinessWithPoundage(userInfo.getUserType() + "");
    }


    /**
     * Totals only entries that are both chosen and withdrawable, then updates select-all, amount,
     * fee and whether the submit button or the hint row shows.
     */
    public void sumCash() {
        double tempMoney = 0;
        int tempcount = 0;
        for (CommissionItem item : mCommissionItems) {
            if (item.getIsChoose() == 1) {
                if (item.getIsOperation() == 1) {
                    tempMoney = tempMoney + item.getCommissionMoney();
                    tempcount++;
                }
            } else {
                isAll = 0;
            }
        }


        // Select-all follows the counts. Example: with 3 withdrawable entries and 2 chosen, 2 != 3
        // gives isAll = 0 and the unchecked icon. With no withdrawable entries at all, 0 == 0
        // shows it checked.
        isAll = tempcount == isOpenList ? 1 : 0;
        checkImage.setImageResource(tempcount == isOpenList ? R.drawable.icon_check : R.drawable.icon_uncheck);
        // cashMoney holds the total after StringUtil.doubleFormat, parsed back to a double; this
        // value is both shown and later sent on.
        cashMoney = Double.valueOf(StringUtil.doubleFormat(tempMoney));
        cashMoneyTv.setText("￥" + cashMoney);

        // 计算手续费
        mCashFee = new BigDecimal(cashMoney / 100 * mCashRate).setScale(2, 3).doubleValue();

        tvCashFee.setText("提现手续费：￥" + mCashFee);

        // The button shows only for a positive total at or above minMomey. With a minimum of 50, a
        // total of 49.99 or 0 shows the hint row instead.
        if (cashMoney > 0) {
            if (cashMoney >= minMomey) {
                cashYesTv.setVisibility(View.VISIBLE);
                cashYesLy.setVisibility(View.GONE);
            } else {
                cashYesTv.setVisibility(View.GONE);
                cashYesLy.setVisibility(View.VISIBLE);
            }
        } else {
            cashYesTv.setVisibility(View.GONE);
            cashYesLy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Upper bound taken from endMoney; it is checked only when submit is tapped, not in sumCash.
     */
    private double maxMoney;

    @Override
    protected void initEvent() {

        // A refresh reloads only the commission list, not the fee rate or the limits.
        cashSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                queryAllWithdrawalCommissionInfo(userInfo.getId() + "");
            }
        });

    }

    /**
     * A single handler serves the back arrow, the submit button, the select-all row and the record
     * link, told apart by view id.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.cashYesTv, R.id.checkLy, R.id.id_tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                this.finish();
                break;
            case R.id.cashYesTv:
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                // The exact 0 check holds because cashMoney is 0 when nothing withdrawable is
                // chosen; an amount over maxMoney is refused before any request is made.
                if (cashMoney == 0) {
                    Toast.makeText(this, "请选择提现订单", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (cashMoney > maxMoney) {
                    Toast.makeText(this, "不能大于最大提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                queryMyAssetsSum2(userInfo.getId() + "");
                break;
            case R.id.checkLy:
                // Tapping select-all before the list has loaded does nothing.
                if (mCommissionItems == null) {
                    break;
                }
                // Only withdrawable entries are toggled; the others keep their flag, and sumCash
                // then recomputes isAll from the counts.
                if (isAll == 0) {
                    for (int i = 0; i < mCommissionItems.size(); i++) {
                        if (mCommissionItems.get(i).getIsOperation() == 1) {
                            mCommissionItems.get(i).setIsChoose(1);
                        }
                    }
                    isAll = 1;

                } else {
                    for (int i = 0; i < mCommissionItems.size(); i++) {
                        if (mCommissionItems.get(i).getIsOperation() == 1) {
                            mCommissionItems.get(i).setIsChoose(0);
                        }
                    }
                    isAll = 0;
                }
                mCommissionItemAdapter.notifyDataSetChanged();
                sumCash();

                break;
            case R.id.id_tv_activity_actionbar_right:
                startActivity(WithdrawalsRecordActivity.class);
                break;
        }
    }


    //查询可提现的佣金列表
    private void queryAllWithdrawalCommissionInfo(String userId) {
        // Clears and refills mCommissionItems in place, so the adapter built in
        // queryBusinessWithPoundage sees the new rows after notifyDataSetChanged.
        OkGo.<JSONObject>get(UrlUtil.queryAllWithdrawalCommissionInfo())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(CashWithdrawalActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject temp = response.body();
                        Logger.d(temp);

                        try {
                            if (temp.getInteger("code") == 200) {
                                // The refresh spinner is stopped only on a 200 reply.
                                cashSmartRefresh.finishRefresh();
                                mCommissionItems.clear();
                                JSONArray dataArray = JSONArray.parseArray(temp.getString("data"));
                                if (dataArray != null) {
                                    // The header is removed first and added back only when there
                                    // are rows, so at most one header is ever present.
                                    mCommissionItemAdapter.removeAllHeaderView();
                                    if (dataArray.size() > 0) {
                                        View view = LayoutInflater.from(CashWithdrawalActivity.this).inflate(R.layout.item_cash_header, null);
                                        mCommissionItemAdapter.addHeaderView(view);
                                    }
                                    // Reset before counting so that isOpenList reflects only this
                                    // load.
                                    isOpenList = 0;
                                    for (Object obj : dataArray) {
                                        CommissionItem commissionItem = JSON.parseObject(obj.toString(), CommissionItem.class);
                                        mCommissionItems.add(JSON.parseObject(obj.toString(), CommissionItem.class));
                                        if (commissionItem.getIsOperation() == 1) {
                                            ++isOpenList;
                                        }
                                    }
                                    mCommissionItemAdapter.notifyDataSetChanged();
                                }
                                sumCash();

                            } else {
                                ToastUtil.showShort(temp.getString("message"));
                            }
                            // If anything in this block throws, the catch ends the update without
                            // showing a message.
                            temp.clear();
                        } catch (Exception e) {


                        }


                    }
                });

    }


    /**
     * Fetches the user's asset summary with quryType 1. On success it opens ForwardActivity with
     * the usable quota, the selected total, both limits, the fee, the rate, the select-all flag
     * and the chosen entry ids.
     */
    private void queryMyAssetsSum2(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getMyAssetsSum()).tag(this).params("userId", userId).params("quryType", 1).
                execute(new JsonObjectCallback() {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject temp = response.body();
                        Logger.d(temp);
                        Log.e("测试id", temp.toString());
                        // The key is checked before its value is unboxed and compared.
                        if (temp.containsKey("code") && temp.getInteger("code") == 200) {
                            temp = JSON.parseObject(temp.getString("data"));
                            String ids = "";
                            int count = 0;
                            // Builds the ids of entries that are both chosen and withdrawable as a
                            // comma-joined string with a trailing comma; ids 12 and 15 give
                            // "12,15,".
                            for (int i = 0; i < mCommissionItems.size(); i++) {
                                if (mCommissionItems.get(i).getIsChoose() == 1 && mCommissionItems.get(i).getIsOperation() == 1) {
                                    ids = ids + mCommissionItems.get(i).getCommissionId() + ",";
                                    ++count;
                                }
                            }
                            Log.e("------01------", isAll + "");
                            // Fee and rate are sent as strings while the amounts go as doubles, so
                            // the receiver must read each extra with the matching type.
                            startActivity(new Intent(CashWithdrawalActivity.this, ForwardActivity.class)
                                    .putExtra("money", temp.getDouble("usableQuota"))
                                    .putExtra("cashMoney", cashMoney)
                                    .putExtra("minMoney", minMomey)
                                    .putExtra("maxMoney", maxMoney)
                                    .putExtra("ids", ids)
                                    .putExtra("mCashFee", mCashFee + "")
                                    .putExtra("mCashRate", mCashRate + "")
                                    .putExtra("isSelectAll", isAll));
                        } else {

                            // A non-200 reply shows the server message in a dialog and does not
                            // navigate.
                            new TipDialog(CashWithdrawalActivity.this, temp.getString("message")).show();
                        }
                        temp.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });

    }


    //查询提现费率和提现金额范围
    private void queryBusinessWithPoundage(String userType) {
        // Must succeed before anything else here works: on success it sets the rate and limits,
        // creates the list, adapter and item tap handler, then starts the first list load.
        OkGo.<JSONObject>get(UrlUtil.queryBusinessWithPoundage()).tag(this)
                .params("withUserType", userType)
                .params("withType", 1).
                execute(new JsonObjectCallback(CashWithdrawalActivity.this) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject temp = response.body();
                        Logger.d(temp);
                        Log.e("测试id", temp.toString());
                        if (temp.containsKey("code") && temp.getInteger("code") == 200) {
                            temp = JSON.parseObject(temp.getString("data"));
                            mCashRate = temp.getDouble("poundageRates");
                            tvCashRate.setText("提现费率：" + mCashRate + "%");
                            minMomey = temp.getDouble("beginMoney");
                            minMoneyTv.setText("大于等于" + minMomey + "元");
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

                            // The list and adapter are recreated on each successful call; the list
                            // query and the handlers all refer to these fields.
                            mCommissionItems = new ArrayList<>();
                            //初始化适配器
                            mCommissionItemAdapter = new CommissionItemAdapter(R.layout
                                    .item_commissionitems, mCommissionItems);
                            //设置布局样式
                            cashList.setLayoutManager(new LinearLayoutManager(CashWithdrawalActivity.this));
                            //设置适配器
                            cashList.setAdapter(mCommissionItemAdapter);
                            // setEmptyView with a layout id inflates against the bound
                            // RecyclerView, so binding must come first.
                            mCommissionItemAdapter.bindToRecyclerView(cashList);
                            mCommissionItemAdapter.setEmptyView(R.layout.layout_no_cash);
                            queryAllWithdrawalCommissionInfo(userInfo.getId() + "");
                            // Only pull-to-refresh is used; loading more is turned off.
                            cashSmartRefresh.setEnableLoadMore(false);
                            maxMoney = temp.getDouble("endMoney");
                            mCommissionItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // A tap toggles isChoose only for a withdrawable entry; any
                                    // other entry shows a toast that this month's commission can't
                                    // be withdrawn.
                                    if (mCommissionItems.get(position).getIsOperation() == 1) {
                                        mCommissionItems.get(position).setIsChoose(mCommissionItems
                                                .get(position).getIsChoose() == 0 ? 1 : 0);
                                        mCommissionItemAdapter.notifyDataSetChanged();
                                        sumCash();
                                    } else {
                                        Toast.makeText(CashWithdrawalActivity.this, "本月佣金不能提现", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });

                        } else {

                            new TipDialog(CashWithdrawalActivity.this, temp.getString("message")).show();
                        }
                        temp.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Only events carrying this code trigger a reload of the list.
        if (event.getCode() == 1450777) {
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            queryAllWithdrawalCommissionInfo(userInfo.getId() + "");
        }
    }


}
