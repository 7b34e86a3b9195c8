/*
 * Toggles the device flashlight through one shared instance obtained with get(). On Android M and
 * later it flips torch mode on the first camera id. On older versions it opens a legacy Camera,
 * sets the flash mode, and holds that Camera while the torch is on. isFlashOn is the only record
 * of state and is never read back from the hardware.
 */
package com.telrovex.songbeishop.util

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build

class FlashUtils private constructor() {

    private var isFlashOn = false

    @Suppress("DEPRECATION")
    private var legacyCamera: Camera? = null

    @Throws(CameraAccessException::class)
    fun toggle(context: Context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val camManager: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // The first listed id is used. An empty list throws instead of toggling.
            val cameraId = camManager.cameraIdList[0]
            camManager.setTorchMode(cameraId, !isFlashOn)
            // Flipped only after setTorchMode returns, so a thrown CameraAccessException leaves
            // the flag unchanged.
            isFlashOn = !isFlashOn
        } else {

            // Keeps one Camera open while the torch is on and releases it when the torch is
            // turned off. The flash mode only changes while that instance stays alive.
            @Suppress("DEPRECATION") val camera = legacyCamera ?: Camera.open()
            val p = camera.parameters
            if (isFlashOn) {
                p.flashMode = Camera.Parameters.FLASH_MODE_OFF
            } else {
                p.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            }
            // Flipped before the parameters are applied. The new value decides whether the camera
            // is kept or released.
            isFlashOn = !isFlashOn
            camera.parameters = p
            if (isFlashOn) {
                legacyCamera = camera
            } else {
                camera.release()
                legacyCamera = null
            }
        }
    }

    /**
     * The JVM creates the instance when Holder is first touched, which happens in get().
     */
    private object Holder {
        val instance = FlashUtils()
    }

    companion object {

        fun get(): FlashUtils {
            return FlashUtils.Holder.instance
        }
    }
}
