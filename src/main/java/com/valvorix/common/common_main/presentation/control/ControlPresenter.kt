package com.valvorix.common.common_main.presentation.control

/**
 * The controller of the bottom navigation's context menus that the main fragment holds.
 */
interface ControlPresenter
