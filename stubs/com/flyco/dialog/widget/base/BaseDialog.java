// Stand-in for FlycoDialog BaseDialog: a dialog whose content comes from onCreateView(), sized to a share of the
// screen width, with optional show/dismiss animations, dimming, auto dismiss and a popup style placed at x/y.
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.flyco.animation.BaseAnimatorSet;

@SuppressWarnings("unchecked")
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    private final boolean isPopupStyle;
    private LinearLayout mLlControlHeight;
    private View mOnCreateView;
    private float mWidthScale = 1;
    private boolean mAutoDismiss;
    private long mAutoDismissDelay = 1500;
    private BaseAnimatorSet mShowAnim, mDismissAnim;
    private boolean mDismissing;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        this.isPopupStyle = isPopupStyle;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLlControlHeight = new LinearLayout(mContext);
        mLlControlHeight.setOrientation(LinearLayout.VERTICAL);
        mOnCreateView = onCreateView();
        mLlControlHeight.addView(mOnCreateView);
        setContentView(mLlControlHeight);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforShow();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = mWidthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (mDisplayMetrics.widthPixels * mWidthScale);
        getWindow().setAttributes(params);
        if (mShowAnim != null) mShowAnim.playOn(mLlControlHeight, null);
        if (mAutoDismiss) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowing()) dismiss();
                }
            }, mAutoDismissDelay);
        }
    }

    @Override
    public void dismiss() {
        if (mDismissAnim == null || mLlControlHeight == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (mDismissing) return;
        mDismissing = true;
        mDismissAnim.playOn(mLlControlHeight, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDismissing = false;
                BaseDialog.super.dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /** Width of the dialog as a share of the screen width (0: wrap the content). */
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    public T dimEnabled(boolean dimEnabled) {
        if (dimEnabled) getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return (T) this;
    }

    public T autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return (T) this;
    }

    public T autoDismissDelay(long autoDismissDelay) {
        mAutoDismissDelay = autoDismissDelay;
        return (T) this;
    }

    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }

    /** Places a popup-style dialog with its top-left corner at x/y; other dialogs stay centred. */
    public void showAtLocation(int x, int y) {
        // The library calls show() after placing the window, including for dialogs that are not
        // popup style. This stub only sets the gravity and x/y offsets, so the caller must still
        // call show(). A dialog that is not popup style is neither placed nor shown by this call.
        if (!isPopupStyle) return;
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = x;
        params.y = y;
        window.setAttributes(params);
    }

    public View getCreateView() {
        return mOnCreateView;
    }
}
