/*
 * Declares nothing beyond two constructors that forward to the parent, so a subclass behaves
 * exactly as a direct JsonObjectCallback subclass would.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;

import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;

/**
 * 分类/采购页用的 JSON 回调，行为同 {@link JsonObjectCallback}（有 Context 时显示加载框）。
 */
public abstract class JsonNewObjectCallback extends JsonObjectCallback {

    public JsonNewObjectCallback() {
        super();
    }

    public JsonNewObjectCallback(Context context) {
        super(context);
    }
}
