/*
 * Runs a screen for applying to exchange goods, or for editing an earlier exchange request, chosen
 * by the doType intent extra. A new request (doType 0) takes the chosen goods and a delivery
 * address from the intent. An edit reads the goods and the saved request details from JSON string
 * extras. Photos are picked with PictureSelector and uploaded, and the returned server paths fill
 * mIconUrlList, which also holds at most one add-button entry within three slots. Reasons are
 * fetched on the first tap and shown in a bottom dialog. Submit gathers goods, images, address and
 * reason into modiyReturn, which posts to the add or the modify endpoint.
 */
package com.telrovex.songbeishop.ui.applyreturn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ApplyForReturnAdapter;
import com.telrovex.songbeishop.adapter.RefundReasonAdapter;
import com.telrovex.songbeishop.adapter.ShopIconAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Address;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.entity.Reason;
import com.telrovex.songbeishop.entity.SelectPhotoInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.AddressManageActivity;
import com.telrovex.songbeishop.ui.activity.ImageAndVideoViewActivity;
import com.telrovex.songbeishop.ui.activity.NewOrderListActivity;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.WeexWebAllUseActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.SingleClick;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.RefundReasonDialog;
import com.telrovex.songbeishop.view.TipDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RefundShopActivity extends BaseActivity {

    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.rlBuyAdd)
    RelativeLayout rlBuyAdd;
    @BindView(R.id.applyReturnRemark)
    EditText applyReturnRemark;
    @BindView(R.id.rv_addbusiness_shopIcon)
    RecyclerView mRvShopIcon;
    @BindView(R.id.goodsList)
    RecyclerView goodsList;
    @BindView(R.id.rlAddress)
    LinearLayout rlAddress;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.consigneePhone)
    TextView consigneePhone;
    @BindView(R.id.consigneeAdderss)
    TextView consigneeAdderss;
    /**
     * Reason list shared with mRefundReasonAdapter. It stays empty until getReason fills it on the
     * first reason tap, and later taps reuse it without another request.
     */
    private ArrayList<Reason> mReason;
    ApplyForReturnAdapter mApplyForReturnAdapter;

    private boolean mShowAdd;

    /**
     * Photo slots behind the grid: type 0 is the add button with an empty path, type 2 is an
     * uploaded server path. findPhotoBtPosition and the size checks read this list right after
     * mShopIconAdapter.addData/remove, so they treat it as the adapter's data.
     */
    private ArrayList<SelectPhotoInfo> mIconUrlList;
    private ShopIconAdapter mShopIconAdapter;

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    /**
     * Goods in the request; each entry's id and count are sent on submit.
     */
    private ArrayList<Goods1> mGoodsList;

    private RefundReasonAdapter mRefundReasonAdapter;
    private RecyclerView rcyList;
    private RefundReasonDialog mRefundReasonDialog;
    private JSONObject mOrderData;
    private String[] mReasonstring;
    private StringBuffer mBuffer;
    private int mClickPosition;
    /**
     * Options for showStateDialog; the picked index (0 or 1) becomes mfirstGetGoods.
     */
    private String[] mGoodsState = new String[]{"未收货", "收货"};
    /**
     * mfirstGetGoods is sent as "1" when goods were received and "0" otherwise. mreturnType is
     * fixed at "3" and is sent only for new requests.
     */
    private String mfirstGetGoods = "", mreturnType = "3", mapplyReturnRemark = "";
    /**
     * Delivery address for the exchange; submit stops while it is null.
     */
    private Address mAddress;
    /**
     * Id of the request being edited, set only in edit mode. modiyReturn sends it as returnId and
     * passes it to the detail screen after success.
     */
    private String mReturnId;

    @Override
    protected int initView() {
        // Supplies this screen's layout resource to BaseActivity.
        return R.layout.activity_refundshop;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The photo grid and the reason adapter are built before the doType branch because edit
        // mode inserts existing images through mShopIconAdapter.
        mTvTitle.setText("申请换货"); //标题栏
        mRight.setText("规则说明");
        mRight.setTextColor(getResources().getColor(R.color.color_AF31AF));
        mReason = new ArrayList<>();


        //没图片
        mIconUrlList = new ArrayList<>();
        // The grid starts with only the add button, so a size of 1 means no images; submit relies
        // on this with its size > 1 check.
        mIconUrlList.add(new SelectPhotoInfo(0, ""));
        mShowAdd = true;
        mBuffer = new StringBuffer();
        //店铺图片展示
        mShopIconAdapter = new ShopIconAdapter(R.layout.item_select_photo3, mIconUrlList, this);
        mRvShopIcon.setLayoutManager(new GridLayoutManager(RefundShopActivity.this, 3));
        mRvShopIcon.setAdapter(mShopIconAdapter);

        //选择原因
        mRefundReasonDialog = new RefundReasonDialog(RefundShopActivity.this, R.style.BottomFullDialog);
        mRefundReasonAdapter = new RefundReasonAdapter(R.layout.item_reason, mReason, this);
        // The reason list lives in the dialog's own layout, so it is found through the dialog and
        // not through the activity.
        rcyList = mRefundReasonDialog.findViewById(R.id.rcy_list);
        rcyList.setLayoutManager(new LinearLayoutManager(RefundShopActivity.this));
        rcyList.setAdapter(mRefundReasonAdapter);

        mOrderData = JSON.parseObject(getIntent().getStringExtra("orderData"));
        mfirstGetGoods = "0";
        mOrderData = JSON.parseObject(getIntent().getStringExtra("orderData"));
        // Order status 40 or 50 counts as received, so mfirstGetGoods becomes "1". Any other
        // status, or a missing extra (default 0), keeps "0".
        if (getIntent().getIntExtra("orderStatus", 0) == 50 || getIntent().getIntExtra("orderStatus", 0) == 40) {
            mfirstGetGoods = "1";
        }

        // doType 0, also the default when the extra is absent, creates a new request; any other
        // value edits an existing one.
        if (getIntent().getIntExtra("doType", 0) == 0) {
            //申请换货
            mGoodsList = (ArrayList<Goods1>) getIntent().getSerializableExtra("goods");
            //避免非业务逻辑问题，做个移除操作
            for (int i = 0; i < mGoodsList.size(); i++) {
                // Entries are removed while looping, so i is stepped back after each removal to
                // recheck the element that shifted into that index. For example, [chosen, not,
                // not, chosen] leaves the two chosen entries.
                if (!mGoodsList.get(i).isChoose()) {
                    mGoodsList.remove(i);
                    i--;
                }
            }
            //商品
            mApplyForReturnAdapter = new ApplyForReturnAdapter(R.layout.item_applyforreturn2, mGoodsList, true, this);
            goodsList.setLayoutManager(new LinearLayoutManager(this));
            goodsList.setAdapter(mApplyForReturnAdapter);
            Log.e("orderNo", getIntent().getStringExtra("orderNo"));
            mAddress = getIntent().getParcelableExtra("address");
            rlBuyAdd.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
            // Only the name line checks for null. With a null address the calls inside the try
            // throw, and the catch leaves the phone and address views unchanged.
            if (mAddress != null)
                consignee.setText("收货人：" + mAddress.getTrueName());
            try {
                consigneePhone.setText(mAddress.getMobile());
                // areaName and areaInfo are joined and the literal "null" is stripped, so a null
                // areaName with areaInfo "Room 5" shows "Room 5" and not "nullRoom 5".
                consigneeAdderss.setText((mAddress.getAreaName() + mAddress.getAreaInfo()).replace("null", ""));
            } catch (Exception e) {

            }
        } else {
            mGoodsList = new ArrayList<>();
            JSONArray jsonArray = JSONArray.parseArray(getIntent().getStringExtra("goods"));
            // Edit-mode goods arrive as a JSON array string. Each one is marked chosen because the
            // submit path sends every entry in mGoodsList.
            for (Object o1 : jsonArray) {
                Goods1 goods = JSON.parseObject(o1.toString(), Goods1.class);
                goods.setChoose(true);
                mGoodsList.add(goods);
            }
            mApplyForReturnAdapter = new ApplyForReturnAdapter(R.layout.item_applyforreturn2, mGoodsList, this);
            goodsList.setLayoutManager(new LinearLayoutManager(this));
            goodsList.setAdapter(mApplyForReturnAdapter);
            // Saved request details supply the reason text, remark, returnId, image paths and
            // delivery contact shown on this screen.
            JSONObject jsonObject = JSON.parseObject(getIntent().getStringExtra("mrderReturnInfo"));
            tvReason.setText(jsonObject.getString("speechbundleId"));
            tvReason.setTextColor(getResources().getColor(R.color.black3));
            applyReturnRemark.setText(jsonObject.getString("applyReturnRemark"));
            mReturnId = jsonObject.getString("returnId");
            // Each comma-separated stored path is inserted at the add button's index, which keeps
            // the button last: [add] becomes [a, add], then [a, b, add]. Three images give four
            // entries, so the button is removed and the grid is capped at three.
            if (!jsonObject.getString("applyReturnImages").equals("")) {
                try {
                    String[] images = jsonObject.getString("applyReturnImages").split(",");
                    for (String item : images) {
                        int position = findPhotoBtPosition();
                        mShopIconAdapter.addData(position, new SelectPhotoInfo(2, item));
                    }
                    if (mIconUrlList.size() > 3) {
                        mShopIconAdapter.remove(findPhotoBtPosition());
                    }
                } catch (Exception e) {

                }
            }
            mShopIconAdapter.notifyDataSetChanged();
            // The edit-mode address is rebuilt from the saved delivery fields, and
            // userDeliveryAddress goes into areaInfo as the full address line.
            mAddress = new Address();
            mAddress.setTrueName(jsonObject.getString("userDeliveryName"));
            mAddress.setMobile(jsonObject.getString("userDeliveryIphone"));
            mAddress.setAreaInfo(jsonObject.getString("userDeliveryAddress"));
            mAddress.setAreaName(jsonObject.getString(""));
            rlBuyAdd.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
            consignee.setText("收货人：" + mAddress.getTrueName());
            consigneePhone.setText(mAddress.getMobile());
            consigneeAdderss.setText(mAddress.getAreaInfo());
        }

    }

    /**
     * Loads page 1 of the user's saved addresses, up to 50. It stores one of them in mAddress and
     * switches between the add-address prompt and the address card.
     */
    private void getAddressList(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getQueryAddressInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", 1)
                .params("pageSize", 50)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json1 = response.body();
                        // When the code is not 200, the server's description is shown in a
                        // TipDialog and the address views are left as they are.
                        if (json1.getInteger("code") == 200) {
                            json1 = JSON.parseObject(json1.getString("data"));
                            JSONArray addressList = JSON.parseArray(json1.getString("result"));
                            if (addressList != null) {
                                if (addressList != null && addressList.size() > 0) {
                                    for (Object o : addressList) {
                                        Address a = JSON.parseObject(o.toString(), Address.class);  //获取返回的地址列表，遍历找到默认地址
                                        if (a.getIsDefault().equals("1")) {  //取默认地址存入全局变量给地址
                                            mAddress = a;
                                        } else {
                                            mAddress = JSON.parseObject(addressList.get(0).toString(), Address.class); //默认地址没找到，取第一个来用
                                        }
                                    }
                                }
                            }
                            // The address card is shown once mAddress holds any address; otherwise
                            // the add-address prompt is shown.
                            if (mAddress != null) {//地址不为空
                                rlBuyAdd.setVisibility(View.GONE);
                                rlAddress.setVisibility(View.VISIBLE);
                                consignee.setText("收货人：" + mAddress.getTrueName());
                                consigneePhone.setText(mAddress.getMobile());
                                consigneeAdderss.setText(mAddress.getAreaInfo());
                            } else {//地址库为空
                                rlBuyAdd.setVisibility(View.VISIBLE);
                                rlAddress.setVisibility(View.GONE);
                            }
                            if (addressList != null) {
                                addressList.clear();
                            }
                        } else {
                            TipDialog dialog = new TipDialog(RefundShopActivity.this, json1.getString("description"));
                            dialog.show();
                        }
                        json1.clear();
                    }
                });
    }

    public void showInput(EditText et) {
        // The remark field takes focus before the keyboard is requested. SHOW_IMPLICIT is only a
        // hint that the input method may ignore.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.textArea, R.id.tvSuMbit, R.id.ryReason, R.id.rlBuyAdd, R.id.rlAddress, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        // One handler for every clickable view in the layout; each case is keyed by view id.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // Back opens the order list with orderMeunType 3 and finishes this screen, so it
                // is not left on the back stack.
                startActivity(new Intent(this, NewOrderListActivity.class).putExtra("orderMeunType", 3));
                finish();
                break;
            case R.id.ryReason://弹出原因
                    // The reason dialog opens only when SingleClick.isSingle() returns true, which
                    // filters repeated taps.
                    if (SingleClick.isSingle())
                        showSheetGenderDialog();

                break;
            case R.id.textArea:
                showInput(applyReturnRemark);
                break;
            case R.id.tvSuMbit:
                // tvReason still showing its placeholder means no reason was picked. The reason
                // list and edit mode are the only places that write other text here.
                if (tvReason.getText().toString().trim().equals("请选择")) {
                    Toast.makeText(this, "请选择退货原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuffer imageIdbuffer = new StringBuffer();
                //拼接退货图片
                if (mIconUrlList.size() > 1) {//代表填写了
                    for (int i = 0; i < mIconUrlList.size(); i++) {
                        String url = mIconUrlList.get(i).getPath();
                        if (url != null) {
                            imageIdbuffer.append(url).append(",");
                        }
                    }
                }
                Log.e("退款图片", imageIdbuffer.toString());

                String ids = "";
                // Goods ids are joined with trailing commas, e.g. ids 7 and 9 give "7,9,". The
                // array below pairs each id with its count as {"id":7,"count":n}.
                for (int i = 0; i < mGoodsList.size(); i++) {
                    ids += mGoodsList.get(i).getId() + ",";
                }
                JSONArray array = new JSONArray();
                for (int i = 0; i < mGoodsList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", mGoodsList.get(i).getId());
                    jsonObject.put("count", mGoodsList.get(i).getCount());
                    array.add(jsonObject);
                }

                // The address check comes after the reason check, so a missing reason is reported
                // first.
                if (mAddress == null) {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Money, integral and freight are passed as "0". The reason's text itself goes out
                // as speechbundleId.
                modiyReturn(getIntent().getStringExtra("orderNo"),
                        ids, PreferencesUtil.getString("ui", true),
                        mreturnType, mfirstGetGoods,
                        applyReturnRemark.getText().toString().trim(),
                        imageIdbuffer.toString(), "0",
                        "0", "0", array.toJSONString(),
                        mAddress.getTrueName(),
                        mAddress.getMobile(), (mAddress.getAreaName() + mAddress.getAreaInfo()).replace("null", ""),
                        tvReason.getText().toString().trim());
                break;
            case R.id.rlAddress:
            // Both address views open the address manager with request code 1. The chosen address
            // comes back in onActivityResult.
            case R.id.rlBuyAdd:
                Intent intent = new Intent(RefundShopActivity.this, AddressManageActivity.class);
                intent.putExtra("order", true);
                intent.putExtra("goType", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_activity_actionbar_right:
                // The rules button opens the exchange rules page in WeexWebAllUseActivity.
                startActivity(new Intent(this, WeexWebAllUseActivity.class).putExtra("title", "换货申请").putExtra("url", "http://203.0.113.12/html/explain_return_goods.html"));

                break;
        }
    }

    @Override
    protected void initEvent() {
        //图片删除事件
        mShopIconAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Photo grid children: delete, add and preview are told apart by the clicked child's
            // view id.
            switch (view.getId()) {
                case R.id.iv_photos_close:
                    // Only uploaded (type 2) entries can be deleted. If no add button remains
                    // after the removal, which happens when the grid was full, one is appended at
                    // the end: [a, b, c] minus b gives [a, c, add].
                    if (mShopIconAdapter.getData().get(position).getType() == 2) {
                        mShopIconAdapter.remove(position);
                        if (findPhotoBtPosition() == -1) {
                            mShopIconAdapter.addData(mIconUrlList.size(), new SelectPhotoInfo(0, ""));
                        }
                    }
                    break;
                case R.id.rl_add_photo:
                    changeUserIcon();
                    break;
                case R.id.rl_photos_small:
                    lookBigPhoto(position);
                    break;
            }
        });

        //原因选择
        mRefundReasonAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // Single selection: every flag is cleared, the tapped reason is marked, its text is
            // copied into tvReason, and the dialog closes.
            for (Reason reason : mReason) {
                reason.setSelect(false);
            }
            mReason.get(position1).setSelect(true);
            mRefundReasonAdapter.notifyDataSetChanged();
            tvReason.setText(mReason.get(position1).getContent());
            tvReason.setTextColor(getResources().getColor(R.color.black3));
            disReasonDialog();
        });

    }

    public void lookBigPhoto(int position) {
        // The preview list holds full image URLs for type 2 entries only. Each stored path is
        // prefixed with the image host.
        List<ImageVideoBean> urlList = new ArrayList<>();
        for (SelectPhotoInfo selectPhotoInfo : mIconUrlList) {
            if (selectPhotoInfo.getType() == 2) {
                urlList.add(new ImageVideoBean(0, "http://image.mall.example/consumer/" + selectPhotoInfo.getPath(), ""));
            }
        }

        int clickPosition = 0;
        // The add button is left out of urlList, so the tapped grid index is mapped by matching
        // URLs. If the path appears twice the last match wins; with no match the preview opens at
        // 0.
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).getUrl().equals("http://image.mall.example/consumer/" + mIconUrlList.get(position).getPath())) {
                clickPosition = i;
            }
        }
        Intent intent = new Intent(this, ImageAndVideoViewActivity.class);
        intent.putExtra("list", (Serializable) urlList);
        intent.putExtra("position", clickPosition);
        startActivity(intent);
    }

    private void getReason() {
        // Appends the fetched reasons to mReason and opens the dialog only on success. On failure
        // the server message is toasted and mReason stays empty, so the next tap fetches again.
        OkGo.<JSONObject>get(UrlUtil.getQueryspeechbundles())
                .tag(this)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {

                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        if (jsonObject.getInteger("code") == 200) {
                            JSONArray jsonArray = JSON.parseArray(jsonObject.getString("data"));
                            for (Object o : jsonArray) {
                                mReason.add(JSON.parseObject(o.toString(), Reason.class));
                            }
                            mRefundReasonAdapter.notifyDataSetChanged();
                            showReasonDialog();
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        if (jsonObject != null) {
                            jsonObject.clear();
                        }
                    }
                });
    }

    //原因选择
    private void showSheetGenderDialog() {
        // The first tap fetches the reasons and getReason opens the dialog after loading. Later
        // taps open it at once.
        if (mReason == null || mReason.size() < 1) {
            getReason();
            return;
        } else {
            showReasonDialog();
        }

    }

    private void showReasonDialog() {
        if (mRefundReasonDialog != null) {
            mRefundReasonDialog.show();
        }
    }

    private void disReasonDialog() {
        if (mRefundReasonDialog != null) {
            mRefundReasonDialog.dismiss();
        }
    }

    private void showStateDialog() {
        // Two-option received/not-received picker with index 1 preselected. The picked text
        // replaces tvReason, and the index becomes mfirstGetGoods as "0" or "1".
        OptionPicker picker = new OptionPicker(this, mGoodsState);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.33333334f);
        //修改UI配置(方式二)
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setTopLineColor(Color.LTGRAY);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTitleText("选择原因");
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvReason.setText(item);
                mfirstGetGoods = index + "";
            }
        });
        picker.show();
    }

    /**
     * 选择图片
     */
    private void changeUserIcon() {
        // The add button always sits right after the uploaded images, so its index equals the
        // image count. One image puts it at index 1, which allows 2 more. This runs only from the
        // add button, so the index is never -1 here.
        int maxSelectNum = 3 - findPhotoBtPosition();
        // Compression is on because onActivityResult reads getCompressPath for the files it
        // uploads.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(true)
                .glideOverride(180, 180)
                .withAspectRatio(3, 2)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .isDragFrame(true)
                .forResult(SHOPICONREQUESTCODE);
    }

    /**
     * 寻找上传图片加号的位置
     */
    public int findPhotoBtPosition() {
        // Returns the index of the first type 0 entry (the add button), or -1 when the grid is
        // full with three images.
        for (int i = 0; i < mIconUrlList.size(); i++) {
            if (mIconUrlList.get(i).getType() == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Request code for the photo picker; the address manager uses 1.
     */
    private final int SHOPICONREQUESTCODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so cancelling either picker leaves the current photos and
        // address unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SHOPICONREQUESTCODE) {//店铺图标返回
                // Compressed paths are collected and uploaded. The grid changes only after the
                // server returns the stored paths.
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data); //大到小图片路径原图
                List<String> photoPaths = new ArrayList<>();
                for (LocalMedia localMedia : localMedias) {
                    photoPaths.add(localMedia.getCompressPath());
                }
                addPhoto(photoPaths);
            }
            if (requestCode == 1) {
                // An address result is applied only when the returned intent carries an address
                // extra.
                if (data.getParcelableExtra("address") != null) {
                    mAddress = data.getParcelableExtra("address");
                    consignee.setText("收货人：" + mAddress.getTrueName());
                    consigneePhone.setText(mAddress.getMobile());
                    consigneeAdderss.setText((mAddress.getAreaName() + mAddress.getAreaInfo()).replace("null", ""));
                    rlBuyAdd.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                }

            }
        }
    }


    /**
     * 加载服务器图片
     */
    public void addPhoto(List<String> photoPaths) {
        // Each path is wrapped as a File so that all selected images go up in one multipart
        // request.
        List<File> files = new ArrayList<>();
        for (String photoPath : photoPaths) {
            files.add(new File(photoPath));
        }
        uploadImages(files);
    }


    private void uploadImages(List<File> imagesFiles) {
        // Files go under the "file" field; isAdd 2 and imgSources 9 are sent as fixed values.
        OkGo.<JSONObject>post(UrlUtil.uploadImage())
                .tag(this)
                .addFileParams("file", imagesFiles)
                .params("isAdd", 2)//默认传2
                .params("imgSources", 9)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        if (jsonObject.getInteger("code") == 200) {
                            try {
                                if (jsonObject.getString("data") != null) {
                                    // The server answers with comma-separated stored paths, each
                                    // inserted before the add button. Past three entries the
                                    // button is removed. For example, [a, b, add] plus one upload
                                    // gives [a, b, c, add], size 4, and the button is dropped.
                                    List<String> splitReturnPaths = StringUtil.splitString(jsonObject.getString("data"), ",");
                                    for (String splitReturnPath : splitReturnPaths) {
                                        int position = findPhotoBtPosition();
                                        mShopIconAdapter.addData(position, new SelectPhotoInfo(2, splitReturnPath));
                                    }
                                    if (mIconUrlList.size() > 3) {
                                        mShopIconAdapter.remove(findPhotoBtPosition());
                                    }
                                }
                            } catch (Exception e) {

                            }
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        if (jsonObject != null) {
                            jsonObject.clear();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onStart(Request<JSONObject, ? extends Request> request) {

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // On a failed upload the HTTP status code is toasted, and the grid is left
                        // unchanged.
                        ToastUtil.showShort(response.code());
                    }
                });
    }


    /**
     * 提交新的换货申请或修改已有申请，成功后跳转到退货详情
     *
     * @param orderNo               订单号.
     * @param goodsCartId           商品ID，逗号隔开.
     * @param userId                用户ID.
     * @param returnType            退货类型.
     * @param firstGetGoods         是否收到货物，收到：1，未收到：0.
     * @param applyReturnRemark     退货说明.
     * @param applyReturnImages     退货申请附带图片，逗号隔开存值.
     * @param applyReturnMoney      为空时传0.
     * @param applyReturnIntegral   为空时传0.
     * @param applyReturnFreight    为空时传0.
     * @param returnGoodsIds        退货商品id与数量.
     * @param userDeliveryName      收货人.
     * @param userDeliveryIphone    收货人电话.
     * @param userDeliveryAddress   收货地址.
     * @param speechbundleId        原因.
     */
    private void modiyReturn(
            String orderNo,
            String goodsCartId,
            String userId,
            String returnType,
            String firstGetGoods,
            String applyReturnRemark,
            String applyReturnImages,
            String applyReturnMoney,
            String applyReturnIntegral,
            String applyReturnFreight,
            String returnGoodsIds,
            String userDeliveryName,
            String userDeliveryIphone,
            String userDeliveryAddress,
            String speechbundleId
    ) {
        // The endpoint follows doType: add for new requests, modify for edits. The same check
        // below decides which identifying fields are sent.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(getIntent().getIntExtra("doType", 0) == 0 ? UrlUtil.addOrderReturn() : UrlUtil.modifyOrderReturnInfo()).tag(this);
        if (getIntent().getIntExtra("doType", 0) == 0) {
            // New requests read orderNo and userId again from the intent and preferences and add
            // returnOrderSrc 0 and returnType. Edits send only returnId besides the shared fields.
            postRequest.params("orderNo", getIntent().getStringExtra("orderNo"));
            postRequest.params("userId", PreferencesUtil.getString("ui", true));
            postRequest.params("goodsCartId", goodsCartId);
            postRequest.params("returnOrderSrc", 0);
            postRequest.params("returnType", returnType);
        } else {
            Log.e("mReturnId", mReturnId);
            postRequest.params("returnId", mReturnId);
        }
        postRequest.params("userDeliveryIphone", userDeliveryIphone);
        postRequest.params("firstGetGoods", firstGetGoods);
        postRequest.params("applyReturnRemark", applyReturnRemark);
        postRequest.params("applyReturnImages", applyReturnImages);
        // Empty money, integral or freight strings are sent as "0".
        postRequest.params("applyReturnMoney", applyReturnMoney.equals("") ? "0" : applyReturnMoney);
        postRequest.params("applyReturnIntegral", applyReturnIntegral.equals("") ? "0" : applyReturnIntegral);
        postRequest.params("applyReturnFreight", applyReturnFreight.equals("") ? "0" : applyReturnFreight);
        postRequest.params("returnGoodsIds", returnGoodsIds);
        postRequest.params("userDeliveryName", userDeliveryName);
        postRequest.params("userDeliveryAddress", userDeliveryAddress);
        postRequest.params("speechbundleId", speechbundleId);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                // On code 200 the detail screen opens with the new id from the response's data
                // field for new requests, or with mReturnId for edits, and this screen finishes.
                // Other codes toast the server message and keep the form open.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    Toast.makeText(RefundShopActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(RefundShopActivity.this, ReturnOrderDetailActivity.class).putExtra("returnId", getIntent().getIntExtra("doType", 0) == 0 ? jsonObject.getString("data") : mReturnId));
                    finish();
                } else {
                    Toast.makeText(RefundShopActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
                if (jsonObject != null) {
                    jsonObject.clear();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试点击", response.toString());
            }
        });
    }

}
