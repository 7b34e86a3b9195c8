/*
 * Shows one category of the user's messages in a paged, pull-to-refresh list, and lets the user
 * open messages, mark them read and delete several at once. The "messageType" intent extra, kept
 * as the string job, decides which of four list/adapter pairs initTypeData builds, and every later
 * switch on job works only on that pair. getAllMessageList appends pages from the message-page
 * endpoint: a refresh clears the list first, and mUpOrDown tells the callbacks which indicator to
 * finish. The action bar's right text steps through the isEdit states 0, EDIT and DELECT, and sets
 * the per-item isEdit and isChoose flags that the item click listeners and the delete request
 * read. A successful read, and leaving the screen, each post a MessageEvent with MSG_CODE.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.LogisticsNoticeAdapter;
import com.telrovex.songbeishop.adapter.MessageNotificationAdapter;
import com.telrovex.songbeishop.adapter.SystemNoticeAdapter;
import com.telrovex.songbeishop.adapter.UserInteractionNotificationAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.LogisticsNotice;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.MessageNotification;
import com.telrovex.songbeishop.entity.SystemNotice;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.entity.UserInteractionNotification;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.DoubleClick;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.MessageJumpUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class MessageMoreActivity extends BaseActivity {

    @BindView(R.id.msgRecyclerView)
    RecyclerView            msgRecyclerView;
    @BindView(R.id.msgRefreshLayout)
    SmartRefreshLayout      msgRefreshLayout;
    /**
     * True while a pull-to-refresh is pending and false for load-more. It is also false for the
     * first load started from initData. The response callbacks pass it to
     * setRefreshOrLoadmoreState to pick finishRefresh or finishLoadMore.
     */
    private boolean         mUpOrDown;
    /**
     * Page number counted from 1 and sent as the "start" parameter. onRefresh resets it to 1,
     * onLoadMore raises it, and a failed load-more lowers it again.
     */
    private int             mPageNumber = 1;
    private Context         mContext;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView                mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView                mTvRight;
    /**
     * Edit state behind the right action bar text: 0 is normal browsing, EDIT means items are in
     * edit mode with nothing chosen, DELECT means at least one item is chosen, so the next tap on
     * the text deletes.
     */
    private int             isEdit      = 0;
    private static final int EDIT       = 1;
    /**
     * Code carried by every MessageEvent this screen posts, after a successful read and in
     * onDestroy.
     */
    private static final int MSG_CODE   = 1452359;
    private static final int DELECT     = 2;

    /**
     * Four list/adapter pairs, one per message type. initTypeData creates only the pair that
     * matches job, so the other fields stay null, and each adapter shows the list it was built
     * with.
     */
    private ArrayList<MessageNotification>     mMessageNotifications;
    private MessageNotificationAdapter         mMessageNotificationAdapter;
    private ArrayList<LogisticsNotice>         mogisticNotices;
    private LogisticsNoticeAdapter             mogisticsNoticeAdapter;
    private ArrayList<UserInteractionNotification> mInteractionNotifications;
    private UserInteractionNotificationAdapter     mInteractionNotificationAdapter;
    private ArrayList<SystemNotice>             mSystemotices;
    private SystemNoticeAdapter                 mSystemNoticeAdapter;
    private String           userId;
    /**
     * The messageType extra as a decimal string, "0" to "3"; every switch in the class compares
     * against these strings.
     */
    private String           job        = "";
    private LinearLayoutManager mLinearLayoutManager;

    @Override protected int initView() {
        return R.layout.activity_messagemore;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // The stored user is read as JSON from preference key "u". The id is joined with "" so
        // that, for example, 42 becomes "42" for the request parameters.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        userId = userInfo.getId() + "";
        // Type 0 hides the right text, so system notices can never enter edit mode; types 1 to 3
        // show it with the edit label.
        switch (getIntent().getIntExtra("messageType", 0)) {
            case 0:
                mTvTitle.setText("系统公告");
                mTvRight.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mTvTitle.setText("消息通知");
                mTvRight.setText("编辑");
                mTvRight.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvTitle.setText("交易物流通知");
                mTvRight.setText("编辑");
                mTvRight.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvTitle.setText("用户互动通知");
                mTvRight.setText("编辑");
                mTvRight.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // A missing extra defaults to 0, so job becomes "0" and the screen loads system notices.
        job = getIntent().getIntExtra("messageType", 0) + "";
        // Must exist before initTypeData, which attaches it to the RecyclerView.
        mLinearLayoutManager = new LinearLayoutManager(this);
        initTypeData(job);
        // First page request. mUpOrDown is still false here, so its result is reported through
        // finishLoadMore.
        getAllMessageList(mPageNumber, userId, job);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
    }

    /**
     * Builds the list and adapter for the given type with its item layout, binds the adapter to
     * the RecyclerView and sets a type-specific layout as the empty view. An unknown job leaves
     * every adapter null.
     */
    private void initTypeData(String job) {
        switch (job){
            case "0":
                mSystemotices = new ArrayList<>();
                mSystemNoticeAdapter = new SystemNoticeAdapter(R.layout.item_articlemessage, mSystemotices);
                msgRecyclerView.setLayoutManager(mLinearLayoutManager);
                msgRecyclerView.setAdapter(mogisticsNoticeAdapter);
                mSystemNoticeAdapter.bindToRecyclerView(msgRecyclerView);
                mSystemNoticeAdapter.setEmptyView(R.layout.layout_no_articlemessage);
                break;
            case "1":
                mMessageNotifications = new ArrayList<>();
                mMessageNotificationAdapter = new MessageNotificationAdapter(R.layout.item_messagenotification, mMessageNotifications);
                msgRecyclerView.setLayoutManager(mLinearLayoutManager);
                msgRecyclerView.setAdapter(mMessageNotificationAdapter);
                mMessageNotificationAdapter.bindToRecyclerView(msgRecyclerView);
                mMessageNotificationAdapter.setEmptyView(R.layout.layout_no_noticemessage);
                break;
            case "2":
                mogisticNotices = new ArrayList<>();
                mogisticsNoticeAdapter = new LogisticsNoticeAdapter(R.layout.item_logisticsmessage, mogisticNotices);
                msgRecyclerView.setLayoutManager(mLinearLayoutManager);
                msgRecyclerView.setAdapter(mogisticsNoticeAdapter);
                mogisticsNoticeAdapter.bindToRecyclerView(msgRecyclerView);
                mogisticsNoticeAdapter.setEmptyView(R.layout.layout_no_logisticsmessage);
                break;
            case "3":
                mInteractionNotifications = new ArrayList<>();
                mInteractionNotificationAdapter = new UserInteractionNotificationAdapter(R.layout.item_interactionmessage, mInteractionNotifications);
                msgRecyclerView.setLayoutManager(mLinearLayoutManager);
                msgRecyclerView.setAdapter(mInteractionNotificationAdapter);
                mInteractionNotificationAdapter.bindToRecyclerView(msgRecyclerView);
                mInteractionNotificationAdapter.setEmptyView(R.layout.layout_no_interactionmessage);
                break;
            default:
         break;
        }
    }

    /**
     * Back arrow closes the screen. The right text drives the edit state machine. The right image
     * is bound too, but it falls to default and does nothing.
     */
    @Nullable
    @OnClick({ R.id.iv_activity_actionbar_left, R.id.iv_activity_actionbar_right, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // Proceeds only when DoubleClick.isFastClick() returns true.
                if (DoubleClick.isFastClick()) {
                    // Entering edit mode sets isEdit to 1 on every item of the current list so the
                    // adapter can draw selection controls, then switches the label to done.
                    if (isEdit == 0) {
                        switch (job) {
                            case "1"://消息通知
                                for (int i = 0; i < mMessageNotifications.size(); i++) {
                                    mMessageNotifications.get(i).setIsEdit(1); }
                                mMessageNotificationAdapter.notifyDataSetChanged();
                                break;
                            case "2"://交易物流通知
                                for (int i = 0; i < mogisticNotices.size(); i++) {
                                    mogisticNotices.get(i).setIsEdit(1); }
                                mogisticsNoticeAdapter.notifyDataSetChanged();
                                break;
                            case "3"://用户互动通知
                                for (int i = 0; i < mInteractionNotifications.size(); i++) {
                                    mInteractionNotifications.get(i).setIsEdit(1); }
                                mInteractionNotificationAdapter.notifyDataSetChanged();
                                break;
                                default:
                                    break;
                            }
                        mTvRight.setText("完成");
                        isEdit = EDIT;
                    } else if (isEdit == EDIT) {
                        switch (job){
                            case "1"://消息通知
                                for (int i = 0; i < mMessageNotifications.size(); i++) {
                                    mMessageNotifications.get(i).setIsEdit(0); }
                                mMessageNotificationAdapter.notifyDataSetChanged();
                                break;
                            case "2"://交易物流通知
                                for (int i = 0; i < mogisticNotices.size(); i++) {
                                    mogisticNotices.get(i).setIsEdit(0); }
                                mogisticsNoticeAdapter.notifyDataSetChanged();
                                break;
                            case "3"://用户互动通知
                                for (int i = 0; i < mInteractionNotifications.size(); i++) {
                                    mInteractionNotifications.get(i).setIsEdit(0); }
                                mInteractionNotificationAdapter.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                        mTvRight.setText("编辑");
                        isEdit = 0;
                    } else if (isEdit == DELECT) {//删除

                        String  ids="";
                        switch (job){
                            case "1"://消息通知
                                for (int i = 0; i < mMessageNotifications.size(); i++) {
                                    if(i==mMessageNotifications.size()-1){
                                        if(mMessageNotifications.get(i).getIsChoose()==1){
                                            ids=ids+mMessageNotifications.get(i).getId(); }
                                    }else{
                                        if(mMessageNotifications.get(i).getIsChoose()==1){
                                            ids=ids+mMessageNotifications.get(i).getId()+","; }
                                    }

                                }
                                break;
                            case "2"://交易物流通知
                                for (int i = 0; i < mogisticNotices.size(); i++) {
                                    if(i==mogisticNotices.size()-1){
                                        if(mogisticNotices.get(i).getIsChoose()==1){
                                            ids=ids+mogisticNotices.get(i).getId(); }
                                    }else{
                                        if(mogisticNotices.get(i).getIsChoose()==1){
                                            ids=ids+mogisticNotices.get(i).getId()+","; }
                                    }
                                }
                                break;
                            case "3"://用户互动通知
                                for (int i = 0; i < mInteractionNotifications.size(); i++) {
                                    if(i==mInteractionNotifications.size()-1){
                                        if(mInteractionNotifications.get(i).getIsChoose()==1){
                                            ids=ids+mInteractionNotifications.get(i).getId(); }
                                    }else{
                                        if(mInteractionNotifications.get(i).getIsChoose()==1){
                                            ids=ids+mInteractionNotifications.get(i).getId()+","; }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        Log.e("测试ids",ids);
                        // Deletion waits for the user to confirm in the dialog.
                        showDelectDialog(ids);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The left button confirms: it closes the dialog and sends the ids with userId to
     * batchRemoveMessage. The right button, or a touch outside the dialog, only closes it.
     */
    private void showDelectDialog(String ids) {
        WarningDialog mDelectDialog = new WarningDialog(this, 44);
        mDelectDialog.setCanceledOnTouchOutside(true);
        mDelectDialog.show();
        mDelectDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override public void onLeftClick() {
                mDelectDialog.dismiss();
                batchRemoveMessage(ids,userId);
            }

            @Override public void onRightClick() {
                mDelectDialog.dismiss();
            }
        });
    }

    /**
     * Posts the id string and user id. On code 200 it resets the label and edit state, then calls
     * autoRefresh, which starts a refresh that ends in onRefresh, so the list is cleared and
     * reloaded from page 1.
     */
    private void batchRemoveMessage(String ids,String userId) {
        OkGo.<JSONObject>post(UrlUtil.batchRemoveMessage())
                .tag(this)
                .params("ids", ids)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            mTvRight.setText("编辑");
                            isEdit = 0;
                            msgRefreshLayout.autoRefresh();
                        }
                        jsonObject.clear();
                    }

                    @Override public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Finishes whichever indicator mUpOrDown names, as failed.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                    }
                });
    }

    /**
     * Sets a listener only on adapters that are non-null when this runs. initTypeData creates at
     * most one, so only one item listener is installed, plus the shared refresh listener.
     */
    @Override protected void initEvent() {
        if(mMessageNotificationAdapter!=null){
            mMessageNotificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // In edit mode a tap flips the item's isChoose between 1 and 0, then scans the
                    // whole list. If any item is chosen, the label becomes delete and the state
                    // DELECT; otherwise it becomes done and EDIT. Example: with two items chosen,
                    // unchoosing one keeps DELECT, and unchoosing the second returns to EDIT.
                    if (mMessageNotifications.get(position).getIsEdit() == 1) {
                        mMessageNotifications.get(position)
                                .setIsChoose(mMessageNotifications.get(position).getIsChoose() == 1 ?
                                        0 :
                                        1);
                        mMessageNotificationAdapter.notifyDataSetChanged();
                        boolean isSelect = false;
                        for (int i = 0; i < mMessageNotifications.size(); i++) {
                            if (mMessageNotifications.get(i).getIsChoose() == 1) {
                                isSelect = true;
                            }
                        }
                        if (isSelect) {
                            mTvRight.setText("删除");
                            isEdit = DELECT;
                        } else {
                            mTvRight.setText("完成");
                            isEdit = EDIT;
                        }
                    } else {
                        // Outside edit mode, the tap hands the item's messageSrc and srcId to
                        // MessageJumpUtil.go, then asks the server to mark the item read at this
                        // position.
                        MessageJumpUtil.go(mMessageNotifications.get(position).getMessageSrc(),
                                mMessageNotifications.get(position).getSrcId(), mContext);
                        readMessage(mMessageNotifications.get(position).getId(),position);
                    }
                }
            });
        }

        if(mSystemNoticeAdapter!=null){
            mSystemNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // System notices have no edit mode, so every tap jumps and marks the notice
                    // read.
                    MessageJumpUtil.go(mSystemotices.get(position).getMessageSrc(), mSystemotices.get(position).getSrcId(), mContext);
                    readMessage(mSystemotices.get(position).getId(),position);
                }
            });
        }

        if(mogisticsNoticeAdapter!=null){
            mogisticsNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same choose toggle and label logic as the message-notification listener,
                    // applied to the logistics list.
                    if (mogisticNotices.get(position).getIsEdit() == 1) {
                        mogisticNotices.get(position).setIsChoose(mogisticNotices.get(position).getIsChoose() == 1 ? 0 : 1);
                        mogisticsNoticeAdapter.notifyDataSetChanged();
                        boolean isSelect = false;
                        for (int i = 0; i < mogisticNotices.size(); i++) {
                            if (mogisticNotices.get(i).getIsChoose() == 1) {
                                isSelect = true;
                            }
                        }
                        if (isSelect) {
                            mTvRight.setText("删除");
                            isEdit = DELECT;
                        } else {
                            mTvRight.setText("完成");
                            isEdit = EDIT;
                        }
                    } else {
                        MessageJumpUtil.go(mogisticNotices.get(position).getMessageSrc(), mogisticNotices.get(position).getSrcId(), mContext);
                        readMessage(mogisticNotices.get(position).getId(),position);
                    }
                }
            });
        }

        if(mInteractionNotificationAdapter!=null){
            mInteractionNotificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same choose toggle and label logic, applied to the interaction list.
                    if (mInteractionNotifications.get(position).getIsEdit() == 1) {
                        mInteractionNotifications.get(position)
                                .setIsChoose(mInteractionNotifications.get(position).getIsChoose() == 1 ?
                                        0 :
                                        1);
                        mInteractionNotificationAdapter.notifyDataSetChanged();
                        boolean isSelect = false;
                        for (int i = 0; i < mInteractionNotifications.size(); i++) {
                            if (mInteractionNotifications.get(i).getIsChoose() == 1) {
                                isSelect = true;
                            }
                        }
                        if (isSelect) {
                            mTvRight.setText("删除");
                            isEdit = DELECT;
                        } else {
                            mTvRight.setText("完成");
                            isEdit = EDIT;
                        }
                    } else {
                        MessageJumpUtil.go(mInteractionNotifications.get(position).getMessageSrc(),
                                mInteractionNotifications.get(position).getSrcId(), mContext);
                        readMessage(mInteractionNotifications.get(position).getId(),position);
                    }
                }
            });
        }

        msgRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The page is advanced before the request, so mPageNumber names the last page
                // asked for; a failed load-more rolls it back.
                mPageNumber++;
                getAllMessageList(mPageNumber, userId, job);
            }

            // The page resets to 1, and the current list is cleared and redrawn before the
            // request. Because responses append, skipping the clear would show page 1 twice.
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                mPageNumber = 1;

                switch (job) {
                    case "0":
                        mSystemotices.clear();
                        mSystemNoticeAdapter.notifyDataSetChanged();
                        break;
                    case "1":
                        mMessageNotifications.clear();
                        mMessageNotificationAdapter.notifyDataSetChanged();
                        break;
                    case "2":
                        mogisticNotices.clear();
                        mogisticsNoticeAdapter.notifyDataSetChanged();
                        break;
                    case "3":
                        mInteractionNotifications.clear();
                        mInteractionNotificationAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
                getAllMessageList(mPageNumber, userId, job);
            }
        });
    }

    /**
     * The parameter shadows the field; callers pass the field's current value. finishState true
     * reports success, false failure.
     */
    private void setRefreshOrLoadmoreState(boolean mUpOrDown, boolean finishState) {
        if (mUpOrDown) {
            msgRefreshLayout.finishRefresh(finishState);
        } else {
            msgRefreshLayout.finishLoadMore(finishState);
        }
    }

    /**
     * Requests page start with 14 items for this messageType and user, plus platform 1. For
     * example, the third load-more asks for start 3 with pageSize 14. A response with code 200
     * carries "data" as a JSON string holding "nextPage" and "result".
     */
    private void getAllMessageList(final int start, String userId, final String job) {
        OkGo.<JSONObject>get(UrlUtil.queryMessagePage()).tag(this)
                .params("start", start)
                .params("pageSize", 14)
                .params("messageType", job)
                .params("userId", userId)
                .params("platform", 1)
                .execute(new JsonObjectCallback() {
                    @Override public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            // The indicator is finished as successful before the items are parsed.
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                            // The server's nextPage flag turns load-more on or off; false stops
                            // further page requests from the footer.
                            msgRefreshLayout.setEnableLoadMore(jsonObject1.getBoolean("nextPage"));
                            // Only a present, non-null "result" is parsed. Each array element is
                            // turned back into a string, parsed into the type's entity and
                            // appended to the end of the current list.
                            if (jsonObject1.containsKey("result")) {
                                if (jsonObject1.getString("result") != null) {
                                    switch (job) {
                                        case "0":
                                            JSONArray jsonArray = JSONArray.parseArray(jsonObject1.getString("result"));
                                            for (Object o : jsonArray) {
                                                mSystemotices.add(JSON.parseObject(o.toString(),SystemNotice.class));
                                            }
                                            mSystemNoticeAdapter.notifyDataSetChanged();
                                            break;
                                        case "1":
                                            JSONArray jsonArray1 = JSONArray.parseArray(jsonObject1.getString("result"));
                                            for (Object o : jsonArray1) {
                                                mMessageNotifications.add(JSON.parseObject(o.toString(),MessageNotification.class));
                                            }
                                            mMessageNotificationAdapter.notifyDataSetChanged();
                                            break;
                                        case "2":
                                            JSONArray jsonArray2 = JSONArray.parseArray(jsonObject1.getString("result"));
                                            for (Object o : jsonArray2) {
                                                mogisticNotices.add(JSON.parseObject(o.toString(),LogisticsNotice.class));
                                            }
                                            mogisticsNoticeAdapter.notifyDataSetChanged();
                                            break;
                                        case "3":
                                            JSONArray jsonArray3 = JSONArray.parseArray(jsonObject1.getString("result"));
                                            for (Object o : jsonArray3) {
                                                mInteractionNotifications.add(JSON.parseObject(o.toString(),UserInteractionNotification.class));
                                            }
                                            mInteractionNotificationAdapter.notifyDataSetChanged();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                        // Empties the parsed response object once it has been read.
                        jsonObject.clear();
                    }

                    @Override public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Only a load-more beyond page 1 rolls back, so a refresh keeps page 1.
                        // Example: a failed request for page 2 sets mPageNumber back to 1, and the
                        // next load-more asks for page 2 again.
                        if (!mUpOrDown && mPageNumber > 1) {
                            mPageNumber--;
                        }
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                    }
                });
    }

    /**
     * Sends the message id with readType 1. On code 200 it sets status 1 on the item at the
     * clicked position in the current job's list, redraws the list and posts a MessageEvent with
     * MSG_CODE. Any other code shows the server's "message" text as a toast.
     */
    private void readMessage(final long readId,final int position) {
        String url = UrlUtil.readMessage();
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(url).tag(this);
        request.params("readId", readId);//被读消息ID
        request.params("readType", 1);
        request.execute(new JsonObjectCallback(this) {

            @Override
            public void onSuccess(final Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    switch (job) {
                        case "0":
                            mSystemotices.get(position).setStatus(1);
                            mSystemNoticeAdapter.notifyDataSetChanged();
                            break;
                        case "1":
                            mMessageNotifications.get(position).setStatus(1);
                            mMessageNotificationAdapter.notifyDataSetChanged();
                            break;
                        case "2":
                            mogisticNotices.get(position).setStatus(1);
                            mogisticsNoticeAdapter.notifyDataSetChanged();
                            break;
                        case "3":
                            mInteractionNotifications.get(position).setStatus(1);
                            mInteractionNotificationAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                    EventBusUtil.post(new MessageEvent(MSG_CODE));
                } else {
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
                jsonObject.clear();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the same MessageEvent whenever the screen is destroyed, whether or not any message
        // was read.
        EventBusUtil.post(new MessageEvent(MSG_CODE));
    }
}
