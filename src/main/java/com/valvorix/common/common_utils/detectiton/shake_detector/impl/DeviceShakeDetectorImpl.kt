/*
 * Turns accelerometer readings into shake events. start registers a ShakeSensorListener, and each
 * time its count reaches two or more, a coroutine in the app scope emits Unit on the shared flow
 * that getEventFlow returns. stop unregisters that listener. Before start, sensorManager is null
 * and stop does nothing.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector.impl

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DeviceShakeDetectorImpl(
    private val context: Context,
    private val appScopeProvider: CoroutineScopeProvider,
) : ShakeDetector {

    private var sensorManager: SensorManager? = null

    private var sensor: Sensor? = null

    private var listener: ShakeSensorListener? = null

    /**
     * No replay or buffer: a shake emitted while nothing collects is dropped, and emit waits for
     * current collectors.
     */
    private val eventFlow = MutableSharedFlow<Unit>()

    private fun createListener(): ShakeSensorListener {
        return ShakeSensorListener { count: Int ->
            if (count >= 2) {
                emitShake()
            }
        }
    }

    private fun emitShake() {
        // Emitting inside a launched coroutine lets the sensor callback return at once instead of
        // suspending on the flow.
        appScopeProvider.getScope().launch {
            getEventFlow().emit(Unit)
            Logger.log("Shake detected")
        }
    }

    override fun start() {
        // The safe cast leaves null if the service is missing, and the safe calls below then skip
        // registration.
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        listener = createListener()
        sensorManager?.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun stop() {
        sensorManager?.unregisterListener(listener)
    }

    override fun getEventFlow(): MutableSharedFlow<Unit> = eventFlow
}
