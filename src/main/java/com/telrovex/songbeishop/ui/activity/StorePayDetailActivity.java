/*
 * Shows one store payment bill, found by the orderNo intent extra, and offers dialing, map
 * navigation, cancel, revoke and confirm actions on it. initData starts two separate asynchronous
 * requests. One stores an auth token in a field. The other fills the views and the store phone,
 * name and coordinates that later click handlers read. Taps go through clickView, and cancel and
 * revoke first pass through a WarningDialog whose type code picks the request sent on
 * confirmation. Successful state changes post a MessageEvent and then either reload the bill or
 * close the screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ShowImagesAdapter;
import com.telrovex.songbeishop.adapter.StoreOrderGoodsAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.OrderGoods;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.BottomFullDialog;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class StorePayDetailActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.ll_storeorder_store_address)
    LinearLayout mLlStoreAddress;
    @BindView(R.id.ll_storeorder_post_address)
    LinearLayout mLlPostAddress;
    @BindView(R.id.tv_storeorder_status)
    TextView mTvStatus;
    @BindView(R.id.tv_storeorder_name)
    TextView mTvName;
    @BindView(R.id.tv_storeorder_total)
    TextView mTvTotal;
    @BindView(R.id.tv_storeorder_goodsm)
    TextView tvStoreorderGoodsm;
    @BindView(R.id.tv_storeorder_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_storeorder_post)
    TextView mTvPost;
    @BindView(R.id.tv_storeorder_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_storeorder_post_type)
    TextView mTvPostType;
    @BindView(R.id.tv_storeorder_post_address)
    TextView mTvPostAddress;
    @BindView(R.id.tv_storeorder_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.tv_storeorder_store_mobile)
    TextView mTvStoreMobile;
    @BindView(R.id.tv_storeorder_store_market)
    TextView tvStoreMarket;
    @BindView(R.id.tv_payType)
    TextView tv_payType;
    @BindView(R.id.tv_storeorder_store_no)
    TextView mTvNo;
    @BindView(R.id.tv_storeorder_store_time)
    TextView mTvTime;
    @BindView(R.id.run_name)
    TextView runName;
    @BindView(R.id.run_phone)
    TextView runPhone;

    /**
     * Adapter that getReturnGoods notifies after it refills mReturnImage.
     */
    ShowImagesAdapter mShowImagesAdapter;
    /**
     * Image URLs of a return application, split from a comma-separated server string.
     * getReturnGoods clears and refills this list on each successful load.
     */
    private ArrayList<String> mReturnImage;
    /**
     * Bill number taken from the launching intent. Every request on this screen is keyed on it.
     */
    private String orderNo;
    private StoreOrderGoodsAdapter mOrderGoodsAdapter;
    private ArrayList<OrderGoods> mOrderGoodsList;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Store phone from the last successful bill load, read by three dial buttons and the bottom
     * sheet. It is built by string concatenation, so a missing field becomes the text "null".
     */
    private String mStoreIphone;
    /**
     * Coordinates from the bill detail. The Gaode intent uses them unchanged, while the Baidu
     * branch converts them first.
     */
    private double mLng;
    private double mLat;
    /**
     * Store name shown on the screen and passed to the map apps as the marker or POI title.
     */
    private String mStoreName;
    @BindView(R.id.tv_store_submit)
    TextView tvStoreSubmit;
    /**
     * Authorization header value that gettoken writes and modifyOrderState sends.
     */
    private String token;
    /**
     * State sent by the confirm button. modifyOrderState posts this value plus one, so 0 is sent
     * as 1.
     */
    private int morderstatus;
    /**
     * Bottom sheet created once in initData and shown again by both return buttons.
     */
    private BottomFullDialog bottomFullDialog;
    @BindView(R.id.showTimeCome)
    LinearLayout showTimeCome;
    @BindView(R.id.showTimeComeTv)
    TextView showTimeComeTv;
    @BindView(R.id.showReturn)
    RelativeLayout showReturn;
    @BindView(R.id.showReturnMoney)
    TextView showReturnMoney;
    @BindView(R.id.returnText)
    TextView returnText;
    @BindView(R.id.applyReturnImages)
    RecyclerView applyReturnImages;
    @BindView(R.id.order_detail_send_name)
    LinearLayout ordeDetailSendName;
    @BindView(R.id.showReturnY)
    LinearLayout showReturnY;
    @BindView(R.id.showReturnN)
    LinearLayout showReturnN;
    @BindView(R.id.showRevoke)
    RelativeLayout showRevoke;
    @BindView(R.id.canelOrderLy)
    RelativeLayout  canelOrderLy;
    /**
     * Sent as the userId of the confirm request after conversion to text, so 0 becomes "0".
     */
    private int mshopid;
    @BindView(R.id.myquan)
    TextView myquan;
    @BindView(R.id.tv_service_money)
    TextView tv_service_money;
    @BindView(R.id.showReturnYs)
    LinearLayout showReturnYs;
    @BindView(R.id.userAuditRemark)
    TextView userAuditRemark;
    @BindView(R.id.userAuditRemark2)
    TextView userAuditRemark2;
    @BindView(R.id.tv_actualPayment)
    TextView tv_actualPayment;

    @Override
    protected int initView() {
        return R.layout.activity_store_pay_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("买单详情");
        orderNo = getIntent().getStringExtra("orderNo");
        bottomFullDialog = new BottomFullDialog(this);
        // The token request and the bill request run at the same time, and neither callback waits
        // for the other. The bill can therefore render before the token is stored.
        gettoken();
        getOrderInfo(orderNo);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.returnOrder,R.id.reApply, R.id.tv_storeorder_store_map, R.id.tv_storeorder_store_mobile, R.id.iv_activity_actionbar_left,
                R.id.tv_store_submit,R.id.phone_image,R.id.run_phone,R.id.canelOrder,R.id.returnRevoke,R.id.cancellAtion,R.id.callStore,R.id.callStore2})
    @Nullable
    public void clickView(View view) {
        // Several ids share a branch. Both cancel buttons open dialog type 14, both return buttons
        // open the bottom sheet, and several buttons dial the store number from the last bill
        // load.
        switch (view.getId()) {
            case R.id.cancellAtion:
            case R.id.canelOrder:
                showSettingDialog(14);
                break;
            case R.id.returnRevoke:
                //撤销申请
                showSettingDialog(13);
                break;
            case R.id.reApply:
            case R.id.returnOrder:
                bottomFullDialog.setCancelable(true);
                bottomFullDialog.setCanceledOnTouchOutside(true);
                bottomFullDialog.show();
                // Listeners are attached again on each show. setOnClickListener replaces the
                // previous listener, so repeated taps do not stack handlers.
                bottomFullDialog.findViewById(R.id.storePhone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callPhone(mStoreIphone);
                    }
                });
                bottomFullDialog.findViewById(R.id.callphone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callPhone(mStoreIphone);
                    }
                });

                break;

            case R.id.tv_store_submit:
                // Confirm sends the stored state, the bill number and the shop id. The server
                // reply decides whether the bill reloads or the screen closes.
                modifyOrderState(morderstatus, orderNo, "" + mshopid);

                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.callStore2:
            case R.id.callStore:
                callPhone(mStoreIphone);
                break;
            case R.id.phone_image:
            case R.id.run_phone:
                // Dials whatever text the rider phone view currently shows. Only getRunermsg fills
                // that view.
                callPhone(runPhone.getText().toString().trim());
                break;
            case R.id.tv_storeorder_store_mobile:
                callPhone(mStoreIphone);
                break;
            case R.id.tv_storeorder_store_map:
                // The result holds one label per installed map app. An empty list means neither
                // package was found.
                ArrayList<String> stringList = isAvilible("com.baidu.BaiduMap", "com.autonavi.minimap");
                if (stringList.size() > 0) {
                    String[] stringItems = new String[stringList.size()];
                    stringItems = stringList.toArray(stringItems);
                    showMapDialog(stringItems, mLng, mLat, mStoreName);
                } else {
                    ToastUtil.showShort("您还未安装百度地图或高德地图！");
                }
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call. An empty string
     * or the text "null" still opens the dialer.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Walks every installed package once and adds a label for each match, in the order the package
     * manager lists them. With both apps installed it returns two labels; with neither it returns
     * an empty list. showMapDialog compares against these same labels.
     */
    public ArrayList<String> isAvilible(String bdPackageName, String gdPackageName) {
        PackageManager packageManager = getPackageManager();// 获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        ArrayList<String> strings = new ArrayList<>();
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(bdPackageName)) {
                    strings.add("百度地图");
                } else if (packageInfo.packageName.equals(gdPackageName)) {
                    strings.add("高德地图");
                }
            }
        }
        return strings;
    }

    private void showMapDialog(String[] stringItems, double lng, double lat, String name) {
        //显示底部对话框
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("请选择地图").show();

        // Menu items match stringItems one to one, so the tapped position gives back the label
        // that picks the target app.
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (stringItems[position].equals("百度地图")) {
                    // Baidu's URI takes BD-09 coordinates with latitude first, so the converted
                    // pair is written as doubles[1] then doubles[0].
                    double[] doubles = gaoDeToBaidu(lng, lat);
                    // 百度
                    Intent intent = new Intent("android.intent.action.VIEW",
                            android.net.Uri.parse("baidumap://map/marker?location=" + doubles[1] + "," + doubles[0] + "&title=" + name + "&content=&traffic=on"));
                    startActivity(intent);
                } else {
                    // 高德
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=ylbh" + "&poiname=" + name + "&lat=" + lat + "&lon=" + lng + "&dev=0");
                    intent.setData(uri);
                    intent.setPackage("com.autonavi.minimap");
                    startActivity(intent);
                }
                // The sheet is dismissed after either launch, so the same dialog is not left open
                // when the user returns.
                dialog.dismiss();
            }
        });
    }

    /**
     * Receives MessageEvent posts on the main thread and takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
    }

    // 高德地图坐标系（国测局加密）转百度地图坐标系（BD-09）
    private double[] gaoDeToBaidu(double gd_lon, double gd_lat) {

        // Index 0 holds the longitude and index 1 the latitude, whatever the array's name
        // suggests.
        double[] bd_lat_lon = new double[2];
        // Holds π×3000/180, about 52.36, not π itself. It scales the small sine and cosine offsets
        // below.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        // Works in polar form: the radius z and the angle theta each get a tiny periodic offset.
        // The later lines then add fixed shifts of 0.0065 and 0.006. For input (0, 0), z = 0 and
        // theta = 0.000003, so the result is (0.0065, 0.006).
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    private void gettoken() {
        // On code 200 the data field becomes the token. Any other code shows the server message as
        // a toast and keeps the previous token.
        GetRequest<JSONObject> getRequest = (GetRequest) OkGo.get(UrlUtil.getTokenInfoURL()).tag(this);
        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                final JSONObject body = response.body();
                // Logs the code before the containsKey check, so this line reads the code field
                // even when the key is absent.
                Log.e("token测试", String.valueOf(body.getInteger("code")));
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    token = body.getString("data");
                } else {
                    ToastUtils.showShort(body.getString("message"));
                }
                // Clears the parsed body after its values have been copied out.
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    private void modifyOrderState(int orderState, String orderNo, String userId) {
        // Posts orderState + 1 as the new state, together with the bill number and the userId
        // argument. The token goes in the Authorization header.
        PostRequest<JSONObject> postRequest = (PostRequest) OkGo.post(UrlUtil.getModifyOrderStateURL()).tag(this).params("orderState", orderState + 1).params("orderNo", orderNo).params("userId", userId).headers("Authorization", token);
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    // On success it posts a MessageEvent with code 0x111222 and shows a toast. It
                    // then reloads the bill using the activity's orderNo field, not the parameter
                    // that shadows it.
                    EventBusUtil.post(new MessageEvent(0x111222));
                    Toast.makeText(StorePayDetailActivity.this, "确认成功", Toast.LENGTH_LONG).show();
                    getOrderInfo(StorePayDetailActivity.this.orderNo);
                } else {
                    // Any other code shows the server message. The screen closes only when that
                    // dialog is dismissed, and a fresh token is requested meanwhile.
                    TipDialog dialog = new TipDialog(StorePayDetailActivity.this, body.getString("message"));
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                    gettoken();
                }
                body.clear();
            }

            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // A transport error also requests a new token, so a later confirm can send an
                // updated header.
                gettoken();
            }
        });
    }

    private void getRunermsg(String order) {
        // The order number is added as a path segment. The rider section becomes visible on any
        // successful response. Name and phone are filled only when status is 0, which differs from
        // the code 200 check the other requests use.
        GetRequest<JSONObject> getRequest = (GetRequest) OkGo.get(UrlUtil.getRunerMsg() + "/" + order).tag(this);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                final JSONObject body = response.body();
                Log.e("测试骑手信息", body.toString());
                ordeDetailSendName.setVisibility(View.VISIBLE);
                if (body.containsKey("status") && body.getInteger("status") == 0) {
                    JSONObject jodata = JSON.parseObject(body.getString("data"));
                    runName.setText(jodata.getString("workerName"));
                    runPhone.setText(jodata.getString("workerPhone"));
                }
                body.clear();
            }
        });
    }

    private void getReturnGoods() {
        // Loads the return application and fills the refund panel from the first entry of
        // returnList only.
        GetRequest<JSONObject> getRequest = (GetRequest) OkGo.get(UrlUtil.getRevokePage()).tag(this).params("orderNo", orderNo);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试骑手信息", body.toString());
                showReturnY.setVisibility(View.VISIBLE);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    JSONObject jodata = JSON.parseObject(body.getString("data"));
                    JSONArray array = JSON.parseArray(jodata.getString("returnList"));
                    JSONObject returnListbody = JSON.parseObject(array.get(0).toString());
                    // returnStatus 2 writes the rejection remark to the first remark view. Status
                    // 3 writes the store's reminder to the second view and hides that view when
                    // the remark is empty. Other statuses change neither view.
                    switch (Integer.valueOf(returnListbody.getString("returnStatus"))) {
                        case 2:
                            //拒绝原因
                            userAuditRemark.setText("拒绝原因：" + returnListbody.getString("userAuditRemark"));
                            break;
                        case 3:
                            //温馨提示
                            if (returnListbody.getString("userAuditRemark").equals("")) {
                                userAuditRemark2.setVisibility(View.GONE);
                            } else {
                                userAuditRemark2.setVisibility(View.VISIBLE);
                            }
                            userAuditRemark2.setText("商家提醒：" + returnListbody.getString("userAuditRemark"));
                            break;
                    }
                    // The double is joined to the currency sign as text, so 12.5 shows as ￥12.5
                    // with no fixed number of decimals.
                    showReturnMoney.setText("￥" + returnListbody.getDouble("applyReturnMoney"));
                    returnText.setText(returnListbody.getString("applyReturnRemark"));
                    mReturnImage.clear();
                    // A string such as "a.jpg,b.jpg" becomes two entries. If reading or splitting
                    // throws, the catch leaves the list as far as it got, which is empty when the
                    // field is absent.
                    try {
                        String string = returnListbody.getString("applyReturnImages");
                        for (String i : string.split(",")) {
                            mReturnImage.add(i);
                        }
                    } catch (Exception e) {
                    }
                    mShowImagesAdapter.notifyDataSetChanged();
                }
                body.clear();
            }
        });
    }

    private void getCanelGoods() {
        // The user id comes from the UserInfo JSON stored under preference key "u". On code 200
        // the server's data text is shown as a toast and the screen closes. Other codes leave the
        // screen open with no message.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        PostRequest<JSONObject> postRequest = (PostRequest) OkGo.post(UrlUtil.getCanelOrder()).tag(this).params("userId", "" + userInfo.getId()).params("orderNo", orderNo);
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试骑手信息", body.toString());
                showReturnY.setVisibility(View.VISIBLE);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    Toast.makeText(StorePayDetailActivity.this, body.getString("data"), Toast.LENGTH_SHORT).show();
                    finish();
                }

                body.clear();
            }
        });
    }

    /**
     * The same type code sets up the WarningDialog and, on the right button, picks the request: 13
     * calls modiyRevoke and 14 calls getCanelGoods. Any other type only dismisses the dialog.
     */
    private void showSettingDialog(int type) {
        WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                if (type == 13) {
                    modiyRevoke();
                }
                if (type == 14) {
                    getCanelGoods();
                }
            }
        });
    }

    private void modiyRevoke() {
        // The user id is read from preference key "ui", a different key from the one getCanelGoods
        // reads.
        Log.e("用户id", PreferencesUtil.getString("ui", true));
        PostRequest<JSONObject> postRequest = (PostRequest) OkGo.post(UrlUtil.RevokeOrder()).tag(this);
        postRequest.params("userId", PreferencesUtil.getString("ui", true));
        postRequest.params("orderNo", orderNo);
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                final JSONObject body = response.body();
                Log.e("测试点击", body.toString());
                // On code 200 it posts a MessageEvent with code 0x112319 and closes the screen.
                // Otherwise it shows the server message and stays open.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    EventBusUtil.post(new MessageEvent<>(0x112319));
                    finish();
                } else {
                    Toast.makeText(StorePayDetailActivity.this, body.getString("message"), Toast.LENGTH_SHORT).show();

                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试点击", response.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh needs both RESULT_OK and request code 8807. It empties the goods list, then
        // fetches the token and the bill again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8807) {
                mOrderGoodsList.clear();
                gettoken();
                getOrderInfo(orderNo);
            }
        }
    }

    private void getOrderInfo(String orderNo) {
        Log.e("cee", orderNo);
        // Requests the bill with seeUserType 1. It copies the fields into views and into the store
        // fields that the map and dial handlers read.
        GetRequest request = (GetRequest) OkGo.get(UrlUtil.getBillDetail()).tag(this)
                .params("no", orderNo).params("seeUserType", "1");

        request.execute(new JsonObjectCallback(this) {
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();

                // Any exception during parsing stops the update at that point, for example a
                // missing isPay being unboxed to int. Views already set keep their new text, and
                // the catch shows nothing.
                try {
                    Logger.d(body);
                    Log.e("测试3", body.toJSONString());
                    JSONObject order;
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        order = JSON.parseObject(body.getString("data"));
                        int orderState = order.getInteger("isPay");
                        // A missing priceType counts as 1, which shows the integral value with a
                        // minus sign. Any other value shows couponmoney with a plus sign.
                        int couponType = order.getInteger("priceType") == null ? 1 : order.getInteger("priceType");
                        mStoreName = "" + order.getString("storeName");
                        String actualPayment = "￥" + order.getString("actualPayment");
                        String servicemoney = "￥" + order.getString("serviceMoney");
                        String couponMoney = "+" + order.getString("couponmoney");
                        String integral = "-" + order.getString("integral");
                        String storeAddress = "" + order.getString("storeAddress");
                        mStoreIphone = "" + order.getString("storeMobile");
                        // A missing payMessage is replaced by fixed placeholder text instead of
                        // showing "null".
                        String payMessage = order.getString("payMessage") == null ? "暂无备注" : order.getString("payMessage");
                        String payType = "";
                        if (order.getInteger("payType") != null) {
                            // payType 0 gets the WeChat Pay label and any other non-null value the
                            // Alipay label. A missing value leaves the label empty.
                            payType = order.getInteger("payType") == 0 ? "微信支付" : "支付宝";
                        }
                        String order_no = "" + order.getString("no");
                        // createTime is read as epoch milliseconds and formatted in the device
                        // time zone. On a UTC device, 0 becomes 1970-01-01 00:00:00.
                        String order_time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(order.getLong("createTime").longValue()));
                        String lat = "" + order.getString("lat");
                        String lng = "" + order.getString("lng");
                        // isPay 1 shows the completed status in grey. Every other value shows the
                        // unpaid status in red.
                        mTvStatus.setText(orderState == 1 ? "已完成" : "未支付");
                        mTvStatus.setTextColor(orderState == 1 ? getResources().getColor(R.color.color_999999) : getResources().getColor(R.color.red));
                        mTvName.setText(mStoreName);
                        tv_actualPayment.setText(actualPayment);
                        tv_service_money.setText(servicemoney);
                        mTvCoupon.setText(couponType == 1 ? integral : couponMoney);
                        mTvStoreAddress.setText(storeAddress);
                        mTvStoreMobile.setText(mStoreIphone);
                        tvStoreMarket.setText(payMessage);
                        tv_payType.setText(payType);
                        mTvNo.setText(order_no);
                        mTvTime.setText(order_time);
                        // Parsed after all text views are set. A missing lat, read as the text
                        // "null", throws into the catch and keeps both old coordinates. A missing
                        // lng alone updates mLat only.
                        mLat = Double.valueOf(lat).doubleValue();
                        mLng = Double.valueOf(lng).doubleValue();
                    } else {
                        new TipDialog(StorePayDetailActivity.this, body.getString("message")).show();
                    }
                } catch (Exception e) {
                }

                // The body is cleared even when parsing failed, because this runs after the try
                // block.
                body.clear();
            }
        });
    }
}
