/*
 * Shows one of two child pages inside the VIP tab, chosen by the user type in the locally stored
 * user record. initData and onHiddenChanged both parse that record from preferences. When it is
 * present, they call initFragment, which opens a child fragment transaction and replaces the
 * content container with the matching page. Both pages are created lazily and cached in fields, so
 * a return to the tab reuses them. The page can still switch if the stored user type has changed
 * in the meantime.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.ui.twolevefragment.VipNoFragment;
import com.telrovex.songbeishop.ui.twolevefragment.VipYesFragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TabVipFragment extends BaseFragment {

    VipNoFragment mVipNoFragment;
    VipYesFragment mVipYesFragment;
    /**
     * Index 0 tags the VIP page and index 1 tags the non-VIP page.
     */
    private String[] mFragmentTag = {"isvip", "novip"};


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_vip, container, false);
    }



    @Override
    protected void initData() {
        // When parsing gives null, only a toast is shown and no page is placed in the container.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null){
            initFragment(); //初始化各种界面
        }else {
            ToastUtil.showShort("获取个人信息失败！");
        }
    }

    @Override
    protected void initEvent() {

    }

    public void getUserCart(String id) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {

    }

    private void initFragment() {
        //获取本地用户，每次切换都重新加载
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        int userType = userInfo.getUserType();
        FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
        // Types 0 and 3 get the non-VIP page, and types 1, 2 and 4 through 8 get the VIP page. Any
        // other value, for example 9, only shows a toast; the transaction is never committed, so
        // the current page stays.
        switch (userType) {
            case 0:
            case 3:
                if (mVipNoFragment == null) {
                    mVipNoFragment = new VipNoFragment();
                    // The first time, the page replaces whatever the container holds and gets its
                    // tag; later switches use replace with the cached instance.
                    mTransaction.replace(R.id.fl_main_vip_content, mVipNoFragment, mFragmentTag[1]).commitAllowingStateLoss();
                } else {
                    mTransaction.replace(R.id.fl_main_vip_content, mVipNoFragment).commitAllowingStateLoss();
                }
                break;
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (mVipYesFragment == null) {
                    mVipYesFragment = new VipYesFragment();
                    mTransaction.replace(R.id.fl_main_vip_content, mVipYesFragment, mFragmentTag[0]).commitAllowingStateLoss();
                } else {
                    mTransaction.replace(R.id.fl_main_vip_content, mVipYesFragment).commitAllowingStateLoss();
                }
                break;
            default:
                ToastUtils.showShort("未知用户类型，请联系客服！");
                break;
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible again, so a user type changed since the last
        // visit swaps the page.
        if (!hidden){
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            if (userInfo != null){
                initFragment(); //初始化各种界面
            }
        }
    }
}
