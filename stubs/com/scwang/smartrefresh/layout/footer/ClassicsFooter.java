// Stand-in for SmartRefreshLayout 1.0.5: the classic footer, a line of text per state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CharSequence label(RefreshState state) {
        // No failure or no-more-data text here, which the library's classic footer also shows.
        switch (state) {
            case ReleaseToLoad: return "释放立即加载";
            case Loading: return "正在加载...";
            case LoadFinish: return "加载完成";
            default: return "上拉加载更多";
        }
    }
}
