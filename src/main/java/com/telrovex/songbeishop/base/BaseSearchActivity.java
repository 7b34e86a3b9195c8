/*
 * Adds a generic $ lookup over the activity's views to BaseActivity's setup.
 */
package com.telrovex.songbeishop.base;

import android.view.View;

/**
 * 搜索页基类：BaseActivity 加上 $ 查找控件。
 */
public abstract class BaseSearchActivity extends BaseActivity {

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) findViewById(id);
    }
}
