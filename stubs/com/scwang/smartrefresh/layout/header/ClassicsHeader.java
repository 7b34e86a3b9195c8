// Stand-in for SmartRefreshLayout 1.0.5: the default header, a line of text per state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Only the one-argument constructor here, and no last-update time, which the library's header
 * builds from XML and shows.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context, null, 0);
    }

    @Override
    protected CharSequence label(RefreshState state) {
        switch (state) {
            case ReleaseToRefresh: return "释放立即刷新";
            case Refreshing: return "正在刷新...";
            case RefreshFinish: return "刷新完成";
            default: return "下拉可以刷新";
        }
    }
}
