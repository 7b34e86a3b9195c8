/*
 * Shows one shop's marketing orders as a paged list. initData reads the StatisticalItem, type and
 * time from the launching intent, wires the adapter to the shared mStatisticalItems2 list and
 * requests the first page. After that, the refresh layout drives paging: pulling down resets to
 * page 1 and pulling up asks for the next page. Each successful response appends parsed rows to
 * the same list. mUpOrDown is set just before each request and decides whether the reply closes
 * the refresh animation or the load-more animation.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StatisticalOrderAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.StatisticalItem;
import com.telrovex.songbeishop.entity.StatisticalOrder;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

/**
 * 营销明细  订单
 */
public class StatisticalOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView                     mTvTitle;
    @BindView(R.id.StatisticalOrderSmartRefresh)
    SmartRefreshLayout           StatisticalOrderSmartRefresh;//刷新
    @BindView(R.id.StatisticalOrderRecyclerView)
    RecyclerView                 StatisticalOrderRecyclerView;//列表
    /**
     * Must arrive in the intent as "StatisticalItems". Its name becomes the title and its user id
     * is sent as shopId on every request.
     */
    private StatisticalItem      mStatisticalItems;
    private StatisticalOrderAdapter mStatisticalAdapter;
    private ArrayList<StatisticalOrder> mStatisticalItems2 = new ArrayList<>();
    /**
     * Page counter shared by both listeners. Load-more raises it before sending, and refresh
     * resets it to 1.
     */
    private int  pageNumber = 1;
    /**
     * True for a pull-down refresh and false for load-more. It starts false, so the first page
     * requested from initData is closed as a load-more.
     */
    private boolean mUpOrDown;

    @Override
    protected int initView() {
        return R.layout.activity_statisticalorder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mStatisticalItems = (StatisticalItem) getIntent().getSerializableExtra("StatisticalItems");
        mTvTitle.setText(mStatisticalItems.getTrueName());

        mStatisticalAdapter = new StatisticalOrderAdapter(R.layout.item_statisticalorder,mStatisticalItems2);
        StatisticalOrderRecyclerView.setLayoutManager(new LinearLayoutManager(StatisticalOrderActivity.this));
        StatisticalOrderRecyclerView.setAdapter(mStatisticalAdapter);
        mStatisticalAdapter.bindToRecyclerView(StatisticalOrderRecyclerView);
        // Shown while mStatisticalItems2 has no rows, for example before the first reply or after
        // an empty result.
        mStatisticalAdapter.setEmptyView(R.layout.layout_revenue_statistics_empty2);
        // "type" falls back to 1 when the intent lacks it, while "time" is passed as given and may
        // be null.
        getStatisticalInfo(pageNumber,mStatisticalItems.getUserId()+"",getIntent().getIntExtra("type",1)+"",getIntent().getStringExtra("time"));
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left://返回
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void initEvent() {
        StatisticalOrderSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The pre-increment changes the field itself, so after page 1 this sends start=2,
                // and the next load-more sends 3.
                getStatisticalInfo(++pageNumber,mStatisticalItems.getUserId()+"",getIntent().getIntExtra("type",1)+"",getIntent().getStringExtra("time"));
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                pageNumber =1;
                // Clearing and notifying before the request removes the old rows at once, so page
                // 1 is not appended after stale data.
                mStatisticalItems2.clear();
                mStatisticalAdapter.notifyDataSetChanged();
                getStatisticalInfo(pageNumber,mStatisticalItems.getUserId()+"",getIntent().getIntExtra("type",1)+"",getIntent().getStringExtra("time"));
            }
        });
    }

    /**
     * This parameter shadows the pageNumber field. It is sent as "start" along with a fixed page
     * size of 14.
     */
    private void getStatisticalInfo(int pageNumber,String userId,String type,String time) {
        OkGo.<JSONObject>get(UrlUtil.getStatisticalOrder())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 14)
                .params("shopId", userId)
                .params("type", type)
                .params("time", time)
                .execute(new JsonObjectCallback(StatisticalOrderActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        super.onSuccess(response);
                        try {
                            JSONObject JsonInfo = response.body();
                            Log.e("测试营销", JsonInfo.toString());
                            // A missing code unboxes null and throws, which lands in the catch
                            // below; that path only shows a toast.
                            if (JsonInfo.getInteger("code") == 200) {
                                setRefreshOrLoadmoreState(mUpOrDown, true);
                                // The "data" string is parsed again as an object that carries
                                // nextPage and result.
                                JsonInfo = JSON.parseObject(JsonInfo.getString("data"));
                                // Load-more stays enabled only while the server reports another
                                // page.
                                StatisticalOrderSmartRefresh.setEnableLoadMore(JsonInfo.getBoolean("nextPage"));
                                // A missing result leaves the list untouched. Otherwise each array
                                // element is converted through its string form into a
                                // StatisticalOrder and appended.
                                if (JsonInfo.getString("result")!=null){
                                    JSONArray result = JSON.parseArray(JsonInfo.getString("result"));
                                    for (Object object:result) {
                                        mStatisticalItems2.add(JSON.parseObject(object.toString(),StatisticalOrder.class));
                                    }
                                    mStatisticalAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-200 code shows the server message and finishes the
                                // pending action as failed.
                                setRefreshOrLoadmoreState(mUpOrDown, false);
                                new TipDialog(StatisticalOrderActivity.this, JsonInfo.getString("message")).show();
                            }
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // A request failure closes the pending animation as failed and leaves the
                        // list as it was.
                        setRefreshOrLoadmoreState(mUpOrDown,false);
                    }
                });
    }

    /**
     * 设置刷新/加载动作状态
     */
    private void setRefreshOrLoadmoreState(boolean b, boolean state) {
        // b carries mUpOrDown, and state tells the layout whether the action succeeded.
        if (b) {
            StatisticalOrderSmartRefresh.finishRefresh(state);
        } else {
            StatisticalOrderSmartRefresh.finishLoadMore(state);
        }
    }
}
