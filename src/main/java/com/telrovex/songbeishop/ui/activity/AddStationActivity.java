/*
 * Lets a user fill in a station form (name, phone, a map-picked address with coordinates, three
 * ID-card photos and partner express companies) and submit it either as a new station or as an
 * edit of an existing one. The mode comes from the "stationId" intent extra: with no id the form
 * starts empty, otherwise getPosthouseData loads the station and setStationData fills the fields.
 * Each photo is picked by selectorPic, returned to onActivityResult, uploaded by
 * uploadIdCardPhoto, and its server name is kept in mUrlA, mUrlB or mUrlTake until save joins the
 * three names. Company choices arrive only through onEventBusCome, which updates the company
 * string, count and list that the create request uses. Save runs isInputAll first, then posts; on
 * success it broadcasts event 1452360 and shows a dialog whose dismissal finishes the activity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.ExpressCompanyBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.StationDetailBean;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用途：申请成为站点商家
 */
@BindEventBus
public class AddStationActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.rightflag)
    TextView mTvRight;

    @BindView(R.id.et_station_name)
    EditText etStationName;
    @BindView(R.id.et_station_phone)
    EditText etStationPhone;
    @BindView(R.id.et_addstation_street)
    EditText etStreet;

    @BindView(R.id.tv_station_man)
    TextView tvStationMan;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany;

    /**
     * Three photo slots, each paired with a close icon that is visible only while the slot holds
     * an uploaded image name.
     */
    @BindView(R.id.iv_idcard_a)
    ImageView ivIdcardA;
    @BindView(R.id.iv_idcard_b)
    ImageView ivIdcardB;
    @BindView(R.id.iv_idcard_take)
    ImageView ivIdcardTake;
    @BindView(R.id.iv_idcard_close_a)
    ImageView ivIdcardCloseA;
    @BindView(R.id.iv_idcard_close_b)
    ImageView ivIdcardCloseB;
    @BindView(R.id.iv_idcard_close_take)
    ImageView ivIdcardCloseTake;

    /**
     * Coordinates are kept as text, filled either from the address picker result (resultCode 8899)
     * or from a loaded station, and parsed to Double only at submit. An empty value means no
     * location was chosen, which isInputAll rejects.
     */
    private String latitude = "";
    private String longitude = "";
    private UserInfo userInfo;//登录用户信息
    /**
     * Request codes passed to PictureSelector; onActivityResult maps 100, 200 and 300 to upload
     * types 1, 2 and 3.
     */
    private final int IDCARD_A = 100;
    private final int IDCARD_B = 200;
    private final int IDCARD_TAKE = 300;
    /**
     * Request code used to launch the address picker; its result is recognised by resultCode 8899,
     * not by this code.
     */
    private final int TOGETALLDERSS = 8081;
    /**
     * Server-side image names returned by the upload call, one per slot, where empty means not
     * uploaded. They are sent joined in A,B,Take order, and setStationData splits them back in the
     * same order.
     */
    private String mUrlA = "";
    private String mUrlB = "";
    private String mUrlTake = "";
    /**
     * Null or empty means create mode. Otherwise it holds the id of the station being edited,
     * which is sent as "id" on update and forwarded to the company selection screen.
     */
    private String stationId;
    /**
     * Set by onEventBusCome. The string is sent as "expressCompanys" on create, and the count must
     * be at least 1 before a create request is made.
     */
    private String mEexpressCompanys = "";
    private int expressCompanysCount = 0;

    /**
     * Sent to SelectExpressCompanyActivity as a Serializable extra so the current selection can be
     * shown there.
     */
    private List<ExpressCompanyBean> expressCompanyList; //快递公司合作列表
    /**
     * Filled by getPosthouseData from the response's "data" field; setStationData reports an error
     * if it is still null.
     */
    private StationDetailBean mStationDetailBean; //站点信息

    @Override
    protected int initView() {
        return R.layout.activity_add_station;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("添加站点");
        mTvRight.setText("注意事项");
        mTvRight.setTextColor(getResources().getColor(R.color.color_AF31AF));
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

        stationId = getIntent().getStringExtra("stationId");
        // The street field starts as non-editable but clickable, so a tap opens the address picker
        // instead of the keyboard; a picker result later makes it editable.
        etStreet.setFocusableInTouchMode(false);
        etStreet.setClickable(true);
        tvStationMan.setText(StringUtil.otherToString(userInfo.getReal_name()));

        String stationId = getIntent().getStringExtra("stationId");
        if (stationId == null || stationId.isEmpty()){ //创建
            // A new station starts with a count of 0, so the "at least one company" check in
            // addPosthouse fails until an event sets a different count.
            expressCompanysCount = 0;
            tvExpress.setText("当前已有" + expressCompanysCount + "家");
        }else { //修改
            // Edit mode: the fields stay empty until the detail request returns and setStationData
            // runs.
            getPosthouseData();
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.rightflag, R.id.et_addstation_street, R.id.iv_idcard_a,
             R.id.ll_express_company,  R.id.ll_select_address, R.id.tv_save,
            R.id.iv_idcard_b, R.id.iv_idcard_take, R.id.iv_idcard_close_a, R.id.iv_idcard_close_b, R.id.iv_idcard_close_take})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.rightflag:
                // Opens the notes page in a web activity, with the URL built from the base URL
                // plus a fixed page name.
                startActivity(new Intent(this, WeexWeb3Activity.class).putExtra("title", "注意事项").putExtra("url", UrlUtil.getBasicUrl4()+ "site_explain.html"));
                break;
            case R.id.iv_idcard_a:
                selectorPic(IDCARD_A);
                break;
            case R.id.iv_idcard_b:
                selectorPic(IDCARD_B);
                break;
            case R.id.iv_idcard_take:
                selectorPic(IDCARD_TAKE);
                break;
            // Clearing a slot empties its stored name and restores the placeholder drawable, so
            // isInputAll will again ask for that photo.
            case R.id.iv_idcard_close_a:
                //删除图片
                mUrlA = "";
                ivIdcardCloseA.setVisibility(View.GONE);
                Glide.with(MyApplication.getContext()).load(R.drawable.idcard_a).into(ivIdcardA);
                break;
            case R.id.iv_idcard_close_b:
                //删除图片
                mUrlB = "";
                ivIdcardCloseB.setVisibility(View.GONE);
                Glide.with(MyApplication.getContext()).load(R.drawable.idcard_b).into(ivIdcardB);
                break;
            case R.id.iv_idcard_close_take:
                //删除图片
                mUrlTake = "";
                ivIdcardCloseTake.setVisibility(View.GONE);
                Glide.with(MyApplication.getContext()).load(R.drawable.idcard_take).into(ivIdcardTake);
                break;
            case R.id.ll_select_address:
                startActivityForResult(new Intent(AddStationActivity.this, AddressPioGetActivity.class), TOGETALLDERSS);
                break;
            // Taps open the picker only while the field is empty, so an address already entered is
            // not replaced.
            case R.id.et_addstation_street:
                String address = etStreet.getText().toString().trim();
                if (address.equals("")) {
                    startActivityForResult(new Intent(AddStationActivity.this, AddressPioGetActivity.class), TOGETALLDERSS);
                }
                break;
            case R.id.tv_save:
                // Save branches on stationId. Create sends every field plus the company string;
                // edit sends the editable fields with the station id.
                if (stationId == null || stationId.isEmpty()) {//注册商户逻辑
                    addPosthouse();
                }else {
                    updatePosthouseExpress();
                }
                break;
            case R.id.ll_express_company:
                // This activity receives the user's company choices only through onEventBusCome,
                // not through onActivityResult.
                startActivity(new Intent(this, SelectExpressCompanyActivity.class)
                        .putExtra("stationId", stationId)
                        .putExtra("expressCompanyList",(Serializable) expressCompanyList));
                break;
            default:
                break;
        }
    }

    private void getPosthouseData(){
        String stationId = getIntent().getStringExtra("stationId");
        // The request is tagged with this activity; the id parameter is read again from the intent
        // extra.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getPosthouseData()).tag(this);
        getRequest.params("id", stationId);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                try {
                    Logger.d(body);
                    Log.e("商品库参数", "" + body.toString());
                    // Success requires a "code" key equal to 200. Any other code, or an exception
                    // while parsing or filling the form, shows the body's "message" in a dialog.
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        mStationDetailBean = JSON.parseObject(body.getString("data"), StationDetailBean.class);
                        setStationData();
                    } else {
                        new TipDialog(AddStationActivity.this, body.getString("message")).show();
                    }
                } catch (Exception e) {
                    new TipDialog(AddStationActivity.this, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Network errors show the HTTP status code followed directly by the response
                // message.
                new TipDialog(AddStationActivity.this, response.code() + response.message()).show();
                super.onError(response);
            }
        });
    }

    private void setStationData(){
        if (mStationDetailBean == null) {
            new TipDialog(AddStationActivity.this, "获取站点数据失败！").show();
            return;
        }
        etStationName.setText(mStationDetailBean.getName());
        etStreet.setText(mStationDetailBean.getAddress());
        etStationPhone.setText(mStationDetailBean.getUserMoblie());

        // Coordinates are stored back as strings (concatenated with an empty string) so that
        // submit can parse them again with Double.valueOf.
        latitude = mStationDetailBean.getLat() + "";
        longitude = mStationDetailBean.getLng() + "";

        // Only the label shows the loaded company count; expressCompanysCount changes only in
        // onEventBusCome.
        int express = mStationDetailBean.getExpress();
        tvExpress.setText("当前已有" + express + "家");

        // The stored image field holds three names separated by commas in A, B, Take order. If
        // there are fewer than three parts, indexing throws and the catch shows an error, while
        // any slots already assigned keep their names.
        String[] split = mStationDetailBean.getUserDataImageUrl().split(",");
        try {
            mUrlA = split[0];
            mUrlB = split[1];
            mUrlTake = split[2];
            // Each image URL is the image host path followed by the stored name. The close icons
            // are shown so each photo can be cleared and replaced.
            Glide.with(this).load("https://images.example/consumer/" + mUrlA).into(ivIdcardA);
            ivIdcardCloseA.setVisibility(View.VISIBLE);
            Glide.with(this).load("https://images.example/consumer/" + mUrlB).into(ivIdcardB);
            ivIdcardCloseB.setVisibility(View.VISIBLE);
            Glide.with(this).load("https://images.example/consumer/" + mUrlTake).into(ivIdcardTake);
            ivIdcardCloseTake.setVisibility(View.VISIBLE);
        }catch (Exception e) {
            new TipDialog(AddStationActivity.this, "身份证图片错误！").show();
        }
    }

    /**
     * 注册商户
     */
    private void addPosthouse() {
        // Validation runs first. Creating a station also requires at least one partner company
        // chosen through the event.
        if (isInputAll()) {
            if (expressCompanysCount < 1){
                new TipDialog(AddStationActivity.this, "请选择站点合作快递公司（最少一个）！").show();
                return;
            }

            String name = etStationName.getText().toString();
            String hearImageUrl = userInfo.getHeadimgurl();
            // isInputAll has already rejected null or empty coordinates, so valueOf receives the
            // text stored from the picker result.
            Double lng = Double.valueOf(longitude);
            Double lat = Double.valueOf(latitude);
            String address = etStreet.getText().toString();
            String finalUserId = userInfo.getId() + "";
            String userRealName = userInfo.getReal_name();
            String userMoblie = etStationPhone.getText().toString();
            // Joined in slot order, for example "a.png,b.png,c.png", which is the same order
            // setStationData splits.
            String userDataImageUrl = mUrlA + "," + mUrlB + "," + mUrlTake;

            OkGo.<JSONObject>post(UrlUtil.addPosthouse()).tag(this)
                    .params("name", name)
                    .params("hearImageUrl", hearImageUrl)
                    .params("lng", lng)
                    .params("lat", lat)
                    .params("address", address)
                    .params("finalUserId", finalUserId)
                    .params("userRealName", userRealName)
                    .params("userMoblie", userMoblie)
                    .params("userDataImageUrl", userDataImageUrl)
                    .params("expressCompanys", mEexpressCompanys)
            .execute(new JsonObjectCallback(this) {
                @Override
                public void onSuccess(Response<JSONObject> response) {
                    JSONObject body = response.body();
                    try {
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // onEventBusCome in this activity listens for this same code; its
                            // handling is wrapped in a try block whose catch ignores failures.
                            EventBusUtil.post(new MessageEvent<Object>(1452360));

                            //申请站点审核提示框
                            WarningDialog mWarningDialog = new WarningDialog(AddStationActivity.this, 30, "审核通过后该站点可用");
                            mWarningDialog.setWidthScale(0.65f);
                            mWarningDialog.show();
                            // The activity is finished when the dialog is dismissed, whether by a
                            // button or by any other means.
                            mWarningDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });

                            // Both buttons only dismiss the dialog; the dismiss listener then
                            // closes the screen.
                            mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
                                @Override
                                public void onLeftClick() {
                                    mWarningDialog.dismiss();
                                }

                                @Override
                                public void onRightClick() {
                                    mWarningDialog.dismiss();
                                }
                            });
                        } else {
                            // A non-200 code, or an exception inside the try, shows the server's
                            // "message" text.
                            new TipDialog(AddStationActivity.this, body.getString("message")).show();
                        }
                    } catch (Exception e) {
                        new TipDialog(AddStationActivity.this, body.getString("message")).show();
                    }
                    body.clear();
                }

                @Override
                public void onError(Response<JSONObject> response) {
                    new TipDialog(AddStationActivity.this, response.code() + response.message()).show();
                    super.onError(response);
                }
            });
        }
    }

    /**
     * 修改站点
     */
    private void updatePosthouseExpress() {
        // Edit path: the same validation but with no company-count check. It sends the station id
        // and omits the head image, owner id and company string.
        if (isInputAll()) {
            String name = etStationName.getText().toString();
            String hearImageUrl = userInfo.getHeadimgurl();
            Double lng = Double.valueOf(longitude);
            Double lat = Double.valueOf(latitude);
            String address = etStreet.getText().toString();
            String finalUserId = userInfo.getId() + "";
            String userRealName = userInfo.getReal_name();
            String userMoblie = etStationPhone.getText().toString();
            String userDataImageUrl = mUrlA + "," + mUrlB + "," + mUrlTake;

            OkGo.<JSONObject>post(UrlUtil.updatePosthouse()).tag(this)
                    .params("id", stationId)
                    .params("name", name)
                    .params("lng", lng)
                    .params("lat", lat)
                    .params("address", address)
                    .params("userRealName", userRealName)
                    .params("userMoblie", userMoblie)
                    .params("userDataImageUrl", userDataImageUrl)
            .execute(new JsonObjectCallback(this) {
                @Override
                public void onSuccess(Response<JSONObject> response) {
                    JSONObject body = response.body();
                    try {
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            EventBusUtil.post(new MessageEvent<Object>(1452360));

                            //申请站点审核提示框
                            WarningDialog mWarningDialog = new WarningDialog(AddStationActivity.this, 30, "审核通过后该站点可用");
                            mWarningDialog.setWidthScale(0.65f);
                            mWarningDialog.show();
                            mWarningDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });

                            mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
                                @Override
                                public void onLeftClick() {
                                    mWarningDialog.dismiss();
                                }

                                @Override
                                public void onRightClick() {
                                    mWarningDialog.dismiss();
                                }
                            });
                        } else {
                            new TipDialog(AddStationActivity.this, body.getString("message")).show();
                        }
                    } catch (Exception e) {
                        // Unlike the create path, an exception here shows a fixed parse-error text
                        // instead of the server message.
                        new TipDialog(AddStationActivity.this, "解析异常，请稍后重试！").show();
                    }
                    body.clear();
                }

                @Override
                public void onError(Response<JSONObject> response) {
                    new TipDialog(AddStationActivity.this, response.code() + response.message()).show();
                    super.onError(response);
                }
            });
        }
    }


    /**
     * 上传图片
     */
    private void uploadIdCardPhoto(String compressPath, int type) {
        // Uploads one image file as a multipart "file" field with fixed imgSources 13 and isAdd 2.
        // Type 1, 2 or 3 selects slot A, B or Take; any other type uploads without storing the
        // result.
        OkGo.<JSONObject>post(UrlUtil.uploadImage()).tag(this)
                .params("file", new File(compressPath))
                .params("imgSources", 13)
                .params("isAdd", 2)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // The slot changes only after the server returns 200, so a failed upload
                        // leaves the previous name and image in place.
                        if (body.getInteger("code") == 200) {

                            if (type == 1) {
                                // The returned "data" string is the name later submitted; the
                                // preview loads the local file rather than the server copy.
                                mUrlA = body.getString("data");
                                ivIdcardCloseA.setVisibility(View.VISIBLE);
                                Glide.with(MyApplication.getContext()).load(compressPath).into(ivIdcardA);
                            }
                            if (type == 2) {
                                mUrlB = body.getString("data");
                                ivIdcardCloseB.setVisibility(View.VISIBLE);
                                Glide.with(MyApplication.getContext()).load(compressPath).into(ivIdcardB);
                            }
                            if (type == 3) {
                                mUrlTake = body.getString("data");
                                ivIdcardCloseTake.setVisibility(View.VISIBLE);
                                Glide.with(MyApplication.getContext()).load(compressPath).into(ivIdcardTake);
                            }
                        } else {
                            new TipDialog(AddStationActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        new TipDialog(AddStationActivity.this, response.code() + response.message()).show();
                        super.onError(response);
                    }
                });
    }

    /**
     * 拍照
     */
    private void selectorPic(int requestCode) {
        // Opens the gallery with the camera option for a single image, cropped at a fixed 3:2
        // ratio and compressed. The result comes back under requestCode, which tells
        // onActivityResult which slot to fill.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .compress(true)
                .glideOverride(180, 120)
                .withAspectRatio(3, 2)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .isDragFrame(true)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results arrive with RESULT_OK and one of the three slot codes; each branch takes
        // the first selected item's compressed path and uploads it.
        if (resultCode == RESULT_OK) {
            if (requestCode == IDCARD_A) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                String compressPath = selectList.get(0).getCompressPath();
                // Type 1 is slot A; the branches below pass 2 for B and 3 for Take.
                uploadIdCardPhoto(compressPath, 1);

            } else if (requestCode == IDCARD_B) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String compressPath = selectList.get(0).getCompressPath();
                uploadIdCardPhoto(compressPath, 2);

            } else if (requestCode == IDCARD_TAKE) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String compressPath = selectList.get(0).getCompressPath();
                uploadIdCardPhoto(compressPath, 3);

            }
        }
        /**
         * 站点地址回调
         * */
        if (resultCode == 8899) {
            // The address picker reports through resultCode 8899 whatever the request code. Its
            // data supplies the address text and two coordinate strings.
            String address_pio = data.getStringExtra("poi_address");
            etStreet.setText(address_pio);
            // Once a location is chosen, the street field becomes editable so the text can be
            // adjusted without reopening the picker.
            etStreet.setFocusableInTouchMode(true);
            etStreet.setClickable(false);
            latitude = data.getStringExtra("poi_la");
            longitude = data.getStringExtra("poi_l0");
        }
    }

    /**
     * Checks, in order, the name, the address text, both coordinates, all three photo names and
     * the phone, and shows a toast for the first missing item. It returns true only when every
     * check passes.
     */
    private boolean isInputAll(){
        String name = etStationName.getText().toString();
        String address = etStreet.getText().toString();
        String userMoblie = etStationPhone.getText().toString();

        if(StringUtil.isEmpty(name)){
            ToastUtil.showShort("请输入站点名称");
            return false;
        }
        if(StringUtil.isEmpty(address)){
            ToastUtil.showShort("请输入站点定位地址");
            return false;
        }
        // An address typed without picking a map point still fails here, with the same message as
        // an empty address.
        if(longitude == null || longitude.isEmpty() || latitude == null || latitude.isEmpty()){
            ToastUtil.showShort("请输入站点定位地址");
            return false;
        }
        if(StringUtil.isEmpty(mUrlA) || StringUtil.isEmpty(mUrlB) || StringUtil.isEmpty(mUrlTake)){
            ToastUtil.showShort("请选择身份证图片");
            return false;
        }
        if(StringUtil.isEmpty(userMoblie)){
            ToastUtil.showShort("请输入联系电话");
            return false;
        }
        return true;
    }

    /**
     * Runs on the main thread. It reads the company string, count and list from the event's Bundle
     * and refreshes the counter label; any failure in the cast or the reads is ignored, leaving
     * the previous values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent msg) {
        if (msg.getCode() == 1452360) {
            try {
                Bundle bundle = (Bundle) msg.getData();
                mEexpressCompanys = bundle.getString("expressCompanys");
                expressCompanysCount = bundle.getInt("expressCompanysCount");
                expressCompanyList = (List<ExpressCompanyBean>) bundle.getSerializable("expressCompanyList");
                if (tvExpress != null){
                    tvExpress.setText("当前已有" + expressCompanysCount + "家");
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the held strings and references before the base class teardown runs.
        latitude = null;
        longitude = null;
        mUrlA = null;
        mUrlB = null;
        mUrlTake = null;
        userInfo = null;
        stationId = null;
        mEexpressCompanys = null;
        expressCompanyList = null;
        super.onDestroy();
    }
}
