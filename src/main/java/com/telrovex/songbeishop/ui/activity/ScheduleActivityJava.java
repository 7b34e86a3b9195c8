/*
 * Shows the progress of one withdrawal record passed in as the Parcelable extra "record": its
 * amount to two decimals, and a status-dependent look for the third step. initData relies on
 * bindView having already filled the view fields through $. It also refreshes the user's info from
 * the server using the id stored under "ui". On success it writes the fields back to preferences
 * and posts a MessageEvent.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.NewBaseActivity;
import com.telrovex.songbeishop.entity.ForwardRecord;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

public class ScheduleActivityJava extends NewBaseActivity implements View.OnClickListener {

    /**
     * Filled in bindView; null until it runs.
     */
    private TextView tv_activity_actionbar_title;
    private TextView tv_schedule_money;
    private TextView tv_schedule_three;
    private View view_schedule_line;

    @Override
    protected int initView() {
        return R.layout.act_schedule;
    }

    @Override
    protected void bindView() {
        tv_activity_actionbar_title = (TextView) $(R.id.tv_activity_actionbar_title);
        tv_schedule_money = (TextView) $(R.id.tv_schedule_money);
        tv_schedule_three = (TextView) $(R.id.tv_schedule_three);
        view_schedule_line = $(R.id.view_schedule_line);

        $(R.id.iv_activity_actionbar_left).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_activity_actionbar_title.setText("提现进度");
        // Asynchronous; the response only updates preferences and posts an event, never this
        // screen's views.
        getUserCenter(PreferencesUtil.getString("ui", true));

        Intent intent = getIntent();
        ForwardRecord forwardRecord = intent.getParcelableExtra("record");
        // The "record" extra is required because it is dereferenced directly. The money string is
        // parsed and reformatted, e.g. "12.5" becomes "提现金额12.50". A non-numeric value throws
        // NumberFormatException.
        tv_schedule_money.setText("提现金额" + String.format("%.2f", Double.valueOf(forwardRecord.getMoney())));

        // Status "0" marks the third step as failed, and "1" turns the connecting line and third
        // label red. Any other value leaves the layout's default look.
        switch (forwardRecord.getCashsatus()) {
            case "0":
                tv_schedule_three.setText("提现失败");
                break;
            case "1":
                int color = getResources().getColor(R.color.red);
                view_schedule_line.setBackgroundColor(color);
                tv_schedule_three.setTextColor(color);
                break;
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取用户信息的方法
     */
    private void getUserCenter(String userId) {
        // Tagging the request with this activity lets OkGo cancel it by tag.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getUserInfoURL()).tag(this);
        getRequest.params("userId", userId);
        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                // On code 200 the user's id, integral and user type are stored under separate keys
                // and the raw data JSON under "u". The same "u" key is read by ScanningActivity to
                // decide if a user is logged in.
                if (jsonObject.getInteger("code") == 200) {
                    String data = jsonObject.getString("data");
                    UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                    PreferencesUtil.putString("ui", userInfo.getId() + "", true);
                    PreferencesUtil.putString("i", userInfo.getIntegral() + "", true);
                    PreferencesUtil.putString("ut", userInfo.getUserType() + "", true);
                    PreferencesUtil.putString("u", data, true);
                    EventBusUtil.post(new MessageEvent<>(1118754, userInfo.getId()));
                } else {
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
                jsonObject.clear();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_activity_actionbar_left) {
            finish();
        }
    }
}
