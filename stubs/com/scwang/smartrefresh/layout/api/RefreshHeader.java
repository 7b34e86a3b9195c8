// Stand-in for SmartRefreshLayout 1.0.5: the pull-to-refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
    /** While dragged: percent is the offset over the header height. */
    void onPulling(float percent, int offset, int height, int maxDragHeight);

    /** While moving back after release. */
    void onReleasing(float percent, int offset, int height, int maxDragHeight);
}
