/*
 * Counts acceleration spikes into shake bursts and passes the running count to onShake on each
 * counted spike. lastShakeTime and shakeCount persist across sensor events.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector.impl

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal class ShakeSensorListener(private val onShake: (count: Int) -> Unit) : SensorEventListener {

    private var lastShakeTime = 0L
    private var shakeCount = 0

    override fun onSensorChanged(event: SensorEvent) {
        // Takes the first three values as the x, y and z acceleration in m/s².
        val (xSensor, ySensor, zSensor) = event.values
        val xSensorGsCoef = xSensor / SensorManager.GRAVITY_EARTH
        val ySensorGsCoef = ySensor / SensorManager.GRAVITY_EARTH
        val zSensorGsCoef = zSensor / SensorManager.GRAVITY_EARTH
        // Total acceleration in g, including gravity. A device lying still reads about (0, 0,
        // 9.81), giving 1.0, so a spike needs more than 2.7 times that.
        val accelerationTimesSquare = Math.sqrt((xSensorGsCoef * xSensorGsCoef + ySensorGsCoef * ySensorGsCoef + zSensorGsCoef * zSensorGsCoef).toDouble()).toFloat()
        val shakeSpeedMax = 2.7f
        if (accelerationTimesSquare > shakeSpeedMax) {
            val now = System.currentTimeMillis()
            val shakeSlopTimeMs = 250L
            // Spikes less than 250 ms after the last counted one are dropped without moving
            // lastShakeTime.
            if (lastShakeTime + shakeSlopTimeMs > now) return
            val shakeCountResetTimeMs = 500L
            // A gap above 500 ms starts a new burst. Spikes at 0, 300 and 600 ms give counts 1, 2
            // and 3, and a spike at 1200 ms resets the count to 1. The first ever spike also
            // resets, because lastShakeTime starts at 0.
            if (lastShakeTime + shakeCountResetTimeMs < now) {
                shakeCount = 0
            }
            lastShakeTime = now
            shakeCount++
            onShake(shakeCount)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

}
