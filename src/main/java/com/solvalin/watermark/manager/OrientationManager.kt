/*
 * Turns accelerometer readings into one of four screen-direction strings and reports only changes.
 * The shared orientation field holds the last direction. Each sensor event computes a tilt angle,
 * maps it through angleToDirection and calls the callback when the string differs. startListening
 * registers a listener only when the auto-rotation setting is on and nothing is registered yet;
 * stopListening unregisters it and clears orientation, so the next start reports afresh.
 */
package com.solvalin.watermark.manager

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import listener.OrientationCallback
import kotlin.math.atan2

object OrientationManager {
    var orientation: String = ""
    private var sensorManager: SensorManager? = null
    private var sensorListener: OrientationListener? = null
    private var listening = false

    class OrientationListener(private val callback: OrientationCallback?) : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            var orientationTmp: Long = 0
            // The angle is computed only when horizontal gravity is at least half the vertical,
            // that is x²+y² ≥ z²/4. Lying flat, e.g. (0, 0, 9.8), keeps the angle at 0, which maps
            // to "".
            if (4 * (x * x + y * y) >= z * z) {
                // 57.29578 converts radians to degrees. For (9.8, 0, z), atan2(0, 9.8) = 0, giving
                // 90 and SCREEN_LEFT. For (0, 9.8, z), atan2(-9.8, 0) = -90°, giving 180 and
                // SCREEN_TOP.
                orientationTmp = 90 - Math.round(atan2(-y.toDouble(), x.toDouble()) * 57.29578f)
                orientationTmp %= 360
                // The remainder keeps the sign, so a result such as 90 - 135 = -45 is raised to
                // 315.
                while (orientationTmp < 0) {
                    orientationTmp += 360
                }
            }
            val newOrientation = angleToDirection(orientationTmp)
            if (orientation != newOrientation) {
                orientation = newOrientation
                callback?.onOrientationChanged(orientation)
            }
        }
    }


    fun angleToDirection(angle: Long): String {
        return when (angle) {
            in 46L until 135L -> {
                "SCREEN_LEFT"
            }

            in 136L until 225L -> {
                "SCREEN_TOP"
            }

            in 226L until 315L -> {
                "SCREEN_RIGHT"
            }

            in 316L until 360L, in 1L until 45L -> {
                "SCREEN_BOTTOM"
            }

            else -> {
                ""
            }
        }
    }

    fun startListening(context: Context, callback: OrientationCallback?) {
        if (CameraSettings.isMarkerAutoRotation()) {
            if (!listening) {
                // Each start listens with the callback passed now; stopListening unregistered the
                // earlier listener.
                sensorListener = OrientationListener(callback)
                if (sensorManager == null) {
                    sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                }
                listening = true
                val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                sensorManager?.registerListener(
                    sensorListener,
                    sensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        } else {
            // When the setting is off while listening, the callback hears onOrientationStopped
            // before the listener is unregistered.
            if (listening) {
                callback?.onOrientationStopped()
                stopListening()
            }
        }
    }

    fun stopListening() {
        listening = false
        orientation = ""
        sensorManager?.unregisterListener(sensorListener)
    }


}
