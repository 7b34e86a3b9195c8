/*
 * Adds a new shipping address or edits an existing one. When the activity is started with an "id"
 * extra, initData loads that address from the server and fills the form; otherwise mShowType is
 * set and a save creates a new record. The location row opens AddressPioGetActivity for a result
 * that supplies the street text and the coordinates kept in mlngAndLat, which a save requires.
 * addOrUpdateAddressUpdate posts the form to the add or the modify URL. After a successful save
 * the screen finishes, and onDestroy posts an EventBus event.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.AddressInitTask;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.CheckStringUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView               mTvTitle;
    @BindView(R.id.et_add_addressee)
    EditText               mEtAddressee;
    @BindView(R.id.et_add_contactInfo)
    EditText               mEtContactInfo;
    @BindView(R.id.tv_add_area)
    TextView               mTvArea;
    @BindView(R.id.et_add_street)
    EditText               mEtStreet;
    @BindView(R.id.chooseaddress)
    TextView               chooseAddress;
    @BindView(R.id.chooseaddressicon)
    ImageView              chooseAddressIcon;
    @BindView(R.id.checkimage)
    ImageView              checkImage;
    /**
     * True for a new address and false when editing the one named by mId. It selects the URL and
     * decides whether "id" is sent.
     */
    private boolean        mShowType;
    private String         mUserId;
    private int            mId;
    /**
     * Default-address flag as "0" or "1". The check icon toggles it, and the "isDefault" extra and
     * the loaded address overwrite it.
     */
    private String         mIsDefault="0";
    /**
     * Coordinates from the location picker or from the loaded address. An empty value means no
     * location has been chosen yet, and saving is refused.
     */
    private String         mlngAndLat="";
    private AddressInitTask  mAddressInitTask;
    /**
     * Set only after a 200 reply to a save, so onDestroy posts its event just for saves that went
     * through.
     */
    private boolean mSuccess;

    @Override
    protected int initView() {
        return R.layout.activity_add;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.add_new_address));
        mUserId = PreferencesUtil.getString("ui",true);
        Intent intent = getIntent();
        // Edit mode: the id extra selects the address. getAddressInfo fills the form
        // asynchronously, so the fields stay empty until its reply arrives.
        if (intent != null && intent.hasExtra("id")) {
            mId = intent.getIntExtra("id", 0);
            mIsDefault=intent.getStringExtra("isDefault");
            getAddressInfo(mId);
        } else {
            mShowType = true;
        }

        StatusBarCompat.translucentStatusBar(this,false);
        StatusBarUtil.setImmersiveStatusBar(this,true);
    }

    @Override
    protected void initEvent() {

    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_add_area, R.id.tv_add_add,R.id.chooseaddress,R.id.chooseaddressicon,R.id.checkimage})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_add_area:
                showSheetAreaDialog();
                break;
            case R.id.tv_add_add:
                String addressee = mEtAddressee.getText().toString();
                String contactInfo = mEtContactInfo.getText().toString();
                String area = mTvArea.getText().toString();
                String street = mEtStreet.getText().toString();
                // All five checks must pass. && stops at the first one that fails, so the fields
                // after it are not checked.
                boolean flag =CheckStringUtil.checkReceivingAddress(1,addressee) && CheckStringUtil.checkReceivingAddress(2,contactInfo)&&
                        CheckStringUtil.checkReceivingAddress(3,area)&& CheckStringUtil.checkReceivingAddress(4,street)
                        &&  CheckStringUtil.checkReceivingAddress(4,mlngAndLat);
                if (flag) {
                    // An empty location gets its own prompt asking the user to choose one, and
                    // nothing is sent.
                    if (mlngAndLat.equals("")){
                        Toast.makeText(AddAddressActivity.this,"请选择定位", Toast.LENGTH_SHORT).show();
                    }else {
                        addOrUpdateAddressUpdate(mShowType, mUserId, mId, addressee, contactInfo, area, street,mIsDefault,mlngAndLat);
                    }
                }
                break;
            case R.id.checkimage:
                // The icon is chosen from the old value and then the flag flips. "0" shows the
                // highlighted icon and becomes "1"; any other value shows the default icon and
                // becomes "0".
                checkImage.setImageResource(mIsDefault.equals("0") ? R.drawable.site_select_hig : R.drawable.site_select_default);
                mIsDefault=mIsDefault.equals("0") ? "1" : "0";
                break;
            case R.id.chooseaddressicon:
            case R.id.chooseaddress:
                // The current area text is passed to the picker, and its answer comes back in
                // onActivityResult under request code 7766.
                Intent gettoaddress = new Intent(this, AddressPioGetActivity.class);
                gettoaddress.putExtra("areastring", mTvArea.getText().toString().trim());
                startActivityForResult(gettoaddress, 7766);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code together with result code 8899 is handled. Any other result, such
        // as backing out of the picker, leaves the form as it was.
        if (requestCode == 7766 && resultCode == 8899) {
            mEtStreet.setText(data.getStringExtra("poi_address"));
            // Once a place is picked, the street field replaces the choose-location prompt, and
            // the coordinates are kept for the save.
            mEtStreet.setVisibility(View.VISIBLE);
            chooseAddress.setVisibility(View.GONE);
            mlngAndLat=data.getStringExtra("lnandla");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent msg) {

    }

    private void addOrUpdateAddressUpdate(boolean showType, String userId, int id, String addressee, String contactInfo, String area, String street, String isDefault,String lngAndLat) {
        // showType selects the add or the modify URL. The zip parameter is always the fixed
        // "450002".
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(showType ? UrlUtil.getAddAddressInfoURL() : UrlUtil.getModifyAddressInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("trueName", addressee)
                .params("mobile", contactInfo)
                .params("areaName", area)
                .params("areaInfo", street)
                .params("isDefault", isDefault)
                .params("zip", "450002")
                .params("lngAndLat", lngAndLat);
        // Only an edit sends the record id; a new address sends none.
        if (!showType) {
            postRequest.params("id", id);
        }
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.body();
                    // A reply without "code" unboxes null and throws, and the catch shows the
                    // parse-error toast.
                    if (jsonObject.getInteger("code") == 200) {
                        mSuccess = true;
                        finish();
                    } else {
                        ToastUtil.showShort(jsonObject.getString("message"));
                    }
                    jsonObject.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }
            }
        });
    }


    private void showSheetAreaDialog() {
    }

    /**
     * Loads one address and copies its fields and default flag into the form. The visibility
     * toggles mirror onActivityResult, so a loaded location looks the same as one just picked.
     */
    private void getAddressInfo(int addressId) {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getAddressInfoURL())
                .tag(this)
                .params("addressId", addressId);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.body();
                    if (jsonObject.getInteger("code") == 200) {
                        jsonObject = JSON.parseObject(jsonObject.getString("data"));
                        mEtAddressee.setText(jsonObject.getString("trueName"));
                        mEtContactInfo.setText(jsonObject.getString("mobile"));
                        mTvArea.setText(jsonObject.getString("areaName"));
                        mEtStreet.setText(jsonObject.getString("areaInfo"));
                        mIsDefault = jsonObject.getString("isDefault");
                        // Any isDefault value other than "0" shows the highlighted icon, which
                        // matches the toggle in clickView.
                        if (jsonObject.getString("isDefault").equals("0")) {
                            checkImage.setImageResource(R.drawable.site_select_default);
                        } else {
                            checkImage.setImageResource(R.drawable.site_select_hig);
                        }
                        // Inner try: a missing lngAndLat makes getString return null and equals
                        // throw. That case is handled like an empty value, so the user has to pick
                        // a location again before saving.
                        try {
                            if (!jsonObject.getString("lngAndLat").equals("")) {
                                mlngAndLat=jsonObject.getString("lngAndLat");
                                mEtStreet.setVisibility(View.VISIBLE);
                                chooseAddress.setVisibility(View.GONE);
                            } else {
                                mEtStreet.setVisibility(View.GONE);
                                chooseAddress.setVisibility(View.VISIBLE);
                                mlngAndLat="";
                            }
                        } catch (Exception e) {
                            mEtStreet.setVisibility(View.GONE);
                            chooseAddress.setVisibility(View.VISIBLE);
                            mlngAndLat="";
                        }
                    } else {
                        ToastUtil.showShort(jsonObject.getString("message"));
                    }
                    jsonObject.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The success event is posted here, while the activity is being destroyed, rather than in
        // the save callback before finish().
        if (mSuccess) {
            EventBusUtil.post(new MessageEvent<>(1119300));
        }
        if (mAddressInitTask != null && !mAddressInitTask.isCancelled()) {
            mAddressInitTask.cancel(true);
            mAddressInitTask = null;
        }
        mUserId=null;
        mIsDefault=null;
        mIsDefault=null;
        mlngAndLat=null;
        super.onDestroy();
    }
}
