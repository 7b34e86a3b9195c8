package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.ExpressCompanyBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the express companies a post station works with (type 1 = chosen). The choice goes back
 * to AddStationActivity as event 1452360 with a Bundle; an existing station ("stationId") is
 * updated on the server first.
 */
public class SelectExpressCompanyActivity extends BaseActivity {
    private final ArrayList<ExpressCompanyBean> mCompanies = new ArrayList<>();
    private BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder> mAdapter;

    @Override
    protected int initView() {
        return R.layout.act_screens_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_activity_actionbar_title)).setText(R.string.express_company);
        TextView action = findViewById(R.id.tv_screens_action);
        action.setText(R.string.screens_confirm);
        action.setVisibility(View.VISIBLE);
        mAdapter = new BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder>(R.layout.item_screens_check, mCompanies) {
            @Override
            protected void convert(BaseViewHolder helper, ExpressCompanyBean item) {
                helper.setText(R.id.tv_check_name, item.getCompanyName());
                helper.setChecked(R.id.tv_check_name, item.getType() == 1);
            }
        };
        RecyclerView list = findViewById(R.id.rv_screens_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        getCompanies();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressCompanyBean company = mCompanies.get(position);
                company.setType(company.getType() == 1 ? 0 : 1);
                mAdapter.notifyItemChanged(position);
            }
        });
        findViewById(R.id.tv_screens_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void getCompanies() {
        OkGo.<JSONObject>get(UrlUtil.getSupportPosthouseExpressCompany())
                .tag(this)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            List<ExpressCompanyBean> chosen = (List<ExpressCompanyBean>) getIntent().getSerializableExtra("expressCompanyList");
                            for (ExpressCompanyBean company : JSON.parseArray(body.getString("data"), ExpressCompanyBean.class)) {
                                company.setType(0);
                                if (chosen != null) {
                                    for (ExpressCompanyBean c : chosen) {
                                        if (c.getType() == 1 && c.getCompanyName().equals(company.getCompanyName())) {
                                            company.setType(1);
                                        }
                                    }
                                }
                                mCompanies.add(company);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }

    private void confirm() {
        final StringBuilder names = new StringBuilder();
        int count = 0;
        for (ExpressCompanyBean company : mCompanies) {
            if (company.getType() == 1) {
                names.append(count++ == 0 ? "" : ",").append(company.getCompanyName());
            }
        }
        if (count == 0) {
            ToastUtil.showShort(getString(R.string.express_choose));
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("expressCompanys", names.toString());
        bundle.putInt("expressCompanysCount", count);
        bundle.putSerializable("expressCompanyList", (Serializable) mCompanies);
        String stationId = getIntent().getStringExtra("stationId");
        if (stationId == null || stationId.isEmpty()) {
            EventBusUtil.post(new MessageEvent<Object>(1452360, bundle));
            finish();
            return;
        }
        OkGo.<JSONObject>post(UrlUtil.updatePosthouseExpress())
                .tag(this)
                .params("id", stationId)
                .params("expressCompanys", names.toString())
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            EventBusUtil.post(new MessageEvent<Object>(1452360, bundle));
                            finish();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }
}
