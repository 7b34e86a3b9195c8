/*
 * Template onCreate shared by every subclass: subclasses supply the layout id and two setup hooks,
 * and may override setActivityConfig for window flags. EventBus registration depends only on the
 * class annotation, and onDestroy undoes it together with the ButterKnife binding. The
 * startActivity helpers build explicit intents to a class.
 */
package com.telrovex.songbeishop.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.EventBusUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Activity 的基类：setActivityConfig → 全屏/沉浸状态栏 → setContentView(initView()) →
 * ButterKnife 绑定 → 带 @BindEventBus 时注册 EventBus → initData → initEvent。
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so window flags set by an override apply when the content is
        // first laid out.
        setActivityConfig();
        setContentView(initView());
        // Binding needs the content view in place, so it must follow setContentView.
        mUnbinder = ButterKnife.bind(this);
        // Registered before initData so that subscriber methods are already active while initData
        // and initEvent run.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
        initData(savedInstanceState);
        initEvent();
    }

    /** 布局 id */
    protected abstract int initView();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();

    /** setContentView 之前的配置（全屏、沉浸状态栏） */
    protected void setActivityConfig() {
    }

    /** 全屏（隐藏状态栏） */
    public void setAllowFullScreen(boolean allowFullScreen) {
        if (allowFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** 沉浸式（透明）状态栏 */
    public void setSteepStatusBar(boolean steepStatusBar) {
        if (steepStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(this, clz), requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same annotation check as in onCreate keeps register and unregister paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unregister(this);
        }
        // Null when onCreate never reached the binding step.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
