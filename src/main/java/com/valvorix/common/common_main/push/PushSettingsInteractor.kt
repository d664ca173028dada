/*
 * Offers only a setter; nothing here reads the current setting back.
 */
package com.valvorix.common.common_main.push

/**
 * Turns all push notifications on or off.
 */
interface PushSettingsInteractor {

    fun setPushEnabled(enabled: Boolean)
}
