// Stand-in for zxing-lite 1.1.x's CameraManager. There is no camera here, so there is no light sensor reading and the
// torch cannot go on: setTorch reports the torch as off.
package com.king.zxing.camera;

public class CameraManager {
    private OnSensorListener sensorListener;
    private OnTorchListener torchListener;

    public interface OnSensorListener {
        void onSensorChanged(boolean dark, boolean fromSensor, float lightLux);
    }

    public interface OnTorchListener {
        void onTorchState(boolean on);
    }

    public void setOnSensorListener(OnSensorListener listener) {
        sensorListener = listener;
    }

    public void setOnTorchListener(OnTorchListener listener) {
        torchListener = listener;
    }

    public void setTorch(boolean on) {
        if (torchListener != null) torchListener.onTorchState(false);
    }
}
