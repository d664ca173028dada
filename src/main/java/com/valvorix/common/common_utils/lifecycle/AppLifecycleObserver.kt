/*
 * Sends a lifecycle event through the EventMediator when the process comes to the foreground, for
 * listeners subscribed to that name.
 */
package com.valvorix.common.common_utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.launch

/**
 * Registered with the process lifecycle, it sends "app_resumed" each time the app comes to the
 * foreground (the process's ON_RESUME follows the first activity's onResume).
 */
class AppLifecycleObserver(private val eventMediator: EventMediator) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // Launched in the owner's lifecycleScope because sendEvent suspends; if the owner is
        // destroyed before the send finishes, the send is cancelled.
        owner.lifecycleScope.launch { eventMediator.sendEvent(NamedEvent("app_resumed")) }
    }
}
