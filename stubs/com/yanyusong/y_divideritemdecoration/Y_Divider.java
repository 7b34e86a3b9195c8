// Stand-in for Y_DividerItemDecoration Y_Divider: the lines around one item.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    /**
     * Right and bottom only; the library adds left and top.
     */
    final Y_SideLine right, bottom;

    Y_Divider(Y_SideLine right, Y_SideLine bottom) {
        this.right = right;
        this.bottom = bottom;
    }
}
