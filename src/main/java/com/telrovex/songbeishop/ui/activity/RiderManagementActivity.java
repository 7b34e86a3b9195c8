/*
 * Shows a paged rider list from the server and lets the user add riders, open a rider's details,
 * view a rider's audit text, or switch to an edit mode that selects riders for deletion. initData
 * builds the adapter over mRiders and requests page 1. Pull-to-refresh clears the list and resets
 * mStart to 1, and load-more increments mStart; both paths call getRiderList. getRiderList appends
 * the parsed riders and closes the refresh or the load-more spinner, whichever mUpOrDown selects.
 * isEdit decides whether the bottom button adds or deletes and whether a row tap toggles its
 * selection or opens RiderDetailActivity. Every request reads the current user as JSON stored
 * under preferences key "u".
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.RiderAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Rider;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;
import java.util.List;

public class RiderManagementActivity extends BaseActivity {

    @BindView(R.id.referee)
    SmartRefreshLayout referee;
    @BindView(R.id.rider_list)
    RecyclerView riderList;
    @BindView(R.id.textview_addrider)
    TextView textviewAddrider;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    TextView mIvRight;

    /**
     * Shared backing list of the adapter; every change here must be followed by
     * notifyDataSetChanged to keep the RecyclerView consistent.
     */
    private List<Rider> mRiders;
    private RiderAdapter mRiderAdapter;
    /**
     * Request code that onActivityResult matches to reload the list after AddRiderActivity returns
     * RESULT_OK.
     */
    private final int GOTOADDRIDER = 8080;
    private Context mContext;
    private boolean isEdit = false;//判断是即将进入删除骑手状态

    /**
     * One-based page index sent as "start"; load-more advances it before the request, and a failed
     * request moves it back.
     */
    private int mStart = 1;
    /**
     * Tells setRefreshOrLoadmoreState which spinner to close: true for pull-to-refresh and page-1
     * reloads, false for load-more.
     */
    private boolean mUpOrDown = false;

    @Override
    protected int initView() {
        return R.layout.activity_rider_management;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mTvTitle.setText("骑手管理");
        mIvRight.setText("编辑");
        mRiders = new ArrayList<>();
        // The adapter shares mRiders itself, so later appends and clears act directly on what it
        // displays.
        mRiderAdapter = new RiderAdapter(R.layout.rider_item, mRiders, this);
        riderList.setLayoutManager(new LinearLayoutManager(this));
        riderList.setAdapter(mRiderAdapter);

        // The user's id and type scope the list request to riders under this account.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
        getRiderList(mStart,userInfo.getId(),userInfo.getUserType());
    }

    public void getRider(){
    }

    /**
     * Fetches one rider by riderUserId. On code 200 it shows the rider's auditFailed text in a
     * warning dialog; otherwise it shows the server's message in a TipDialog.
     */
    private void getMyRiderInfo(String userId){
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getMyRiderInfo()).tag(this)
                .params("riderUserId",userId);

        getRequest.execute(new JsonObjectCallback(this){
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject data = response.body();
                    Logger.d(data);
                    Log.e("测试骑手",data.toString().replace("\\\\",""));
                    if (data.getInteger("code") == 200) {
                        // The inner "data" string is parsed again, and data now refers to that
                        // nested object.
                        data = JSON.parseObject(data.getString("data"));
                        // Any failure while reading auditFailed or showing the dialog is
                        // swallowed, so the clear below still runs.
                        try {

                            showNoDialgo(data.getString("auditFailed"));
                        }catch (Exception e){

                        }
                    } else {
                        new TipDialog(mContext, data.getString("message")).show();
                    }
                    // In the success branch this clears the nested object, not the outer response.
                    data.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }
    @Override
    protected void initEvent() {

        referee.setRefreshHeader(new ClassicsHeaderDefault(this));
        referee.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale)
            .setAnimatingColor(getResources().getColor(R.color.color_f2)));
        referee.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves edit mode and clears every selection flag so newly appended
                // rows and old rows start in the same unselected state.
                mUpOrDown = false;
                mIvRight.setText("编辑");
                textviewAddrider.setText("添加骑手");
                isEdit = false;
                for (int i = 0; i < mRiders.size(); i++) {
                    mRiders.get(i).setChoose(false);
                    mRiders.get(i).setChooseRider(false);
                }
                mRiderAdapter.notifyDataSetChanged();
                isEdit = false;
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);

                // The pre-increment asks for the next page. For example, mStart 2 becomes 3 and
                // page 3 is requested; if that fails, onError sets mStart back to 2.
                getRiderList(++mStart,userInfo.getId(),userInfo.getUserType());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mIvRight.setText("编辑");
                textviewAddrider.setText("添加骑手");
                isEdit = false;
                // Clearing before the request makes page 1 replace the old rows instead of being
                // appended after them.
                mRiders.clear();
                mRiderAdapter.notifyDataSetChanged();
                mUpOrDown = true;
                mStart = 1;

                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);

                getRiderList(mStart,userInfo.getId(),userInfo.getUserType());
            }
        });

        mRiderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both selector ids act the same. In edit mode they toggle the row's isChooseRider
                // flag; otherwise they open the detail screen with the riderId as a string extra.
                if (view.getId()  == R.id.chooseriderl || view.getId() == R.id.chooserider){
                    if (isEdit){
                        Log.e("测试点击",""+mRiders.get(position).isChoose());
                        if (mRiders.get(position).isChooseRider()){
                            mRiders.get(position).setChooseRider(false);
                        }else{
                            mRiders.get(position).setChooseRider(true);
                        }
                       mRiderAdapter.notifyDataSetChanged();
                    }else {
                        startActivity(new Intent(RiderManagementActivity.this, RiderDetailActivity.class).putExtra("userid",""+mRiders.get(position).getRiderId()));
                    }
                }else if (view.getId() == R.id.look_rider){
                    // Uses getId rather than getRiderId as the riderUserId parameter of the info
                    // request.
                    getMyRiderInfo(mRiders.get(position).getId());
                }
            }
        });

    }


    /**
     * Both buttons only dismiss; the dialog just shows the text passed in.
     */
    private void showNoDialgo(String context){
        WarningDialog mWarningDialog = new WarningDialog(this,27,context);
        mWarningDialog.show();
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
    }
    @OnClick({R.id.iv_activity_actionbar_left, R.id.textview_addrider, R.id.iv_right, R.id.tv_help_rider})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.textview_addrider:
                // In edit mode this button deletes, and the deletion is confirmed through the
                // warning dialog first.
                if (isEdit){
                    showWarningDialog(12);
                }else {
                    startActivityForResult(new Intent(this, AddRiderActivity.class), GOTOADDRIDER);
                }
                break;
            case R.id.iv_right:
                // Entering edit mode sets choose on every row so the adapter can show selectors,
                // and resets every selection. Leaving clears both flags.
                if (!isEdit){
                    mIvRight.setText("完成");
                    textviewAddrider.setText("删除骑手");
                    for (int i = 0; i < mRiders.size(); i++) {
                        mRiders.get(i).setChoose(true);
                        mRiders.get(i).setChooseRider(false);
                    }
                    mRiderAdapter.notifyDataSetChanged();
                    isEdit = true;
                }else {
                    mIvRight.setText("编辑");
                    textviewAddrider.setText("添加骑手");
                    for (int i = 0; i < mRiders.size(); i++) {
                        mRiders.get(i).setChoose(false);
                        mRiders.get(i).setChooseRider(false);
                    }
                    mRiderAdapter.notifyDataSetChanged();
                    isEdit = false;
                }

                break;
            case R.id.tv_help_rider:

                startActivity(new Intent(this, WeexWeb3Activity.class)
                    .putExtra("title", "骑手管理帮助说明")
                    .putExtra("url", UrlUtil.getBasicUrl4() + "manage_rider_explain.html"));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从其他页面成功返回到主页面所需要做的验证和操作
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // After a rider was added, the list reloads from page 1 with mUpOrDown set so the
                // refresh spinner is the one finished.
                case GOTOADDRIDER:
                    mRiders.clear();
                    mRiderAdapter.notifyDataSetChanged();
                    mUpOrDown = true;
                    mStart = 1;
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
                    getRiderList(mStart,userInfo.getId(),userInfo.getUserType());
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Passes the success flag to the layout so it ends the matching animation in a success or
     * failure state.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) //上就是true
        {
            referee.finishRefresh(successOrFailure);
        } else {
            referee.finishLoadMore(successOrFailure);
        }
    }


    private void showWarningDialog(int type) {
        WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                // In this dialog the left button confirms the deletion and the right button only
                // cancels.
                warningDialog.dismiss();

                // Builds a comma-terminated id list; for example, selected riders 5 and 9 produce
                // "5,9,".
                String ids = "";
                for (int i = 0; i < mRiders.size(); i++) {
                    if (mRiders.get(i).isChooseRider()){
                        ids += mRiders.get(i).getRiderId()+",";
                    }
                }

                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
                getDelectList(ids,userInfo.getId());
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
            }
        });
    }

    /**
     * Requests one page of 10 riders. On code 200 it appends the page to mRiders, and on an error
     * code it shows the server's message.
     */
    private void getRiderList(int start ,int parentId,int userType){
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getRiderListURL()).tag(this)
                .params("start",start).params("pageSize",10).params("parentId",parentId).params("userType",userType);

        getRequest.execute(new JsonObjectCallback(this){
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("测试骑手",jsonObject.toString());
                if (jsonObject.getInteger("code") == 200){
                    // The spinner is finished before the body is parsed, so a parse failure below
                    // cannot leave it spinning.
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    jsonObject = JSON.parseObject(jsonObject.getString("data"));

                    // nextPage false turns off load-more, so the footer stops requesting pages
                    // after the last one.
                    referee.setEnableLoadMore(jsonObject.getBoolean("nextPage"));


                    // A page without "result" adds nothing, but the spinner was still finished
                    // above.
                    if (jsonObject.containsKey("result")){
                        JSONArray list = JSON.parseArray(jsonObject.getString("result"));
                        for (Object o : list) {
                            // Each element is serialized and parsed again as a Rider, then
                            // appended after the rows already loaded.
                            mRiders.add(JSON.parseObject(o.toString(), Rider.class));
                            Log.e("测试骑手","1");
                        }
                        mRiderAdapter.notifyDataSetChanged();

                        list.clear();
                    }
                } else {
                    setRefreshOrLoadmoreState(mUpOrDown, false);
                    new TipDialog(mContext, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Only a failed next-page request that is still the latest one rolls back. For
                // example, start 3 with mStart 3 sets mStart to 2. A failed page-1 request leaves
                // mStart at 1.
                if (start > 1 && start == mStart) {
                    mStart = start - 1;
                }
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
     }

    /**
     * Sends the comma-joined riderIds by POST. On success it leaves edit mode and reloads page 1
     * as a refresh, so the deleted riders disappear.
     */
    private void getDelectList(String riderIds,int parentId){
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.getRiderDelect()).tag(this)
                .params("riderIds",riderIds).params("parentId",parentId);

        postRequest.execute(new JsonObjectCallback(this){
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("测试骑手",jsonObject.toString());
                if (jsonObject.getInteger("code") == 200){
                    Toast.makeText(RiderManagementActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                    mIvRight.setText("编辑");
                    textviewAddrider.setText("添加骑手");
                    isEdit = false;
                    mRiders.clear();
                    mRiderAdapter.notifyDataSetChanged();
                    mUpOrDown = true;
                    mStart = 1;
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
                    getRiderList(mStart,userInfo.getId(),userInfo.getUserType());
                }
                else {
                    new TipDialog(mContext, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Closes whichever spinner mUpOrDown currently names, even though this request did
                // not start one.
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
     }

}
