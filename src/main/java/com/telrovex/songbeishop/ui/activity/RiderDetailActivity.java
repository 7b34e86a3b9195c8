/*
 * Shows one rider's details and lets the operator assign alliance stores to that rider and set the
 * rider's share. The rider is identified by the "userid" intent extra. On start it sends two
 * independent GET requests: one fills the profile fields, ID-card images and verification status,
 * and the other fills the rating and the share percentage. Only a status of 4 or 5 triggers the
 * store-list request, which fills mRiderStores, the list shared with RiderStoreAdapter. Tapping a
 * row only flips that store's ischoose flag locally; nothing is sent until a submit button posts
 * the added ids, the removed ids and the seek bar value together.
 */
package com.telrovex.songbeishop.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.RiderStoreAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.RiderStore;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.CommonHintDialog;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RiderDetailActivity extends BaseActivity {
    @BindView(R.id.storelist)
    @Nullable
    RecyclerView storelist;
    /**
     * Rider whose stores are edited, taken from the "userid" extra; stores whose riderId equals it
     * count as this rider's stores.
     */
    private String mRiderId;
    private RiderStoreAdapter mRiderAdapter;
    /**
     * Backing list shared by reference with mRiderAdapter, so changes here appear after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    private ArrayList<RiderStore> mRiderStores;
    @BindView(R.id.textview_addrider_sum)
    @Nullable
    TextView textview_addrider_sum;
    /**
     * Its progress is the percentage shown in tvProportion and posted as riderRoyalty on submit.
     */
    @BindView(R.id.id_seek_bar)
    IndicatorSeekBar idSeekBar;
    /**
     * Alternates with textview_addrider_sum: clicking either submits, after which sum2 is shown
     * and sum hidden until a later callback swaps them back.
     */
    @BindView(R.id.textview_addrider_sum2)
    TextView textview_addrider_sum2;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;

    @BindView(R.id.likability)
    TextView likability;
    @BindView(R.id.evaluationNumebr)
    TextView evaluationNumebr;
    @BindView(R.id.ly_mayidu)
    RelativeLayout ly_mayidu;

    @OnClick({R.id.iv_activity_actionbar_left, R.id.show_dialog, R.id.textview_addrider_sum, R.id.textview_addrider_sum2})
    @Optional
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.show_dialog:
                new CommonHintDialog(this, "骑手分成设置说明", "骑手分成设置是指骑手能够获得订单配送费/跑腿费的占比，举例运营商为骑手设置的分成为20%，骑手完成一笔配送费为5元的订单，则骑手可获得5*(1-20%)=4元的收入，该笔收入骑手可提现。").show();
                break;
            case R.id.textview_addrider_sum:
            case R.id.textview_addrider_sum2:
                // Both id lists are built as comma-terminated strings, for example "12,15,", and
                // the trailing comma is always kept.
                String maddstring = "";
                String substring = "";
                // Compares each store's current ischoose flag with its server state. Example:
                // store A has no rider and is chosen, giving add "A,". Store B has state "1",
                // belongs to this rider and is unchosen, giving remove "B,". Store C has state
                // other than "1" and is chosen, giving add "C,". A chosen store already in state
                // "1" is left out, so it is not sent again.
                for (int i = 0; i < mRiderStores.size(); i++) {
                    if (mRiderStores.get(i).getRiderId() == null) {
                        if (mRiderStores.get(i).isIschoose()) {
                            maddstring += (mRiderStores.get(i).getId() + ",");
                        }
                    } else {
                        // Only state "1" counts as an active assignment; any other state is
                        // treated like an unassigned store that can be added.
                        if (mRiderStores.get(i).getState().equals("1")) {
                            if (!mRiderStores.get(i).isIschoose() && mRiderStores.get(i).getRiderId().equals(mRiderId)) {
                                substring += (mRiderStores.get(i).getId() + ",");
                            }
                        } else {
                            if (mRiderStores.get(i).isIschoose()) {
                                maddstring += (mRiderStores.get(i).getId() + ",");
                            }
                        }
                    }
                }
                Log.e("测试", maddstring + "/" + substring);
                // Swapping the buttons here means the visible button changes as soon as a submit
                // is sent; getAddStoreList itself never swaps them back.
                textview_addrider_sum2.setVisibility(View.VISIBLE);
                textview_addrider_sum.setVisibility(View.GONE);
                getAddStoreList(maddstring, substring, mRiderId);
                break;
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_riderdeatil;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("骑手详情");
        // The requests are asynchronous, so mRiderId, the list and the adapter set up below
        // already exist when their callbacks run.
        getRiderList(getIntent().getStringExtra("userid"));
        mRiderId = getIntent().getStringExtra("userid");
        getMyRiderInfo(mRiderId);
        mRiderStores = new ArrayList<>();
        mRiderAdapter = new RiderStoreAdapter(R.layout.rider_store_item, mRiderStores, this, mRiderId);
        // Span count 1 makes a single-column list. Vertical scrolling is turned off, so the
        // RecyclerView never scrolls on its own.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                //垂直方向是否可以滚动，默认true
                return false;
            }
        };
        storelist.setLayoutManager(mGridLayoutManager);
        storelist.setAdapter(mRiderAdapter);

    }

    @Override
    protected void initEvent() {
        // Selection is only changed in memory here; it reaches the server only through the submit
        // click in clickView.
        mRiderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.riderstotre_ly:
                        // A store assigned to a different rider cannot be toggled and only shows a
                        // toast. Unassigned stores and this rider's own stores flip their ischoose
                        // flag.
                        if (mRiderStores.get(position).getRiderId() != null && !mRiderId.equals(mRiderStores.get(position).getRiderId())) {
                            Toast.makeText(RiderDetailActivity.this, "该联盟店已分配其他骑手", Toast.LENGTH_SHORT).show();
                        } else {
                            if (mRiderStores.get(position).isIschoose()) {
                                mRiderStores.get(position).setIschoose(false);
                            } else {
                                mRiderStores.get(position).setIschoose(true);
                            }
                            // Redraws the whole list so the row's chosen state shows.
                            mRiderAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        idSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Shows the progress live while dragging, for example 20 becomes "20%". The value
                // itself is read from the seek bar only when a submit is sent.
                tvProportion.setText(seekParams.progress + "%");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    /**
     * 骑手资料
     */
    @BindView(R.id.refdata)
    @Nullable
    SmartRefreshLayout refdata;
    @BindView(R.id.rider_phone)
    @Nullable
    EditText rider_phone;
    @BindView(R.id.rider_pwd)
    @Nullable
    EditText rider_pwd;
    @BindView(R.id.ridername)
    @Nullable
    EditText ridername;
    @BindView(R.id.card)
    @Nullable
    EditText card;
    @Nullable
    @BindView(R.id.image1)
    ImageView image1;
    @Nullable
    @BindView(R.id.image2)
    ImageView image2;
    @Nullable
    @BindView(R.id.image3)
    ImageView image3;

    @BindView(R.id.yesresgin)
    @Nullable
    LinearLayout yesresgin;
    @BindView(R.id.card_list)
    @Nullable
    LinearLayout card_list;
    @BindView(R.id.noresgin)
    @Nullable
    LinearLayout noresgin;
    @BindView(R.id.send_rider)
    @Nullable
    LinearLayout send_rider;

    @BindView(R.id.iv_activity_actionbar_right)
    @Nullable
    TextView mIvRight;
    @BindView(R.id.tv_activity_actionbar_title)
    @Nullable
    TextView mTvTitle;

    /**
     * 获取我的详细信息
     */
    private void getMyRiderInfo(String userid) {
        // Sends the rider id as "riderUserId"; the result fills the rating labels and the starting
        // share.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getMyRiderInfo())
                .tag(this)
                .params("riderUserId", userid);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {//成功
                    // The payload sits in "data" as a JSON string, so it is parsed again and
                    // replaces body.
                    body = JSON.parseObject(body.getString("data"));
                    // If any step here throws, the exception is ignored and the remaining views
                    // keep their layout defaults.
                    try {
                        likability.setText(body.getInteger("likability") + "%");
                        evaluationNumebr.setText("TA的评价" + body.getInteger("evaluationNumebr"));
                        // riderRoyalty sets both the label and the seek bar, so an unchanged
                        // submit posts the same share back.
                        tvProportion.setText(body.getInteger("riderRoyalty") + "%");
                        idSeekBar.setProgress(body.getInteger("riderRoyalty").intValue());
                    } catch (Exception e) {

                    }

                } else {
                    // Any code other than 200 shows the server's message in a dialog.
                    TipDialog tipDialog = new TipDialog(RiderDetailActivity.this, body.getString("message"));
                    tipDialog.show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // On failure the main submit button is shown again and sum2 is hidden.
                textview_addrider_sum2.setVisibility(View.GONE);
                textview_addrider_sum.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取骑手资料
     */
    private void getRiderList(String userid) {
        // Sends the id as "userId" to fetch profile text, ID-card images and riderState, which
        // drives the rest of the screen.
        final GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getRiderDetails())
                .tag(this)
                .params("userId", userid);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // Every success resets the buttons to the submit state first; the riderState
                // branches below may then hide both.
                RiderDetailActivity.this.textview_addrider_sum2.setVisibility(View.GONE);
                RiderDetailActivity.this.textview_addrider_sum.setVisibility(View.VISIBLE);
                JSONObject body = response.body();
                if (body.getInteger("code") == 200) {//成功
                    body = JSON.parseObject(body.getString("data"));
                    rider_phone.setText(body.getString("workerPhone"));
                    // The password field is filled straight from the response's "newPassword"
                    // value.
                    rider_pwd.setText(body.getString("newPassword"));
                    ridername.setText(body.getString("workerTrueName"));
                    card.setText(body.getString("workerIdcardNumber"));
                    // Shared by all three image loads: 15-pixel rounding on the top corners only,
                    // decoded as RGB_565.
                    RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);
                    // Any value containing "http" anywhere is loaded as given; other values are
                    // treated as a file name and appended to a fixed image host path. If one step
                    // throws, the later images are skipped and the error is ignored.
                    try {
                        if(body.getString("workerIdcardFact").indexOf("http")!=-1){
                            // 包含
                            Glide.with(RiderDetailActivity.this).load(body.getString("workerIdcardFact")).apply(mOptions).into(image1);
                        }else{
                            // 不包含
                            Glide.with(RiderDetailActivity.this).load("http://image.storefront.example/consumer/" + body.getString("workerIdcardFact")).apply(mOptions).into(image1);
                        }
                        if(body.getString("workerIdcardReverse").indexOf("http")!=-1){
                            // 包含
                            Glide.with(RiderDetailActivity.this).load(body.getString("workerIdcardReverse")).apply(mOptions).into(image2);
                        }else{
                            // 不包含
                            Glide.with(RiderDetailActivity.this).load("http://image.storefront.example/consumer/" + body.getString("workerIdcardReverse")).apply(mOptions).into(image2);
                        }
                        if(body.getString("workerIdcardHand").indexOf("http")!=-1){
                            // 包含
                            Glide.with(RiderDetailActivity.this).load(body.getString("workerIdcardHand")).apply(mOptions).into(image3);
                        }else{
                            // 不包含
                            Glide.with(RiderDetailActivity.this).load("http://image.storefront.example/consumer/" + body.getString("workerIdcardHand")).apply(mOptions).into(image3);
                        }
                    } catch (Exception e) {

                    }


                    // A missing riderState is handled like states 0 and 1 in the else branch,
                    // except that ly_mayidu keeps its visibility.
                    if (body.getInteger("riderState") != null) {
                        switch (body.getInteger("riderState")) {
                            case 0:
                            case 1:
                                mIvRight.setText("未认证");
                                mIvRight.setTextColor(Color.RED);
                                yesresgin.setVisibility(View.GONE);
                                card_list.setVisibility(View.GONE);
                                send_rider.setVisibility(View.GONE);
                                noresgin.setVisibility(View.VISIBLE);
                                textview_addrider_sum2.setVisibility(View.GONE);
                                textview_addrider_sum.setVisibility(View.GONE);
                                ly_mayidu.setVisibility(View.GONE);


                                break;
                            // State 2 shows the profile and ID-card sections but hides the store
                            // list and the rating block.
                            case 2:
                                mIvRight.setText("认证中");
                                mIvRight.setTextColor(getResources().getColor(R.color.orange));
                                yesresgin.setVisibility(View.VISIBLE);
                                card_list.setVisibility(View.VISIBLE);
                                send_rider.setVisibility(View.GONE);
                                noresgin.setVisibility(View.GONE);
                                ly_mayidu.setVisibility(View.GONE);
                                break;
                            // State 3 hides every section; the two submit buttons keep whatever
                            // visibility they had.
                            case 3:
                                mIvRight.setText("认证失败");
                                mIvRight.setTextColor(Color.RED);
                                yesresgin.setVisibility(View.GONE);
                                card_list.setVisibility(View.GONE);
                                send_rider.setVisibility(View.GONE);
                                noresgin.setVisibility(View.GONE);
                                ly_mayidu.setVisibility(View.GONE);
                                break;
                            // Only states 4 and 5 load the store list and show the submit button
                            // and rating block. Values outside 0 to 5 match no case and change
                            // nothing.
                            case 4:
                            case 5:
                                mIvRight.setText("生效中");
                                mIvRight.setTextColor(Color.GREEN);
                                yesresgin.setVisibility(View.VISIBLE);
                                card_list.setVisibility(View.VISIBLE);
                                send_rider.setVisibility(View.VISIBLE);
                                noresgin.setVisibility(View.GONE);
                                // The logged-in user is read from the JSON stored under preference
                                // key "u", and its id and userType become the store query's
                                // parentId and userType. This is not the rider's id.
                                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                                getRiderStoreList(userInfo.getId() + "", userInfo.getUserType() + "");
                                textview_addrider_sum.setVisibility(View.VISIBLE);
                                ly_mayidu.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else {
                        mIvRight.setText("未认证");
                        mIvRight.setTextColor(Color.RED);
                        yesresgin.setVisibility(View.GONE);
                        card_list.setVisibility(View.GONE);
                        send_rider.setVisibility(View.GONE);
                        noresgin.setVisibility(View.VISIBLE);
                        textview_addrider_sum2.setVisibility(View.GONE);
                        textview_addrider_sum.setVisibility(View.GONE);
                    }


                }
                // clear runs only on success; on a non-200 code nothing else is done.
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                RiderDetailActivity.this.textview_addrider_sum2.setVisibility(View.GONE);
                RiderDetailActivity.this.textview_addrider_sum.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 获取联盟店列表
     *
     * @param parentId 用户id
     * @param userType 用户类型
     */
    private void getRiderStoreList(String parentId, String userType) {
        // Lists the stores under the logged-in user, each possibly carrying a riderId and state
        // that say who serves it.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getRiderStore())
                .tag(this)
                .params("parentId", parentId)
                .params("userType", userType);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {//成功
                    JSONArray array = JSON.parseArray(body.getString("data"));
                    // Each element is converted back to text and parsed into a RiderStore.
                    for (Object t : array) {
                        RiderStore mRiderStore = JSON.parseObject(t.toString(), RiderStore.class);
                        // Starting selection: a store is pre-chosen only when its state is "1" and
                        // its riderId equals this rider. clickView compares against this same rule
                        // to build the add and remove lists.
                        if (mRiderStore.getRiderId() == null) {
                            mRiderStore.setIschoose(false);
                        } else {
                            if (mRiderStore.getState().equals("1") && mRiderId.equals(mRiderStore.getRiderId())) {
                                mRiderStore.setIschoose(true);
                            } else {
                                mRiderStore.setIschoose(false);
                            }
                        }
                        // Entries are appended to the existing list without clearing it, and the
                        // adapter is notified once after the loop.
                        mRiderStores.add(mRiderStore);
                    }
                    mRiderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }


    /**
     * 添加或移除联盟店列表
     *
     * @param addShopIds    需要添加联盟店id
     * @param removeShopIds 需要移除联盟店id
     * @param riderId       骑手id
     */
    private void getAddStoreList(String addShopIds, String removeShopIds, String riderId) {
        // Posts one batch: comma-terminated add and remove id strings, which may be empty, the
        // seek bar's current progress as riderRoyalty, and the rider id.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.getaddStoreRider())
                .tag(this)
                .params("addShopIds", addShopIds)
                .params("removeShopIds", removeShopIds)
                .params("riderRoyalty", idSeekBar.getProgress())
                .params("riderId", riderId);
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                // Success shows a toast. Other codes show nothing, and the list stays as the user
                // edited it.
                if (body.getInteger("code") == 200) {//成功
                    Toast.makeText(RiderDetailActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }
}
