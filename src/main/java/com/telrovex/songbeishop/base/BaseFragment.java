/*
 * Fragment base with the same template as the activities, spread across the view callbacks:
 * binding and EventBus registration happen when the view is made, the setup hooks run once it
 * exists, and teardown happens in onDestroyView. It also cancels the OkGo requests tagged with
 * this fragment when the view goes, and offers a $ lookup scoped to the root view.
 */
package com.telrovex.songbeishop.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.EventBusUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：initView 生成根布局 → ButterKnife 绑定 → 带 @BindEventBus 时注册 EventBus →
 * (onViewCreated) initData → initEvent。
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected RequestOptions mOptions;
    private View mRootView;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved in onAttach, so it is set before onCreateView and is ready for startActivity.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = initView(inflater, container);
        // Binds to the root view rather than the activity, since the fragment's views live under
        // it.
        mUnbinder = ButterKnife.bind(this, mRootView);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
        return mRootView;
    }

    /** The view is in the activity's hierarchy by now: initData may look views up through getActivity(). */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initEvent();
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    protected abstract void initEvent();

    /**
     * Searches only this fragment's root; before onCreateView mRootView is null and the call
     * throws. The cast is unchecked, so a wrong T fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) mRootView.findViewById(id);
    }

    public void startActivity(Class<?> clz) {
        // Uses mContext, so it works only after onAttach.
        startActivity(new Intent(mContext, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment, so their callbacks do not touch views that
        // are already gone.
        OkGo.getInstance().cancelTag(this);
        // Unregisters with the view rather than the fragment, matching registration in
        // onCreateView, so a view recreated from the back stack registers again without a
        // duplicate.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
