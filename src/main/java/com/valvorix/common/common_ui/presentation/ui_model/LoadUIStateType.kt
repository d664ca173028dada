/*
 * Three load states a screen part can take: none, loading, error.
 */
package com.valvorix.common.common_ui.presentation.ui_model

enum class LoadUIStateType {
    NONE,
    LOADING,
    ERROR
}
