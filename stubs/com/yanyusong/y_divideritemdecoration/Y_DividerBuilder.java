// Stand-in for Y_DividerItemDecoration Y_DividerBuilder: builds the lines of one item (sizes in dp).
package com.yanyusong.y_divideritemdecoration;

/**
 * Right and bottom only, unlike the library; an unset side draws nothing.
 */
public class Y_DividerBuilder {
    private Y_SideLine right, bottom;

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        right = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        bottom = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(right, bottom);
    }
}
