/*
 * Supplies per-item divider lines for a RecyclerView by alternating on the item's position: even
 * positions get a right line and a bottom line, odd positions a bottom line only. In a two-column
 * layout this draws the centre gap and the row gaps but no outer right edge. Thicknesses are given
 * to the constructors in dp.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.util.DisplayUtil;

public class GridLayoutDividerItemDecoration extends Y_DividerItemDecoration {

    private Context mContext;
    /**
     * Divider thicknesses in dp: mWight is used for the right line and mHight for bottom lines.
     */
    private float mWight, mHight;

    public GridLayoutDividerItemDecoration(Context context, float wight) {
        super(context);
        this.mWight = wight;
        this.mHight = wight;
    }

    public GridLayoutDividerItemDecoration(Context context, float wight, float hight) {
        super(context);
        this.mWight = wight;
        this.mHight = hight;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // Sizes are given in dp and converted to pixels on each call; with the one-width
        // constructor mHight equals mWight, so bottom lines match the side line.
        int w = DisplayUtil.dip2px(MyApplication.getContext(), mWight);
        int h = DisplayUtil.dip2px(MyApplication.getContext(), mHight);
        Y_Divider divider = null;
        // Parity picks the lines, so position 4 gets a right and a bottom line while position 5
        // gets only a bottom line.
        switch (itemPosition % 2) {
            case 0:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 65535, w, 0, 0)
                        .setBottomSideLine(true, 65535, h, 0, 0)
                        .create();
                break;
            case 1:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, 65535, h, 0, 0)
                        .create();
                break;
        }
        return divider;
    }
}
