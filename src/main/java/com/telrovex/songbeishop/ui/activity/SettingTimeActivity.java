/*
 * Lets the user add or edit one time slot, made of a start time, an end time and a fee. The caller
 * passes the whole slot list as a JSON array in "data", the slot index in "position" and a mode in
 * "type" (1 add, 2 edit). In edit mode the views are filled from the slot at position. Two picker
 * dialogs write hour, minute and fee digits into separate text views. On save, the times and fee
 * are rebuilt from those texts and checked against the other edited slots, and the slot is
 * returned as JSON with its position through setResult.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.StoreOrderDateCosts;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;

import java.util.ArrayList;

public class SettingTimeActivity extends BaseActivity  {
    @BindView(R.id.tv_common_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.start_hour)
    TextView start_hour;
    @BindView(R.id.money_left)
    TextView money_left;
    @BindView(R.id.money_right)
    TextView money_right;
    @BindView(R.id.start_min)
    TextView start_min;
    @BindView(R.id.end_hour)
    TextView end_hour;
    @BindView(R.id.end_min)
    TextView end_min;
    /**
     * Slots parsed from the "data" extra, in the caller's order, so the "position" extra indexes
     * into this list and conflict messages number slots from 1.
     */
    private ArrayList<StoreOrderDateCosts> mStoreOrderDateCosts;
    @Override
    protected int initView() {
        return R.layout.activity_settingtime;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Slot numbers shown to the user start at 1, so position 0 is titled as slot 1.
        mTvTitle.setText("时段" + (getIntent().getIntExtra("position",0) + 1) +"设置");
        mStoreOrderDateCosts = new ArrayList<>();
        JSONArray array = JSONArray.parseArray(getIntent().getStringExtra("data"));
        if(array.size() > 0){
            for(Object object : array){
                mStoreOrderDateCosts.add(JSON.parseObject(object.toString(),StoreOrderDateCosts.class));
            }
        }
        // Edit mode fills the views from the slot at position. Times are stored as "HH:MM", so
        // "08:30" splits into hour "08" and minute "30".
        if(getIntent().getIntExtra("type",0) == 2){
            String[] string = mStoreOrderDateCosts.get(getIntent().getIntExtra("position",0)).getStartTime().split(":");
            start_hour.setText(string[0]);
            start_min.setText(string[1]);
            string =  mStoreOrderDateCosts.get(getIntent().getIntExtra("position",0)).getEndTime().split(":");
            end_hour.setText(string[0]);
            end_min.setText(string[1]);
            // The amount is formatted by StringUtil.floatToAccuracy and split on the dot. If the
            // formatted text has no fractional part, money[1] does not exist and the catch shows 0
            // instead.
            String[] money =  StringUtil.floatToAccuracy(mStoreOrderDateCosts.get(getIntent().getIntExtra("position",0)).getAmount()).split("\\.");
            money_left.setText(money[0]);
            try {
                money_right.setText(money[1]);
            }catch (ArrayIndexOutOfBoundsException e){
                money_right.setText("0");
            }
        }
    }

    @Override
    protected void initEvent() {

    }
    /**
     * Handles every clickable view on this screen and picks the action from the view id.
     */
    @OnClick({R.id.ly_money,R.id.ly_start_time,R.id.ly_end_time,R.id.iv_activity_actionbar_left,R.id.time_save})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.ly_money:
                showMonetDialog();
                break;
            case R.id.ly_start_time:
                showTimeDialog(0);
                break;
            case R.id.ly_end_time:
                showTimeDialog(1);
                break;
            case R.id.time_save:
                // Times are compared as numbers made by joining hour and minute, e.g. "09" + "30"
                // gives 930. This keeps the right order only because the pickers always supply
                // two-digit, zero-padded parts.
                String startime = start_hour.getText().toString().trim() + start_min.getText().toString().trim();
                String endtime = end_hour.getText().toString().trim() + end_min.getText().toString().trim();
                // A slot must end strictly after it starts, so equal times such as 0930 and 0930
                // are rejected too.
                if(Integer.valueOf(startime) >= Integer.valueOf(endtime)){
                    ToastUtil.showShort("开始时间不能大于或等于结束时间相同，请重新设置");
                    return;
                }
                // A fee of 0.0 is rejected; with one decimal place, the smallest fee accepted is
                // 0.1.
                if(money_left.getText().toString().trim().equals("0") &&  money_right.getText().toString().trim().equals("0")){
                    ToastUtil.showShort("最小设置0.1");
                    return;
                }
                //type  1添加时段2编辑时段
                if(getIntent().getIntExtra("type",0) == 1){

                    // Adding: the new slot conflicts with an edited slot (isEdit == 1) when its
                    // start or its end lies inside that slot or it encloses that slot, with both
                    // bounds inclusive. With an
                    // existing 0900–1200, a new start of 1200 counts as a conflict. Only the last
                    // conflicting slot is named, because inContent is overwritten.
                    if(mStoreOrderDateCosts.size() > 0){
                        String inContent = "";
                        int isIN = 0;
                        for (int i = 0; i < mStoreOrderDateCosts.size(); i++) {
                            if(mStoreOrderDateCosts.get(i).getIsEdit() == 1){
                                String nowStartTime  = mStoreOrderDateCosts.get(i).getStartTime().replace(":","").trim();
                                String nowEndTime  = mStoreOrderDateCosts.get(i).getEndTime().replace(":","").trim();
                                if(Integer.valueOf(nowStartTime) <= Integer.valueOf(startime) && Integer.valueOf(nowEndTime) >= Integer.valueOf(startime)){
                                    isIN = 1;
                                    inContent = "时间段" + (i+1);
                                }
                                if(Integer.valueOf(nowStartTime) <= Integer.valueOf(endtime) && Integer.valueOf(nowEndTime) >= Integer.valueOf(endtime)){
                                    isIN = 1;
                                    inContent = "时间段" + (i+1);
                                }
                                if(Integer.valueOf(startime) <= Integer.valueOf(nowStartTime) && Integer.valueOf(endtime) >= Integer.valueOf(nowEndTime)){
                                    isIN = 1;
                                    inContent = "时间段" + (i+1);
                                }
                            }
                        }
                        if(isIN == 1){
                            ToastUtil.showShort("该时间段和"+ inContent +"冲突，请重新设置");
                        }else{
                            returnData();
                        }
                    }else{
                        returnData();
                    }

                }
                // Edit mode runs the same overlap tests as add mode, but skips the slot being
                // edited so that it cannot conflict with itself. initData has already read the
                // slot at position, so the list is not empty here.
                if(getIntent().getIntExtra("type",0) == 2){
                    if(mStoreOrderDateCosts.size() > 0){
                        String inContent = "";
                        int isIN = 0;
                        for (int i = 0; i < mStoreOrderDateCosts.size(); i++) {
                            if(mStoreOrderDateCosts.get(i).getIsEdit() == 1 && getIntent().getIntExtra("position",0) != i){
                                String nowStartTime  = mStoreOrderDateCosts.get(i).getStartTime().replace(":","").trim();
                                String nowEndTime  = mStoreOrderDateCosts.get(i).getEndTime().replace(":","").trim();
                                if(Integer.valueOf(nowStartTime) <= Integer.valueOf(startime) && Integer.valueOf(nowEndTime) >= Integer.valueOf(startime)){
                                    isIN = 1;
                                    inContent = "时间段" + (i+1);
                                }
                                if(Integer.valueOf(startime) <= Integer.valueOf(nowStartTime) && Integer.valueOf(endtime) >= Integer.valueOf(nowEndTime)){
                                    isIN = 1;
                                    inContent = "时间段" + (i+1);
                                }
                                if(Integer.valueOf(nowStartTime) <= Integer.valueOf(endtime) && Integer.valueOf(nowEndTime) >= Integer.valueOf(endtime)){
                                    isIN = 1;
                                    inContent = "时间段" + (i+1);
                                }
                            }
                        }
                        if(isIN == 1){
                            ToastUtil.showShort("该时间段和"+ inContent +"冲突，请重新设置");
                        }else{
                            returnData();
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Builds the result slot from the current view texts, marks it as edited and hands it back to
     * the caller. The activity then closes.
     */
    public void returnData(){
        Intent intent = new Intent();
        StoreOrderDateCosts resdata = new StoreOrderDateCosts();
        // The fee is rebuilt from its two digits: "3" and "5" give "3.5", which is 3.5.
        resdata.setAmount(Double.valueOf(money_left.getText().toString().trim() + "." + money_right.getText().toString().trim()));
        resdata.setEndTime(end_hour.getText().toString().trim() + ":" + end_min.getText().toString().trim());
        resdata.setIsEdit(1);
        resdata.setStartTime(start_hour.getText().toString().trim() + ":" + start_min.getText().toString().trim());
        // The sort value follows the 1-based slot number, so position 2 is saved with sort 3.
        resdata.setSort(getIntent().getIntExtra("position",0) + 1);
        // Keeps the id of the slot already at position when it has one, so the caller can tell an
        // update from a new record.
        if(mStoreOrderDateCosts.get(getIntent().getIntExtra("position",0)).getId() != null){
            resdata.setId(mStoreOrderDateCosts.get(getIntent().getIntExtra("position",0)).getId());
        }
        intent.putExtra("data", JSON.toJSONString(resdata));
        // The position is sent back with the data, so the caller knows which list entry to
        // replace.
        intent.putExtra("position", getIntent().getIntExtra("position",0));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows a three-column picker: a whole digit 0–9, a fixed dot, and a tenths digit 0–9. Fees
     * can therefore range from 0.0 to 9.9 in steps of 0.1.
     */
    public void showMonetDialog(){
        ArrayList<String> Costint = new ArrayList<>();
        ArrayList<String> point = new ArrayList<>();
        ArrayList<String> Costpoint = new ArrayList<>();
        Costint.clear();
        point.clear();
        Costpoint.clear();
        point.add(".");
        for (int i = 0; i < 10; i++) {
            Costint.add(i + "");
            Costpoint.add(i + "");
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = Costint.get(options1)
                        + point.get(options2)
                        + Costpoint.get(options3);
                // Only the two digit columns are stored; the dot column is fixed and is put back
                // in returnData.
                money_left.setText(Costint.get(options1));
                money_right.setText(Costpoint.get(options3));
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setItemVisibleCount(5).build();
        pvNoLinkOptions.setNPicker(Costint, point, Costpoint);
        // The picker always opens at 0.0; it does not start from the fee currently shown.
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.setTitleText("费用(元)");
        pvNoLinkOptions.show();
    }
    /**
     * Shows an hour:minute picker. type 0 writes the start views and any other value writes the
     * end views.
     */
    public void showTimeDialog(int type){
        ArrayList<String> Costint = new ArrayList<>();
        ArrayList<String> point = new ArrayList<>();
        ArrayList<String> Costpoint = new ArrayList<>();
        Costint.clear();
        point.clear();
        Costpoint.clear();
        point.add(":");
        // Pads hours to two digits ("00" to "23"), as the save check and the "HH:MM" format both
        // require.
        for (int i = 0; i < 24; i++) {
            if((i+"").length() < 2){
                Costint.add("0" + i);
            }else{
                Costint.add(i+"");
            }
        }
        // Pads minutes the same way ("00" to "59"), so "09" + "05" joins to 905 and stays below
        // "10" + "00", which gives 1000.
        for (int i = 0; i < 60; i++) {
            if((i+"").length() < 2){
                Costpoint.add("0" + i);
            }else{
                Costpoint.add(i+"");
            }
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = Costint.get(options1)
                        + point.get(options2)
                        + Costpoint.get(options3);
                if(type == 0){
                    start_hour.setText(Costint.get(options1));
                    start_min.setText(Costpoint.get(options3));
                }else{
                    end_hour.setText(Costint.get(options1));
                    end_min.setText(Costpoint.get(options3));
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setItemVisibleCount(5).build();
        pvNoLinkOptions.setNPicker(Costint, point, Costpoint);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.setTitleText(type == 0 ? "开始时间" : "结束时间");
        pvNoLinkOptions.show();
    }
}
