/*
 * Lets a user file an after-sale refund request for one order by showing the refund amount,
 * collecting a reason and up to five photos, and posting them to the server. initData reads the
 * order extras and then refreshes the stored user record. The amount is computed and shown by
 * setReturnMoney only after that request returns code 200. Each picked photo goes into
 * mIconUrlList at mClickPosition and is uploaded at once, and the upload callback writes the
 * server URL back to that same position. On submit, only uploaded URLs are sent with the reason,
 * and a 200 reply returns RESULT_OK and closes the screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AddBusinessShopIconAdapter;
import com.telrovex.songbeishop.base.NewBaseActivity;
import com.telrovex.songbeishop.entity.ShopIcon;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ReturnMoneyDescDilaog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReturnOrderActivity extends NewBaseActivity {
    /**
     * Request code passed to the picture picker and matched again in onActivityResult, so a result
     * from any other request is ignored.
     */
    private final int SHOPICONREQUESTCODE = 100;//店铺图标请求码
    @BindView(R.id.iv_desc)
    ImageView ivDesc;
    @BindView(R.id.tv_apply_return_money)
    TextView tvApplyReturnMoney;
    @BindView(R.id.applyReturnRemark)
    EditText applyReturnRemark;
    @BindView(R.id.rv_addbusiness_shopIcon) //退款图片
    RecyclerView mRvShopIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Coupon amount taken from the launching intent. For shopping orders it is compared with the
     * user's points to reduce the refund.
     */
    private int couponmoney;
    /**
     * Shows mIconUrlList as a horizontal strip whose last entry is the add tile while mShowAdd is
     * true.
     */
    private AddBusinessShopIconAdapter mShopIconAdapter;
    /**
     * Photo entries in display order. It starts as a single placeholder tile and holds at most
     * five entries, counting the tile.
     */
    private ArrayList<ShopIcon> mIconUrlList;
    private StringBuffer mBuffer;//拼接图片路径
    /**
     * Index of the strip item last tapped. The picker result and the later upload callback both
     * write to this index, so it links one tap to its photo.
     */
    private int mClickPosition;//当前点击位置
    /**
     * True while the list ends with an add tile. It turns false once a fifth photo replaces the
     * tile, and true again when a deletion re-adds it.
     */
    private boolean mShowAdd;//是否显示添加控件
    private String orderNo;

    @Override
    protected void bindView() {
    }

    @Override
    protected int initView() {
        return R.layout.activity_order_return;
    }

    //  订单类型：0购物订单，1凑单订单（购物订单是金钱退款，凑单订单是积分退款）
    private String orderType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("申请售后");
        mIconUrlList = new ArrayList<>();
        mIconUrlList.add(new ShopIcon(R.drawable.setupshop_pic));
        mShowAdd = true;
        mBuffer = new StringBuffer();
        mShopIconAdapter = new AddBusinessShopIconAdapter(R.layout.item_addbusiness_icon, mIconUrlList, this);
        mRvShopIcon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvShopIcon.setAdapter(mShopIconAdapter);
        orderNo = getIntent().getStringExtra("orderNo");
        orderType = getIntent().getStringExtra("orderType");
        couponmoney = getIntent().getIntExtra("couponmoney", 0);
        // The order's goods amount is the starting refund. Field initialisers run before initData,
        // so this value is what setReturnMoney later adjusts.
        finalReturnMoney = Double.valueOf(getIntent().getStringExtra("goodsmoney"));
        // The locally stored user is used only to get the id for the refresh request, and the
        // refreshed record replaces it in preferences.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getUserCenter(userInfo.getId() + "");
    }

    /**
     * 获取用户信息
     *
     * @param s
     */
    private void getUserCenter(String s) {
        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL())//
                .tag(this)
                .params("userId", s)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jObject = response.body();
                        Logger.d(jObject);
                        int code = jObject.getInteger("code");
                        if (code == 200) {
                            String data = jObject.getString("data");
                            UserInfo user = JSON.parseObject(data, UserInfo.class);
                            // These keys are read later: "ui" as the userId of the refund post,
                            // and "u" by setReturnMoney and by the description dialog for the
                            // point balance.
                            PreferencesUtil.putString("ui", user.getId() + "", true);
                            PreferencesUtil.putString("i", user.getIntegral() + "", true);//积分
                            PreferencesUtil.putString("ut", user.getUserType() + "", true);//会员类型
                            PreferencesUtil.putString("u", data, true);//存储用户信息
                            // The amount depends on the freshly stored point balance, so it is
                            // computed only after the store above.
                            setReturnMoney();
                        }
                        jObject.clear();
                    }

                });
    }

    @Override
    protected void initEvent() {
        mShopIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping any item, including the add tile, opens the picker. The tapped index
                // decides later whether the photo replaces that item or is inserted.
                mClickPosition = position;
                selectorPic(SHOPICONREQUESTCODE);//选择图片
            }
        });
        mShopIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped entry. If that leaves fewer than five entries with no add
                // tile, a new tile is appended. For example, five photos with no tile minus one
                // gives four photos plus a tile.
                mIconUrlList.remove(position);
                if (mIconUrlList.size() < 5 && !mShowAdd) {
                    mIconUrlList.add(mIconUrlList.size(), new ShopIcon(R.drawable.tj));
                    mShowAdd = true;
                }
                mShopIconAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.upData, R.id.iv_desc})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.upData:
                // A reason is required. Photos are optional, so a blank reason is the only check
                // before posting.
                if (applyReturnRemark.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入退款原因", Toast.LENGTH_SHORT).show();

                } else {
                    StringBuffer imageIdbuffer = new StringBuffer();
                    // A list of size 1 holds only the placeholder, so nothing is collected.
                    // Entries with no server URL, such as the placeholder or a photo whose upload
                    // has not succeeded, are skipped. The result is comma-separated with a
                    // trailing comma.
                    if (mIconUrlList.size() > 1) {
                        for (int i = 0; i < mIconUrlList.size(); i++) {
                            String url = mIconUrlList.get(i).getImgUrl();
                            if (url != null && url.startsWith("http://image.shopimg.example/consumer/")) {
                                // Only the part after the first 38 characters of each uploaded URL
                                // is sent.
                                imageIdbuffer.append(url.substring(38, url.length())).append(",");
                            }
                        }
                    }
                    Log.e("退款图片", imageIdbuffer.toString());
                    // finalReturnMoney is a money amount for type "0" and a point count for type
                    // "1", and modiyReturn treats it by orderType.
                    modiyReturn(finalReturnMoney, imageIdbuffer.toString(), applyReturnRemark.getText().toString().trim());
                }
                break;
            case R.id.iv_desc:
                // Reads the point balance stored by the last user refresh, so the dialog shows the
                // same balance setReturnMoney used.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                ReturnMoneyDescDilaog returnMoneyDescDilaog = new ReturnMoneyDescDilaog(this,
                        couponmoney + "", userInfo.getIntegral() + "", getIntent().getDoubleExtra("RedPacketsSendAmount", 0));
                returnMoneyDescDilaog.show();
                break;
        }
    }

    private double finalReturnMoney = 0;

    /**
     * For shopping orders, the refund drops when the coupon exceeds the user's points. For
     * example, coupon 50 and points 20 give a shortfall of 30, which becomes 3.0 and is taken from
     * a goods amount of 100 to give 97.0, rounded half-up to two decimals. For type "1" the amount
     * is shown as whole points, with any extra money from "goodsmoney2" added.
     */
    private void setReturnMoney() {
        if (orderType.equals("0")) {
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            if (couponmoney > userInfo.getIntegral()) {
                int tempCoupon = couponmoney - userInfo.getIntegral();
                double tempMoney = tempCoupon / 10.0;
                // Rounding works on the double result of the subtraction, so the shown value is
                // the rounded double and not an exact decimal.
                finalReturnMoney = new BigDecimal(finalReturnMoney - tempMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            tvApplyReturnMoney.setText(String.format("退款金额:¥%1$s", finalReturnMoney));
            ivDesc.setVisibility(View.VISIBLE);
        } else if (orderType.equals("1")) {
            getIntent().getDoubleExtra("ServiceMoney", 0);
            getIntent().getDoubleExtra("PackagingCostsOnly", 0);
            // The cast truncates toward zero, so 120.9 is shown and later sent as 120 points.
            String tuikuan = String.format("退款金额:%1$s积分", (int) finalReturnMoney);
            if (getIntent().getDoubleExtra("goodsmoney2", 0) > 0) {
                tuikuan = tuikuan + "+合计" + (getIntent().getDoubleExtra("goodsmoney2", 0));
            }
            tvApplyReturnMoney.setText(tuikuan);

            ivDesc.setVisibility(View.GONE);
        }

    }

    /**
     * Posts the refund request. Type "0" sends the amount as money. Other types send it as integer
     * points and send "goodsmoney2" as the money part. Image ids and the reason go with every
     * type.
     */
    private void modiyReturn(double applyReturnMoney, String applyReturnImages, String applyReturnRemark) {
        Log.e("用户id", PreferencesUtil.getString("ui", true));
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.returnOrder()).tag(this);
        postRequest.params("userId", PreferencesUtil.getString("ui", true));
        postRequest.params("orderNo", orderNo);

        if (orderType.equals("0")) {
            postRequest.params("applyReturnMoney", applyReturnMoney + "");
        } else {
            postRequest.params("applyReturnIntegral", (int) applyReturnMoney);
            postRequest.params("applyReturnMoney", getIntent().getDoubleExtra("goodsmoney2", 0) + "");
        }
        postRequest.params("applyReturnImages", applyReturnImages);
        postRequest.params("applyReturnRemark", applyReturnRemark);
        postRequest.execute(new JsonObjectCallback(ReturnOrderActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jObject = response.body();
                Logger.d(jObject);
                Log.e("测试点击", jObject.toString());
                // A reply counts as success only when "code" is present and equals 200. Its "data"
                // text, when present, is shown as the message.
                if (jObject.containsKey("code") && jObject.getInteger("code") == 200) {
                    if (jObject.containsKey("data")) {
                        Toast.makeText(ReturnOrderActivity.this, jObject.getString("data"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ReturnOrderActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    }
                    // RESULT_OK tells the launching screen the request was accepted before this
                    // screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(ReturnOrderActivity.this, jObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
                jObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试点击", response.toString());
            }
        });
    }

    /**
     * 选择图片
     */
    private void selectorPic(int requestCode) {
        // Single selection with compression enabled, so onActivityResult reads the compressed path
        // of the one returned item.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//显示类型
                .theme(R.style.picture_white_style) // 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(180, 180)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .forResult(requestCode);
    }

    //图片选择完成后回调图片路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns nothing and leaves the list and upload state unchanged.
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                case SHOPICONREQUESTCODE:
                    List<LocalMedia> selectShopIconList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = selectShopIconList.get(0);
                    path = localMedia.getCompressPath();
                    // A tap on the last entry means a tap on the add tile. When the list holds
                    // five entries the tile itself becomes the photo, and otherwise the photo is
                    // inserted in front of the tile. For example, [tile] becomes [photo, tile],
                    // and the new photo sits at the old tile index, which is what mClickPosition
                    // still holds.
                    if (mClickPosition == mIconUrlList.size() - 1) {
                        Logger.d(mIconUrlList.size());
                        if (mIconUrlList.size() == 5) {
                            mIconUrlList.get(mClickPosition).setImgUrl(path);
                            mShowAdd = false;
                            for (ShopIcon shopIcon : mIconUrlList) {
                                Logger.d(shopIcon.getImgUrl() + "-------------------");
                            }
                        } else {
                            mIconUrlList.add(mIconUrlList.size() - 1, new ShopIcon(path, R.drawable.setupshop_pic));
                            for (ShopIcon shopIcon : mIconUrlList) {
                                Logger.d(shopIcon.getImgUrl() + "++++++++++++++++++++");
                            }
                        }
                    } else {
                        // Tapping an existing photo replaces its path in place, and its earlier
                        // server URL is overwritten.
                        mIconUrlList.get(mClickPosition).setImgUrl(path);
                    }
                    // Every new pick is uploaded at once. Until the upload succeeds the entry
                    // holds a local path, which submit skips.
                    unionUserUpdateImgs(path);
                    mShopIconAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 上传图片
     *
     * @param pathStr
     */
    private void unionUserUpdateImgs(String pathStr) {
        // Uploads one file as multipart field "file". On a 200 reply the returned id, with the
        // fixed prefix, is stored at mClickPosition, which is the index current when the reply
        // arrives.
        OkGo.<JSONObject>post(UrlUtil.getUpImageBusinessURL())
                .tag(this)
                .params("file", new File(pathStr))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jObject = response.body();
                        Logger.d(jObject);
                        //处理请求成功的数据
                        int code = jObject.getInteger("code");
                        if (code == 200) {
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }
                            String data = jObject.getString("data");
                            // Only stores the URL on code 200. A failed upload leaves the local
                            // path in place, and that path is skipped on submit.
                            mIconUrlList.get(mClickPosition).setImgUrl("http://image.shopimg.example/consumer/" + data);
                            Logger.d(mIconUrlList.get(0).getImgUrl() + "_____________________________");
                        }
                        jObject.clear();
                    }
                });
    }
}
