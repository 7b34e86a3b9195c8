// Stand-in for Y_DividerItemDecoration: leaves room for, and draws, the right and bottom lines that getDivider
// gives for each item.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private static boolean has(Y_SideLine line) {
        return line != null && line.isHave;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider divider = getDivider(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        if (divider == null) return;
        // Only right and bottom gaps are reserved; left and top stay zero, where the library also
        // makes room for left and top lines.
        outRect.set(0, 0, has(divider.right) ? px(divider.right.widthDp) : 0, has(divider.bottom) ? px(divider.bottom.widthDp) : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = getDivider(((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition());
            if (divider == null) continue;
            if (has(divider.right)) {
                Y_SideLine l = divider.right;
                paint.setColor(l.color);
                c.drawRect(child.getRight(), child.getTop() + px(l.startPaddingDp), child.getRight() + px(l.widthDp),
                        child.getBottom() - px(l.endPaddingDp), paint);
            }
            if (has(divider.bottom)) {
                Y_SideLine l = divider.bottom;
                paint.setColor(l.color);
                c.drawRect(child.getLeft() + px(l.startPaddingDp), child.getBottom(), child.getRight() - px(l.endPaddingDp),
                        child.getBottom() + px(l.widthDp), paint);
            }
        }
    }
}
