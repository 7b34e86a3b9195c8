// Stand-in for EasyPopup 1.1.x (com.zyyoona7.popup.EasyPopup): a PopupWindow placed relative to an anchor view.
// Vertical gravity: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; horizontal: 0 centre, 1 left,
// 2 right, 3 align left, 4 align right.
package com.zyyoona7.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private View contentView;
    private boolean focusAndOutside = true;
    private PopupWindow popupWindow;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /** Focusable, and closed by a touch outside it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutside = enable;
        return this;
    }

    public EasyPopup apply() {
        if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusAndOutside);
        popupWindow.setOutsideTouchable(focusAndOutside);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = contentView.getMeasuredWidth(), h = contentView.getMeasuredHeight();
        int aw = anchor.getWidth(), ah = anchor.getHeight();
        int yOff;
        switch (vertGravity) {
            case 1: yOff = -(h + ah); break;
            case 2: yOff = 0; break;
            case 3: yOff = -ah; break;
            case 4: yOff = -h; break;
            default: yOff = -(ah + h) / 2;
        }
        int xOff;
        switch (horizGravity) {
            case 1: xOff = -w; break;
            case 2: xOff = aw; break;
            case 3: xOff = 0; break;
            case 4: xOff = aw - w; break;
            default: xOff = (aw - w) / 2;
        }
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
