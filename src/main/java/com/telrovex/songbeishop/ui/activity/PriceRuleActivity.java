/*
 * Shows the pricing rules for one area. initData reads an area id or code from the launching
 * intent, attaches two empty lists to two RecyclerViews, and then requests the expense template.
 * The response callback fills the distance list and the weight list in place. It labels every row,
 * adds a default row at the top of each list, and notifies the matching adapter. It then writes
 * the base fee into its TextView. The lists must exist before the request is sent, because the
 * callback adds to them directly.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.PriceRuleAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PriceRuleBean;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PriceRuleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rcv_list1)
    RecyclerView rcv_list1;

    @BindView(R.id.rcv_list2)
    RecyclerView rcv_list2;

    @BindView(R.id.tv_base_fee)
    TextView tv_base_fee;

    /**
     * These are the backing lists shared with the two adapters. The callback adds to these exact
     * instances and then calls notifyDataSetChanged, so they must never be replaced with new
     * lists.
     */
    private ArrayList<PriceRuleBean> mAreaDistances;
    private ArrayList<PriceRuleBean> mAreaWeights;

    private int mWeight = 5; //重量
    /**
     * -1 means no areaId extra was passed. getExpenseTemplate treats -1 together with an empty
     * mAreaCode as invalid input.
     */
    private int mAreaId = -1;
    private String mAreaCode = null;

    private PriceRuleAdapter mPriceRuleAdapter;
    private PriceRuleAdapter mPriceRuleAdapter2;

    @Override
    protected int initView() {
        return R.layout.activity_price_rule_takeaway;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("代购价格规则");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Falls back to -1 when the intent has no areaId extra; mAreaCode stays null when there is
        // no areaCode extra.
        mAreaId = getIntent().getIntExtra("areaId", -1);
        mAreaCode = getIntent().getStringExtra("areaCode");

        mAreaDistances = new ArrayList<PriceRuleBean>();
        // The adapter keeps this list reference, so rows added later in the response callback
        // appear once notifyDataSetChanged is called.
        mPriceRuleAdapter = new PriceRuleAdapter(R.layout.takeaway_layout_price_item, mAreaDistances);
        rcv_list1.setLayoutManager(new LinearLayoutManager(this));
        rcv_list1.setAdapter(mPriceRuleAdapter);

        mAreaWeights = new ArrayList<PriceRuleBean>();
        mPriceRuleAdapter2 = new PriceRuleAdapter(R.layout.takeaway_layout_price_item, mAreaWeights);
        rcv_list2.setLayoutManager(new LinearLayoutManager(this));
        rcv_list2.setAdapter(mPriceRuleAdapter2);

        // Called last, so both lists and adapters exist before any response can arrive.
        getExpenseTemplate();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取费用模板
     */
    private void getExpenseTemplate() {
        // 入参，传一个
        if (mAreaId == -1 && StringUtil.isEmpty(mAreaCode)) {
            // Reached only when neither an id nor a code was given; a toast is shown instead of
            // sending the request.
            ToastUtil.showShort("区域ID有误！");
            return;
        }

        // The request is tagged with this activity, which OkGo uses as the key for cancelling
        // requests by tag.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getExpenseTemplate())
                .tag(this);
        // areaCode wins when both values are present. An id is sent only if it is positive, so an
        // id of 0 with no code sends the request with neither parameter.
        if (!StringUtil.isEmpty(mAreaCode)) {
            request.params("areaCode", mAreaCode);
        } else if (mAreaId > 0) {
            request.params("areaId", mAreaId);
        }

        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.body();
                    Logger.d(jsonObject);

                    // A missing code key or any code other than 200 falls to the else branch,
                    // which shows the server message in a TipDialog.
                    if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                        // data arrives as a string and is parsed again into an object holding
                        // areaDistanceVOs, areaWeightVOs and areaBasicVO. If data is null, the
                        // next call throws and the catch block below handles it.
                        JSONObject jsonObject1 = JSONArray.parseObject(jsonObject.getString("data"));
                        JSONArray jsonArray = JSON.parseArray(jsonObject1.getString("areaDistanceVOs"));
                        if (jsonArray != null) {
                            // Each element is turned back into text and parsed as a PriceRuleBean.
                            for (Object o : jsonArray) {
                                mAreaDistances.add(JSON.parseObject(o.toString(), PriceRuleBean.class));
                            }
                            if (mAreaDistances.size() > 0) {
                                for (int i = 0; i < mAreaDistances.size(); i++) {
                                    PriceRuleBean priceRuleBean = mAreaDistances.get(i);
                                    // A positive end distance marks a bounded band: start 3 and
                                    // end 5 give "3-5公里时". An end of 0 or less marks the open last
                                    // band, for example "5公里后". name2 always carries the price per
                                    // kilometre.
                                    if (priceRuleBean.getEndDistance() > 0) {
                                        priceRuleBean.setName(priceRuleBean.getStartDistance()+"-"+priceRuleBean.getEndDistance()+"公里时");
                                    }else {
                                        priceRuleBean.setName(priceRuleBean.getStartDistance()+"公里后");
                                    }
                                    priceRuleBean.setName2("每公里"+priceRuleBean.getAmount()+"元");
                                }

                                mAreaDistances.get(0).getStartDistance();

                                // The default row is built after the labelling loop, so the loop
                                // never touches it. Its text is the first band's start minus one:
                                // a first start of 3 shows 2 before " 公里".
                                PriceRuleBean priceRuleBean = new PriceRuleBean();
                                priceRuleBean.setName("默认距离");
                                priceRuleBean.setName2(mAreaDistances.get(0).getStartDistance() - 1 + " 公里");

                                // Inserted at index 0 so the default row is listed above every
                                // band.
                                mAreaDistances.add(0,priceRuleBean);
                            }
                        }
                        // Runs even when areaDistanceVOs is missing, in which case the list simply
                        // stays empty.
                        mPriceRuleAdapter.notifyDataSetChanged();


                        JSONArray jsonArray2 = JSON.parseArray(jsonObject1.getString("areaWeightVOs"));
                        if (jsonArray2 != null) {
                            for (Object o : jsonArray2) {
                                mAreaWeights.add(JSON.parseObject(o.toString(), PriceRuleBean.class));
                            }
                            if (mAreaWeights.size() > 0) {
                                for (int i = 0; i < mAreaWeights.size(); i++) {
                                    PriceRuleBean priceRuleBean = mAreaWeights.get(i);
                                    // Uses the same band rule as distances: start 0 and end 5 give
                                    // "0-5公斤", and an end of 0 or less gives "5公斤以上".
                                    if (priceRuleBean.getEndWeight() > 0) {
                                        priceRuleBean.setName(priceRuleBean.getStartWeight()+"-"+priceRuleBean.getEndWeight()+"公斤");
                                    }else {
                                        priceRuleBean.setName(priceRuleBean.getStartWeight()+"公斤以上");
                                    }
                                    priceRuleBean.setName2("每公斤"+priceRuleBean.getAmount()+"元");
                                }

                                mAreaWeights.get(0).getStartWeight();

                                PriceRuleBean priceRuleBean = new PriceRuleBean();
                                priceRuleBean.setName("默认计重");
                                // Unlike the distance row, the default weight uses the first start
                                // as is: a start of 5 shows "5公斤以下".
                                priceRuleBean.setName2(mAreaWeights.get(0).getStartWeight() + "公斤以下");

                                mAreaWeights.add(0,priceRuleBean);
                            }
                        }
                        mPriceRuleAdapter2.notifyDataSetChanged();

                        // The base fee is written only when areaBasicVO exists and has a non-null
                        // basicDistributionAmount; otherwise the TextView keeps its layout text.
                        JSONObject jsonObject2 = JSON.parseObject(jsonObject1.getString("areaBasicVO"));
                        if (jsonObject2 != null && jsonObject2.containsKey("basicDistributionAmount")) {
                            Double basicDistributionAmount = jsonObject2.getDouble("basicDistributionAmount");
                            if (basicDistributionAmount != null) {
                                tv_base_fee.setText(basicDistributionAmount+"元");
                            }
                        }

                    } else {
                        new TipDialog(PriceRuleActivity.this, jsonObject.getString("message")).show();
                    }
                    // Runs after either branch, emptying the response object once its values have
                    // been copied into beans and views.
                    jsonObject.clear();
                } catch (Exception e) {
                    // Any exception in onSuccess ends here with a toast. Rows added before the
                    // failure remain in the lists.
                    ToastUtil.showShort("数据解析异常");
                }

            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Defers entirely to JsonObjectCallback; this screen adds no error handling of its
                // own.
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Receives MessageEvent on the main thread and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void onViewClicked(View view) {
        // Only the left action-bar icon is bound to this handler, and it closes the activity.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }
}
