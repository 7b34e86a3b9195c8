/*
 * Lets the user create a new delivery address or edit an existing one, then saves it to the server
 * or deletes it. initData checks the launching intent: an "id" extra means edit mode, and
 * getAddressInfo fills the form from the server; without it, mShowType is true and the form starts
 * empty. The region picker, the point-of-interest screen result and the label taps each write
 * shared fields (areaId, areaName, mLngAndLat, adCode, tag), and the save request reads them at
 * send time. A successful save or delete posts a MessageEvent and finishes the screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lljjcoder.bean.CustomCityData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.MyCity;
import com.telrovex.songbeishop.entity.MyCounty;
import com.telrovex.songbeishop.entity.MyProvince;
import com.telrovex.songbeishop.entity.NewPoilItem;
import com.telrovex.songbeishop.other.AddressInitTask;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class addStoreAddressActivity extends BaseActivity {

    @BindView(R.id.tv_tag_home)
    TextView tvTagHome;
    @BindView(R.id.tv_tag_company)
    TextView tvTagCompany;
    @BindView(R.id.tv_tag_school)
    TextView tvTagSchool;

    @BindView(R.id.tvAreaId)
    TextView tvAreaId;
    @BindView(R.id.areaInfo)
    TextView areaInfo;

    @BindView(R.id.mobile)
    EditText mobile;

    @BindView(R.id.doorInformation)
    EditText doorInformation;

    @BindView(R.id.trueName)
    EditText trueName;
    @BindView(R.id.sex_boy)
    RadioButton sexBoy;
    @BindView(R.id.sex_girl)
    RadioButton sexGirl;

    @BindView(R.id.ivIsDefault)
    ImageView ivIsDefault;
    @BindView(R.id.tvdel)
    TextView tvdel;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * Reused to build the "province,city,county" text shown in tvAreaId; it is emptied before each
     * new selection.
     */
    private StringBuffer mBuffer;
    /**
     * areaName holds only the county name from the picker, or the server's areaName in edit mode,
     * and is sent as the areaName parameter.
     */
    private String areaName, mUserId;
    /**
     * 0 means no region has been chosen; a nonzero value preselects the matching county when the
     * picker opens and is sent as areaId.
     */
    private long areaId = 0;
    /**
     * mId is the record id from the intent; it stays 0 in new mode, where it is not sent.
     */
    private int isDefault, mId;
    /**
     * Holds "0" or "1" as a string; it becomes null if the intent lacks "isDefault", and the save
     * request then sends "0".
     */
    private String mIsDefault = "0";
    /**
     * Comma-joined coordinates from the point-of-interest screen or the server; saving refuses
     * null, empty or a bare ",".
     */
    private String mLngAndLat;
    /**
     * True only for a new address; it stays false in edit mode and picks both the endpoint and the
     * delete button's visibility.
     */
    private boolean mShowType;
    private NewPoilItem poiItem;
    /**
     * Sent as areaCode only when non-null, so an address without one omits the parameter.
     */
    private String adCode;
    /**
     * Request code matched in onActivityResult to recognise the point-of-interest result.
     */
    private final int TOGETALLDERSS = 8081;
    private AddressInitTask mAddressInitTask;
    /**
     * -1 means no label; 0, 1 and 2 match the home, company and school label views.
     */
    private int tag = -1;
    private int sex = 0;//0:帅哥;1:美女

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
    }


    @Override
    protected int initView() {
        return R.layout.activity_addstoreaddress;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("新增配送地址");
        // The user id is read once here and sent with every save.
        mUserId = PreferencesUtil.getString("ui", true);
        final Intent data = getIntent();
        mBuffer = new StringBuffer();

        // An "id" extra switches to edit mode; the other extras are read only in this branch.
        if (data != null && data.hasExtra("id")) {
            mId = data.getIntExtra("id", 0);
            mIsDefault = data.getStringExtra("isDefault");
            // tag and sex default to 0 when the extras are absent, so an edited address with no
            // label shows the home label.
            tag = data.getIntExtra("tag", 0);
            sex = data.getIntExtra("sex", 0);
            // Asynchronous: the form fields are filled later in the callback, not before this
            // method returns.
            getAddressInfo(mId);

        } else {
            // New mode; setTag(-1) hits the default case and clears all three label highlights.
            mShowType = true;
            setTag(tag);
        }
        //如果 mShowType == true 说明是新增地址信息，是不需要删除按钮(false:隐藏)，反之应该展示出来
        tvdel.setVisibility(mShowType ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tvAreaId, R.id.tvSave, R.id.tvdel, R.id.iv_activity_actionbar_left, R.id.ivIsDefault, R.id.areaInfo})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.areaInfo://获取小区地址
                // The chosen place comes back through onActivityResult with request code
                // TOGETALLDERSS.
                startActivityForResult(new Intent(addStoreAddressActivity.this, AddressPioGetActivity.class), TOGETALLDERSS);
                break;
            case R.id.ivIsDefault://默认地址设置
                // The image is picked from the old value before it flips: "0" shows the
                // highlighted image and becomes "1", and "1" goes back to "0".
                ivIsDefault.setImageResource(mIsDefault.equals("0") ? R.drawable.site_select_hig : R.drawable.site_select_default);
                mIsDefault = mIsDefault.equals("0") ? "1" : "0";
                break;
            case R.id.iv_activity_actionbar_left://返回上一页
                // Returns RESULT_OK with an empty intent whether or not anything was saved.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.tvAreaId://选择地区
                try {
                    List<View> mView = new ArrayList<>();
                    mView.add(trueName);
                    mView.add(mobile);
                    mView.add(areaInfo);
                    // Hides the keyboard for these views first so it does not cover the picker.
                    hideSoftKeyboard(this, mView);
                    showSheetAreaDialog();
                } catch (Exception e) {
                    ToastUtil.showShort("初始化地区数据出错！");
                }
                break;
            case R.id.tvSave:
                String truename = trueName.getText().toString().trim();
                String mmobile = mobile.getText().toString().trim();//收件人联系方式
                String doorInformations = doorInformation.getText().toString().trim();//详细地址

                // Checks run in order and only the first failure is shown; the phone check counts
                // characters only, so "1380013800" (10 characters) fails and any 11-character text
                // passes.
                if (truename.equals("")) {
                    Toast.makeText(this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
                } else if (mmobile.length() != 11) {
                    Toast.makeText(this, "请输入正确的联系电话", Toast.LENGTH_SHORT).show();
                } else if (mLngAndLat == null || mLngAndLat.equals("") || mLngAndLat.equals(",")) {
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                } else if (doorInformations.equals("")) {
                    Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    // The area text is read from the view at send time, so it reflects the latest
                    // point-of-interest choice.
                    addOrUpdateAddressUpdate(mShowType, mUserId, mId, truename, mmobile,
                            areaName, areaInfo.getText().toString().trim(), mIsDefault, mLngAndLat, doorInformations);
                }
                break;
            case R.id.tvdel:
                showWarningDialog(mId);
                break;
        }
    }

    @Override
    protected void initEvent() {

    }


    /**
     * 显示选择地区对话框
     */
    private void showSheetAreaDialog() {
        mAddressInitTask = new AddressInitTask(this, new AddressInitTask.InitCallback() {
            @Override
            public void onDataInitFailure() {
                ToastUtil.showShort("数据初始化失败！");
            }

            @Override
            public void onDataInitSuccess(final List<MyProvince> provinces) {
                // The picker takes three parallel lists: index i is a province,
                // options2Items.get(i) its cities, and options3Items.get(i).get(j) the counties of
                // city j.
                List<MyProvince> options1Items = provinces; // 省份集合
                List<List<MyCity>> options2Items = new ArrayList<>();
                for (int i = 0; i < provinces.size(); i++) {
                    List<MyCity> cities = provinces.get(i).getCityList();
                    options2Items.add(cities);
                }
                List<List<List<MyCounty>>> options3Items = new ArrayList<>();
                for (int i = 0; i < provinces.size(); i++) {
                    List<List<MyCounty>> Items = new ArrayList<>();
                    for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                        List<MyCounty> counties = provinces.get(i).getCityList().get(j).getCountyList();
                        Items.add(counties);
                    }
                    options3Items.add(Items);
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(addStoreAddressActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String provinceName = provinces.get(options1).getAreaName();
                        // The three indices from the picker select province, city and county in
                        // the same nested order used to build the lists.
                        String cityName = provinces.get(options1).getCityList().get(option2).getAreaName();
                        String countyName = provinces.get(options1).getCityList().get(option2).getCountyList().get(options3).getAreaName();

                        // Emptying the buffer stops a second selection from being appended to the
                        // first.
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        mBuffer.append(provinceName)
                                .append(",").append(cityName)
                                .append(",").append(countyName);

                        tvAreaId.setText(mBuffer.toString());

                        // areaId comes from the county entry, so it is read from the deepest
                        // level.
                        areaId = provinces.get(options1).getCityList().get(option2).getCountyList().get(options3).getId();
                        areaName = countyName;
                        Log.d("选择地区", provinceName + "  " + cityName + "  " + countyName + "  " + areaId);
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("选择地区")//标题
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleSize(14)//标题文字大小
                        .setTitleColor(getResources().getColor(R.color.color_AF31AF))//标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.color_AF31AF))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.color_AF31AF))//取消按钮文字颜色
                        .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                        .setContentTextSize(18)
                        .isCenterLabel(false)
                        .setCyclic(false, false, false)
                        .setOutSideCancelable(true)
                        .isDialog(false)
                        .isRestoreItem(true)
                        .build();
                pvOptions.setPicker(options1Items, options2Items, options3Items);

                // Preselects the county whose id equals areaId by scanning every province, city
                // and county; if an id appeared twice, the last match would win because the scan
                // keeps going after a hit.
                if (areaId != 0) {
                    for (int i = 0; i < options3Items.size(); i++) {
                        for (int j = 0; j < options3Items.get(i).size(); j++) {
                            for (int k = 0; k < options3Items.get(i).get(j).size(); k++) {
                                if (areaId == options3Items.get(i).get(j).get(k).getId()) {
                                    pvOptions.setSelectOptions(i, j, k);  //设置默认选中项
                                }
                            }
                        }
                    }
                }
                pvOptions.show();
            }
        });
        // The picker is built and shown only inside onDataInitSuccess, after the region data has
        // loaded.
        mAddressInitTask.execute();
    }


    /**
     * 添加/修改地址信息
     */
    private void addOrUpdateAddressUpdate(boolean showType,
                                          String userId,
                                          int id,
                                          String addressee,
                                          String contactInfo,
                                          String area,
                                          String areaInfo,
                                          String isDefault,
                                          String lngAndLat,
                                          String doorInformation) {
        // mShowType picks the endpoint: the add URL for a new address, the modify URL when
        // editing.
        PostRequest<JSONObject> dData = OkGo.<JSONObject>post(showType ? UrlUtil.getAddAddressInfoURL() : UrlUtil.getModifyAddressInfoURL()).tag(this)
                .params("userId", userId)
                .params("trueName", addressee)
                .params("mobile", contactInfo)
                .params("areaName", area) // 地区名称
                .params("areaInfo", areaInfo)
                .params("isDefault", isDefault == null ? "0" : isDefault)
                .params("zip", "450002")
                .params("lngAndLat", lngAndLat)
                .params("doorInformation", doorInformation)
                .params("areaId", areaId)
                .params("telephone", 2)
                .params("tag", tag)
                .params("sex", sexBoy.isChecked() ? 0 : 1);


        // The record id is added only for a modify request; a new address carries no id.
        if (!showType) dData.params("id", id);
        if (adCode != null) {
            dData.params("areaCode", adCode);
        }

        dData.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject body = response.body();
                    // Only code 200 counts as success; any other code shows the server's message
                    // and keeps the screen open.
                    if (body.getInteger("code") == 200) {
                        EventBusUtil.post(new MessageEvent(1124678));
                        addStoreAddressActivity.this.finish();
                    } else {
                        ToastUtil.showShort(body.getString("message"));
                    }
                    body.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }
            }
        });
    }

    /**
     * 获取修改地址详细信息
     */
    private void getAddressInfo(int id) {

        // Loads the record by addressId; the form is filled only when the response code is 200.
        OkGo.<JSONObject>get(UrlUtil.getAddressInfoURL()).tag(this).params("addressId", id).execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject body = response.body();
                    if (body.getInteger("code") == 200) {
                        // The record is nested as a JSON string under "data", so it is parsed
                        // again before the fields are read.
                        body = JSON.parseObject(body.getString("data"));
                        trueName.setText(body.getString("trueName"));//收件人姓名
                        mobile.setText(body.getString("mobile"));//收件人电话

                        // getLong returns a boxed value, so a missing areaId throws on unboxing
                        // and ends in the parse-error toast.
                        areaId = body.getLong("areaId");
                        tvAreaId.setText(body.getString("areaName"));
                        areaName = body.getString("areaName");
                        doorInformation.setText(body.getString("doorInformation"));//详细地址

                        mIsDefault = body.getString("isDefault");
                        ivIsDefault.setImageResource(body.getString("isDefault").equals("0") ? R.drawable.site_select_default : R.drawable.site_select_hig);

                        mLngAndLat = body.getString("lngAndLat");
                        // adCode is replaced only when the server sends an areaCode, so a null
                        // value leaves it unchanged.
                        if (body.getString("areaCode") != null) {
                            adCode = body.getString("areaCode");
                        }
                        areaInfo.setText(body.getString("areaInfo"));
                        // tag and sex come from the launching intent rather than from the server
                        // response, and are applied once the data has arrived.
                        setTag(tag);
                        if (sex == 0) {
                            sexBoy.setChecked(true);
                            sexGirl.setChecked(false);
                        } else {
                            sexBoy.setChecked(false);
                            sexGirl.setChecked(true);
                        }
                    } else {
                        ToastUtil.showShort(body.getString("message"));
                    }
                    body.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }
            }
        });
    }

    /**
     * 删除地址信息
     * id : 主键
     */
    private void deleteAddress(int id) {

        // Deletes by addressId; unlike the other callbacks, this one has no try/catch around
        // reading the body.
        OkGo.<JSONObject>get(UrlUtil.getRemoveAddressInfoURL()).tag(this).params("addressId", id).execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    EventBusUtil.post(new MessageEvent(1124678));
                    addStoreAddressActivity.this.finish();
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }
        });
    }

    /**
     * 删除提示对话框
     */
    private void showWarningDialog(final int id) {
        final WarningDialog warningDialog = new WarningDialog(this, 3);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // The right button confirms: the dialog closes, then the delete request is sent.
                warningDialog.dismiss();
                deleteAddress(id);
            }
        });
    }

    /**
     * Only updates the three label backgrounds and leaves the tag field unchanged; any value other
     * than 0, 1 or 2 clears every highlight.
     */
    private void setTag(int tag) {
        switch (tag) {
            case 0:
                tvTagHome.setBackgroundResource(R.drawable.shape_stroke_tag_home);
                tvTagCompany.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagSchool.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                break;
            case 1:
                tvTagHome.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagCompany.setBackgroundResource(R.drawable.shape_stroke_tag_home);
                tvTagSchool.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                break;
            case 2:
                tvTagHome.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagCompany.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagSchool.setBackgroundResource(R.drawable.shape_stroke_tag_home);
                break;
            default:
                tvTagHome.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagCompany.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagSchool.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match: the request code from the area click and result code 8899 from
        // the point-of-interest screen.
        if (resultCode == 8899 && requestCode == TOGETALLDERSS) {
            areaInfo.setText(data.getStringExtra("poi_title"));
            mLngAndLat = data.getStringExtra("lnandla");
            // The full place is passed as a JSON string under "alldata" and parsed into
            // NewPoilItem; its ad code then replaces adCode.
            poiItem = JSON.parseObject(data.getStringExtra("alldata"), NewPoilItem.class);
            Log.e("测试", data.getStringExtra("alldata"));
            adCode = poiItem.getAdCode();
        }
        // Called after local handling, so other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts this event on every destroy, whether or not anything was saved.
        EventBusUtil.post(new MessageEvent(1119300));

        // These fields are cleared after super.onDestroy(), so any code that reads them later gets
        // null.
        areaName = null;
        mIsDefault = null;
        mUserId = null;
        mLngAndLat = null;
        mProvinceListData = null;
    }

    /**
     * Static and stateless; a null list does nothing, and each view's window token is passed with
     * HIDE_NOT_ALWAYS.
     */
    public static void hideSoftKeyboard(final Context context, final List<View> viewList) {
        if (viewList != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            for (final View v : viewList) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private List<CustomCityData> mProvinceListData = new ArrayList<>();


    /**
     * Sets the tag field and applies the same highlight as setTag for the tapped label; the value
     * is sent with the next save.
     */
    @OnClick({R.id.tv_tag_home, R.id.tv_tag_company, R.id.tv_tag_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tag_home:
                tag = 0;
                tvTagHome.setBackgroundResource(R.drawable.shape_stroke_tag_home);
                tvTagCompany.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagSchool.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                break;
            case R.id.tv_tag_company:
                tag = 1;
                tvTagHome.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagCompany.setBackgroundResource(R.drawable.shape_stroke_tag_home);
                tvTagSchool.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                break;
            case R.id.tv_tag_school:
                tag = 2;
                tvTagHome.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagCompany.setBackgroundResource(R.drawable.shape_stroke_tag_home_no);
                tvTagSchool.setBackgroundResource(R.drawable.shape_stroke_tag_home);
                break;

        }
    }
}
