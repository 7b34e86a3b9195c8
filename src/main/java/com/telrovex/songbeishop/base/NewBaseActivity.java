/*
 * Same lifecycle template as BaseActivity but without setActivityConfig or the window-flag
 * helpers, and with a bindView hook between binding and data setup.
 */
package com.telrovex.songbeishop.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.EventBusUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类（带 bindView 钩子与 $ 查找）：setContentView(initView()) → ButterKnife 绑定 →
 * 带 @BindEventBus 时注册 EventBus → bindView → initData → initEvent。
 */
public abstract class NewBaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initView());
        mUnbinder = ButterKnife.bind(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
        // bindView runs after setContentView, so $ finds the layout's views, and before initData,
        // which can then use them.
        bindView();
        initData(savedInstanceState);
        initEvent();
    }

    /** 布局 id */
    protected abstract int initView();

    /** 用 $ 绑定控件 */
    protected abstract void bindView();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();

    /**
     * Unchecked cast: the caller's target type decides T, so a wrong type fails with
     * ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) findViewById(id);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same annotation check as in onCreate keeps register and unregister paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
