/*
 * A RecyclerView that keeps the Context given to whichever constructor is used and otherwise
 * behaves like its parent. The three constructors cover creation from code, inflation from layout
 * XML, and inflation with a default style.
 */
package com.telrovex.songbeishop.ui.test;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomeRecyclerView extends RecyclerView {
    private Context mContext;
    public CustomeRecyclerView(Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public CustomeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }
}
