/*
 * onOpened and onSend let the caller react to the form; onFeedbackSent acknowledges a send
 * afterwards.
 */
package com.valvorix.common.common_main.presentation.feedback

import android.app.Activity

/**
 * The feedback form that a shake of the device opens.
 */
interface FeedbackPresenter {

    fun showFeedbackForm(activity: Activity, onOpened: () -> Unit, onSend: (String) -> Unit)

    fun onFeedbackSent(activity: Activity)
}
