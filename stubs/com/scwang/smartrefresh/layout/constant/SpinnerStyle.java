// Stand-in for SmartRefreshLayout 1.0.5: how a header/footer follows the drag.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only two styles here; the library also has FixedBehind and FixedFront.
 */
public enum SpinnerStyle {
    Translate, Scale
}
