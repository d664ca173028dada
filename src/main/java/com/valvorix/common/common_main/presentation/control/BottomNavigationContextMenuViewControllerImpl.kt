/*
 * A ControlPresenter that holds the app type holder and adds no members of its own.
 */
package com.valvorix.common.common_main.presentation.control

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

class BottomNavigationContextMenuViewControllerImpl(
    private val appTypeHolder: AppTypeHolder
) : ControlPresenter
