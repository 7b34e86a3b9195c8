// Stand-in for SmartRefreshLayout 1.0.5: the layout's states.
package com.scwang.smartrefresh.layout.constant;

/**
 * Fewer states than the library's enum, which also has states such as PullDownCanceled.
 */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
