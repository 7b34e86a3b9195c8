// Stand-in for BGAQRCode 1.2.x's QRCodeView. There is no camera here: the preview never starts and nothing is decoded,
// so the delegate only gets text that a test hands to it (as the decoder would). Opening the camera reports no error.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
    }

    public void showScanRect() {
    }

    public void startSpot() {
    }

    public void stopCamera() {
    }

    public void onDestroy() {
        mDelegate = null;
    }
}
