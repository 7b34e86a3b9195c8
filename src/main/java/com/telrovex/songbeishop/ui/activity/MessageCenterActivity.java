/*
 * Shows a message-center list whose first row is the customer-service chat and whose next four
 * rows are message categories 0 to 3, with total and unread counters above it. initData reads the
 * stored user and IM credentials, then statisticsMessage fetches counts from the server and
 * rebuilds the list; on success it chains into testAccount, which either registers an IM account
 * (regIMAccount) or logs in (LoginIm) to add the chat's counts. The right header icon asks for
 * confirmation, then readMessage marks messages read and refetches. An EventBus event also
 * triggers a refetch, and closing posts another event.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.MessageCenterAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MessageCenter;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 消息中心
 */
@BindEventBus
public class MessageCenterActivity extends BaseActivity {
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView IvRight;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.ry_message)
    RecyclerView ry_message;
    @BindView(R.id.allMessageNumber)
    TextView allMessageNumber;
    @BindView(R.id.unreadMessageNumber)
    TextView unreadMessageNumber;

    /**
     * Set once in initData from the stored user's id and sent with both the count fetch and the
     * mark-read request.
     */
    private String userId;

    /**
     * Backing list for the adapter; statisticsMessage always puts the type-5 chat entry at index
     * 0, which the item click and LoginIm rely on when they call get(0).
     */
    private ArrayList<MessageCenter> mMessageCenters;
    MessageCenterAdapter mMessageCenterAdapter;
    private Context mContext;

    /**
     * Cached IM credentials; a null or empty user name makes testAccount register a new account
     * instead of logging in.
     */
    private String ImUserName = "";
    private String ImPassWord = "";

    /**
     * Unread count of the chat conversation, shown on the row at index 0; reset to 0 on every
     * refetch and when the chat row is tapped.
     */
    int keuNumber;
    /**
     * Server totals kept so the header can be redrawn; allMessageNumber_int also absorbs the
     * chat's total when LoginIm finds an existing session, while unreadMessageNumber_int only ever
     * holds the server value.
     */
    private int allMessageNumber_int = 0;
    private int unreadMessageNumber_int = 0;

    @Override
    protected int initView() {
        return R.layout.activity_messagecenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        IvRight.setVisibility(View.VISIBLE);
        IvRight.setImageResource(R.drawable.information_icon_clean);
        mTvTitle.setText("消息中心");
        // The stored user record supplies the id used by the requests on this screen.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        userId = userInfo.getId() + "";
        mMessageCenters = new ArrayList<>();
        mMessageCenterAdapter = new MessageCenterAdapter(R.layout.item_message_centers, mMessageCenters);
        ry_message.setLayoutManager(new LinearLayoutManager(this));
        ry_message.setAdapter(mMessageCenterAdapter);

        // Credentials may be empty here; they are only acted on after the first successful count
        // fetch, through testAccount.
        ImUserName = PreferencesUtil.getString("imu", true);
        ImPassWord = PreferencesUtil.getString("imp", true);
        statisticsMessage(userId);
    }

    @Override
    protected void initEvent() {
        mMessageCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are dispatched by message type: 5 opens the chat, 0 to 3 open
                // MessageMoreActivity with that type as the messageType extra, and any other type
                // is ignored.
                switch (mMessageCenters.get(position).getMessageType()) {
                    case 5://客服
                        try {
                            // Opening the chat clears its badge and redraws the header from the
                            // stored server values, so the chat's unread count drops out: with 3
                            // server-unread and 2 chat-unread the header shows 5 before the tap
                            // and 3 after.
                            keuNumber = 0;
                            mMessageCenters.get(0).setKefuNumber(keuNumber);
                            mMessageCenterAdapter.notifyDataSetChanged();
                            allMessageNumber.setText(allMessageNumber_int + "");
                            unreadMessageNumber.setText(unreadMessageNumber_int + "");
                        } catch (Exception e) {
                        }
                        kefu();
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        startActivity(new Intent(mContext, MessageMoreActivity.class).putExtra("messageType", mMessageCenters.get(position).getMessageType()));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showDelectDialog() {
        // The left button marks messages read and the right button only dismisses;
        // setCanceledOnTouchOutside(true) lets a tap outside dismiss too.
        final WarningDialog mWarningDialog = new WarningDialog(this, 42);
        mWarningDialog.setCanceledOnTouchOutside(true);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
                readMessage(userId);
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        switch (event.getCode()) {
            case 1452359:
                statisticsMessage(userId);
                break;
        }
    }

    private void kefu() {
        // Opens the conversation with the service account in MyApplication.imService, the same
        // account whose conversation LoginIm counts.
        Intent intent = new IntentBuilder(this)
                .setTargetClass(ChatActivity.class)
                .setTitleName("客服")
                .setServiceIMNumber(MyApplication.imService)
                .build();
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_activity_actionbar_right})
    @Nullable
    public void clickView(View view) {
        // Both action-bar icons arrive here through the view binding: left closes the screen,
        // right asks before marking messages read.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_activity_actionbar_right:
                showDelectDialog();
                break;
        }
    }


    private void statisticsMessage(String userId) {
        // platform is always sent as 1.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.statisticsMessage())
                .tag(this)
                .params("userId", userId)
                .params("platform", 1);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(final Response<JSONObject> response) {
                JSONObject body = response.body();
                int code = body.getInteger("code");
                if (code == 200) {
                    // The list is cleared and the adapter notified, then five new entries are
                    // added in a fixed order: chat (type 5) at index 0, then types 0, 1, 2 and 3,
                    // each with its count and latest text from data.
                    mMessageCenters.clear();
                    mMessageCenterAdapter.notifyDataSetChanged();
                    // data arrives as a JSON string nested in the response, so it is parsed again
                    // into its own object.
                    body = JSON.parseObject(body.getString("data"));

                    keuNumber = 0;
                    MessageCenter mMC_kefu = new MessageCenter(5);
                    mMC_kefu.setKefuNumber(keuNumber);
                    mMessageCenters.add(mMC_kefu);

                    // Both totals are overwritten from the server, which discards any chat counts
                    // LoginIm added on an earlier fetch before LoginIm adds them again.
                    allMessageNumber_int = body.getInteger("allMessageNumber");
                    unreadMessageNumber_int = body.getInteger("unreadMessageNumber");
                    allMessageNumber.setText(body.getInteger("allMessageNumber") + "");
                    unreadMessageNumber.setText(body.getInteger("unreadMessageNumber") + "");

                    MessageCenter mMC = new MessageCenter(0);
                    mMC.setArticleMessageNumber(body.getInteger("articleMessageNumber"));
                    mMC.setArticleMessage(body.getString("articleMessage"));
                    mMessageCenters.add(mMC);
                    MessageCenter mMC1 = new MessageCenter(1);
                    mMC1.setNoticeMessageNumber(body.getInteger("noticeMessageNumber"));
                    mMC1.setNoticeMessage(body.getString("noticeMessage"));
                    mMessageCenters.add(mMC1);
                    MessageCenter mMC2 = new MessageCenter(2);
                    mMC2.setLogisticsMessageNumber(body.getInteger("logisticsMessageNumber"));
                    mMC2.setLogisticsMessage(body.getString("logisticsMessage"));
                    mMessageCenters.add(mMC2);
                    MessageCenter mMC3 = new MessageCenter(3);
                    mMC3.setInteractionMessageNumber(body.getInteger("interactionMessageNumber"));
                    mMC3.setInteractionMessage(body.getString("interactionMessage"));
                    mMessageCenters.add(mMC3);
                    mMessageCenterAdapter.notifyDataSetChanged();
                    // IM handling starts only after a successful fetch, because LoginIm writes
                    // into the index-0 entry that was just added.
                    testAccount();
                } else {
                    // On a non-200 code the server's message is shown and the list keeps its
                    // previous contents.
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();

            }
        });
    }


    private void readMessage(final String userId) {
        // readId carries the user id and readType is fixed at 2; on success the counts are
        // refetched so the list and header show the read state.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.readMessage())
                .tag(this)
                .params("readId", userId)
                .params("readType", 2);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(final Response<JSONObject> response) {
                JSONObject body = response.body();
                int code = body.getInteger("code");
                if (code == 200) {
                    statisticsMessage(userId);
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();

            }
        });
    }


    private void testAccount() {
        // A missing user name means no IM account has been stored yet.
        if (ImUserName == null || ImUserName.isEmpty()) {
            regIMAccount();
        } else {
            LoginIm();
        }
    }

    private void regIMAccount() {
        // Sends the id stored under ui, not the userId parsed in initData. On success the returned
        // username and password are cached under imu and imp, so later visits go straight to
        // LoginIm, and login follows at once; a reply without a username does nothing further.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.regIMAccount())
                .tag(this)
                .params("userId", PreferencesUtil.getString("ui", true));
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                int code = body.getInteger("code");
                if (code == 200 ) {
                    body = (JSONObject) JSON.parse(body.getString("data"));
                    if (body.getString("username") != null) {
                        ImUserName = body.getString("username");
                        ImPassWord = body.getString("password");
                        PreferencesUtil.putString("imu", ImUserName, true);
                        PreferencesUtil.putString("imp", ImPassWord, true);
                        LoginIm();
                    }
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Network failures show the response message after the base callback's own
                // handling.
                ToastUtil.showShort(response.message());
            }
        });
    }


    private void LoginIm() {
        if (ImUserName != null && !ImUserName.isEmpty()) {
            // With an existing IM session the chat's counts are read directly: its unread count
            // becomes the row-0 badge, its total is added to the stored total, and its unread
            // count is added to the server unread for display only. Example: server 10 total and 3
            // unread plus chat 4 total and 2 unread shows 14 and 5.
            if (ChatClient.getInstance().isLoggedInBefore()) {
                try {
                    Conversation conversation = ChatClient.getInstance().chatManager().getConversation(MyApplication.imService);
                    keuNumber = conversation.unreadMessagesCount();
                    mMessageCenters.get(0).setKefuNumber(keuNumber);
                    mMessageCenterAdapter.notifyDataSetChanged();
                    allMessageNumber_int = allMessageNumber_int + conversation.getAllMsgCount();
                    allMessageNumber.setText(allMessageNumber_int + "");
                    unreadMessageNumber.setText(unreadMessageNumber_int + conversation.unreadMessagesCount() + "");
                } catch (Exception e) {
                }
            } else {
                // Without a session it logs in asynchronously; on success only the row-0 badge is
                // updated, not the header totals.
                ChatClient.getInstance().login(ImUserName, ImPassWord, new com.hyphenate.helpdesk.callback.Callback() {
                    @Override
                    public void onSuccess() {
                        if (ChatClient.getInstance().isLoggedInBefore()) {
                            try {
                                Conversation conversation = ChatClient.getInstance().chatManager().getConversation(MyApplication.imService);
                                keuNumber = conversation.unreadMessagesCount();
                                mMessageCenters.get(0).setKefuNumber(keuNumber);
                                mMessageCenterAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        } else {
                            ToastUtil.showShort("环信登录异常");
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtil.showShort(error);
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }
        } else {
            ToastUtil.showShort("环信账号为空");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Announces the screen's closing with event code 8463429 to any subscriber.
        EventBusUtil.post(new MessageEvent(8463429));
    }
}
