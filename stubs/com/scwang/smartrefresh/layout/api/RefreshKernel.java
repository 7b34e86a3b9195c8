// Stand-in for SmartRefreshLayout 1.0.5: the layout's kernel handed to headers on initialisation.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares nothing in this stub, unlike the library's kernel, which has calls such as
 * getRefreshLayout.
 */
public interface RefreshKernel {
}
