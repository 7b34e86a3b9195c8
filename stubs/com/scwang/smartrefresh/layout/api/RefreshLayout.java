// Stand-in for SmartRefreshLayout 1.0.5: the refresh layout as handed to listeners and headers.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares nothing here; the library's RefreshLayout has methods such as finishRefresh.
 */
public interface RefreshLayout {
}
