// Stand-in for Y_DividerItemDecoration Y_SideLine: one side's line (sizes in dp).
package com.yanyusong.y_divideritemdecoration;

public class Y_SideLine {
    final boolean isHave;
    final int color;
    final float widthDp, startPaddingDp, endPaddingDp;

    Y_SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.isHave = isHave;
        this.color = color;
        this.widthDp = widthDp;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }
}
