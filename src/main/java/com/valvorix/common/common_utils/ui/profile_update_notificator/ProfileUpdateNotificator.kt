package com.valvorix.common.common_utils.ui.profile_update_notificator

/**
 * Tells the open screens that the user's profile changed.
 */
interface ProfileUpdateNotificator
