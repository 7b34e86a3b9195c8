/*
 * Shows the account settings screen: avatar, user name, cache size, app version and a four-row
 * list whose first row shows the user type and whose other rows open further screens. User data
 * comes from the JSON stored under the "u" preference. It is refreshed from the server when a
 * MessageEvent with code 1120119 arrives on the main thread. Logging out removes the push alias
 * and tag, broadcasts code 1119027, blanks the stored account and location preferences, signs out
 * of the chat client when it was initialized, and closes the screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.ChatClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.SettingAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.SettingItem;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.push.PushUtils;
import com.telrovex.songbeishop.util.ClearCacheUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.civ_setting_userIcon)
    CircleImageView mCivUserIcon;
    @BindView(R.id.tv_setting_userName)
    TextView mTvUserName;
    @BindView(R.id.rv_setting_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.tv_setting_version)
    TextView tvSettingVersion;
    private SettingAdapter mSettingAdapter;
    /**
     * Rows are kept in display order; the click handler in initEvent depends on their positions.
     */
    private ArrayList<SettingItem> mSettingItems;

    @Override
    protected int initView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.setting));
        String userStr = PreferencesUtil.getString("u", true);
        UserInfo user = JSON.parseObject(userStr, UserInfo.class);
        // When the parse yields no user, the avatar and name stay as the layout shows them.
        if (user != null) {
            Glide.with(this).load(UrlUtil.getUserImageUrl(user.getHeadimg())).into(mCivUserIcon);
            mTvUserName.setText(String.format(getResources().getString(R.string.setting_username), user.getUserName()));
        }
        setCacheText();
        setVersionText();
        mSettingItems = new ArrayList<>();
        // Defaults to the consumer label, which also covers a missing user and any user type
        // outside 1 to 8.
        String userType = "消费者";
        if (user != null) {
            switch (user.getUserType()) {
                case 1:
                    // Type 1 puts the stored area name, passed through StringUtil.otherToString,
                    // in front of the operator label.
                    userType = StringUtil.otherToString(user.getAreaName()) + "运营商";
                    break;
                case 2:
                    userType = "联盟店";
                    break;
                case 3:
                    userType = "消费者";
                    break;
                case 4:
                    userType = "VIP会员";
                    break;
                case 5:
                    userType = "普通联盟店";
                    break;
                case 6:
                    userType = "高级联盟店";
                    break;
                case 7:
                    userType = "个人城市合伙人";
                    break;
                case 8:
                    userType = "联盟店城市合伙人";
                    break;

            }
        }
        // The order of these adds sets the click positions: 0 user type, 1 account security, 2
        // account binding, 3 address management.
        mSettingItems.add(new SettingItem(getResources().getString(R.string.user_type), userType, false));
        mSettingItems.add(new SettingItem(getResources().getString(R.string.account_security), true));
        mSettingItems.add(new SettingItem("账号绑定", true));
        mSettingItems.add(new SettingItem(getResources().getString(R.string.address_manage), true));
        mSettingAdapter = new SettingAdapter(R.layout.item_setting_set, mSettingItems);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mSettingAdapter);
    }

    @Override
    protected void initEvent() {
        mSettingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0, the user-type row, has no case, so tapping it does nothing.
                switch (position) {
                    case 1:
                        startActivity(SecurityActivity.class);
                        break;
                    case 2:
                        startActivity(BindingActivity.class);
                        break;
                    case 3:
                        startActivity(new Intent(SettingActivity.this, AddressManageActivity.class).putExtra("order", false).putExtra("goType", 0));
                        break;
                }
            }
        });
    }

    /**
     * 设置清理缓存显示文本
     */
    private void setCacheText() {
        try {
            // The size text comes from ClearCacheUtil; on any error the trace is printed and the
            // previous text stays.
            tvSettingCache.setText(ClearCacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置版本显示文本
     */
    private void setVersionText() {
        // Shows "V" followed by versionName, e.g. versionName 2.3 gives "V2.3"; if the package
        // lookup fails, the shop name is shown instead.
        try {
            StringBuffer sb = new StringBuffer();
            PackageInfo information = getPackageManager().getPackageInfo(getPackageName(), 0);
            sb.append("V");
            sb.append(information.versionName);
            tvSettingVersion.setText(sb.toString());
            sb.delete(0, sb.length());
        } catch (PackageManager.NameNotFoundException e) {
            tvSettingVersion.setText("送贝商城");
        }
    }

    /**
     * A single handler serves the back arrow, support-call row, user row, cache row, about row and
     * logout button, and switches on the clicked view's id.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_setting_user, R.id.ll_setting_cache, R.id.ll_setting_about, R.id.tv_setting_logout, R.id.ll_call})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.ll_call:
                callPhone("400-0123-456");
                break;
            case R.id.ll_setting_user:
                startActivity(UserInfoActivity.class);
                break;
            case R.id.ll_setting_cache:
                ClearCacheUtil.clearAllCache(this);
                // Clearing first and then reading the size again refreshes the figure on screen.
                setCacheText();
                break;
            case R.id.ll_setting_about:
                startActivity(WebAboutUsActivity.class);
                break;
            case R.id.tv_setting_logout:
                // The stored user id and type are read before they are blanked below, because the
                // push unbinding needs them.
                String users = PreferencesUtil.getString("ui", true);
                String userType=PreferencesUtil.getString("ut", true);
                if (users!=null){
                    PushUtils.deleteAlias(users);
                }
                if (userType!=null&&!userType.isEmpty()){
                    // The stored type must be a decimal integer string, because Integer.valueOf
                    // parses it to pick the push tag.
                    PushUtils.deletePushTag(Integer.valueOf(userType));
                }
                Log.e("136","解绑时的u: "+users);
                EventBusUtil.post(new MessageEvent<>(1119027));//退出登录
                // Each stored account key is overwritten with an empty string rather than removed,
                // and "IS_BIND_WX" is reset to false, so later reads find empty values.
                PreferencesUtil.putString("u", "");
                PreferencesUtil.putString("ui", "");
                PreferencesUtil.putString("i", "");
                PreferencesUtil.putString("ut", "");
                PreferencesUtil.putString("longitude", "");
                PreferencesUtil.putString("latitude", "");
                PreferencesUtil.putString("location", "");
                PreferencesUtil.putString("imu", "");
                PreferencesUtil.putString("imp", "");
                PreferencesUtil.putBoolean("IS_BIND_WX", false);
                PreferencesUtil.putString("isStorage", "");
                PreferencesUtil.putString("search_hypermarket_word", "");
                PreferencesUtil.putString("search_alliance_store_word", "");
                //退出环信
                if (MyApplication.imInitRes) {
                    // The chat logout runs only when MyApplication.imInitRes is set; a failure
                    // shows a toast, but the screen closes right away without waiting for this
                    // callback.
                    ChatClient.getInstance().logout(false, new com.hyphenate.helpdesk.callback.Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int i, String s) {
                            ToastUtil.showShort("环信退出失败" + s);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }
                finish();
                break;
        }
    }

    private void callPhone(String phone){
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Only code 1120119 is handled; it reloads the user from the server using the stored "ui"
        // id.
        switch (messageEvent.getCode()) {
            case 1120119:
                getUserCenter(PreferencesUtil.getString("ui", true));
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserCenter(String userId) {
        // On code 200 the returned data string replaces the "u" preference, the avatar and name
        // are redrawn from it, and code 1120392 is posted; any other code shows the server message
        // in a tip dialog.
        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject obj = response.body();
                        Logger.d(obj);
                        if (obj.getInteger("code") == 200) {
                            String userDataStr = obj.getString("data");
                            PreferencesUtil.putString("u", userDataStr, true);
                            UserInfo user = JSON.parseObject(userDataStr, UserInfo.class);
                            Glide.with(SettingActivity.this).load(UrlUtil.getUserImageUrl(user.getHeadimg())).into(mCivUserIcon);
                            mTvUserName.setText(String.format(getResources().getString(R.string.setting_username), user.getUserName()));
                            // This is posted after the "u" preference has been rewritten, so
                            // subscribers that read it get the new data.
                            EventBusUtil.post(new MessageEvent<>(1120392));
                        } else {
                            new TipDialog(SettingActivity.this, obj.getString("message")).show();
                        }
                        obj.clear();
                    }
                });
    }
}
