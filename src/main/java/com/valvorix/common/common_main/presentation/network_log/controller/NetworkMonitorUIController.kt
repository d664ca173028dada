/*
 * Shows an in-app network log by listening on three EventMediator channels and folding each
 * matching record into a NetworkLogState held in a StateFlow, which a ComposeView renders.
 * bindView must run first: it starts the three collectors on a SupervisorJob scope and sets the
 * Compose content. That content fills in the scroll scope and list state that
 * scheduleScrollTopOptional relies on. Each collector changes the current state's collections in
 * place, trims the log to 100 entries, and then publishes a copy that carries a freshly mapped
 * screen. clearNetworkLog resets the state and cancels the collector scope.
 */
package com.valvorix.common.common_main.presentation.network_log.controller

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import com.valvorix.common.common_main.presentation.network_log.compose.NetworkLogScreen
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogScreenMapper
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogState
import com.valvorix.common.common_models.domain.event.DataEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.inner_tools.RequestRecord
import com.valvorix.common.common_models.domain.inner_tools.ResponseRecord
import com.valvorix.common.common_models.domain.inner_tools.WsMessageRecord
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.removeFirstItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class NetworkMonitorUIController(
    private val eventMediator: EventMediator,
    private val networkLogScreenMapper: NetworkLogScreenMapper,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * Every handler reads and replaces this value through applyStateChange, and the Compose
     * content observes it.
     */
    private val screenState: MutableStateFlow<NetworkLogState> = MutableStateFlow(NetworkLogState())
    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other two.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.dispatcher())
    /**
     * Both of these stay null until the content set in bindView first composes, so scheduled
     * scrolls are skipped before then.
     */
    private var scrollScope: CoroutineScope? = null
    private var listState: LazyListState? = null

    /**
     * Cancelling the scope ends all three subscriptions as well as emptying the log.
     */
    fun clearNetworkLog() {
        screenState.value = NetworkLogState()
        coroutineScope.cancel()
    }

    fun bindView(view: ComposeView) {
        // Visibility acts as the bound flag: an already visible view is taken as bound, which
        // keeps the collectors from being launched twice.
        if (view.isVisible) return
        collectRequests()
        collectResponses()
        collectWsMessages()
        view.isVisible = true
        view.setContent {
            val networkState by screenState.collectAsState()
            // Reassigned on each recomposition, but remember hands back the same instances, so the
            // fields stay stable.
            scrollScope = rememberCoroutineScope()
            listState = rememberLazyListState()
            // The trailing lambda only empties the state and leaves the collectors running, unlike
            // clearNetworkLog.
            NetworkLogScreen(
                listState = listState!!,
                screenState = networkState
            ) { screenState.value = NetworkLogState() }
        }
    }

    private fun collectRequests() {
        coroutineScope.launch {
            eventMediator
                .subscribe("network_call_request")
                .collect(RequestEventCollector())
        }
    }

    private fun collectResponses() {
        coroutineScope.launch {
            eventMediator
                .subscribe("network_call_response")
                .collect(ResponseEventCollector())
        }
    }

    private fun collectWsMessages() {
        coroutineScope.launch {
            eventMediator
                .subscribe("network_ws_message")
                .collect(WsMessageEventCollector())
        }
    }

    private inner class RequestEventCollector : FlowCollector<DomainEvent> {
        override suspend fun emit(value: DomainEvent) {
            handleEvent(value)
        }

        /**
         * Events that are not DataEvent, or whose data is not a RequestRecord, are ignored.
         */
        private fun handleEvent(event: DomainEvent) {
            when (event) {
                is DataEvent -> {
                    val data = event.data
                    if (data is RequestRecord) {
                        scheduleScrollTopOptional()
                        applyStateChange { appendRequest(data, it) }
                    }
                }
            }
        }

        private fun appendRequest(request: RequestRecord, state: NetworkLogState): NetworkLogState {
            // Example: the 101st add makes the size 101, so the oldest entry is removed; if that
            // entry was a request, its response is dropped too, so responses never outlive their
            // request.
            state.requests.add(request)
            // Keep the log at no more than 100 entries
            if (state.requests.size > 100) {
                val removed = state.requests.removeFirstItem()
                if (removed is RequestRecord) {
                    state.responses.remove(removed.id)
                }
            }
            return state.copy(screen = networkLogScreenMapper.map(state))
        }
    }

    private inner class ResponseEventCollector : FlowCollector<DomainEvent> {
        override suspend fun emit(value: DomainEvent) {
            handleEvent(value)
        }

        private fun handleEvent(event: DomainEvent) {
            when (event) {
                is DataEvent -> {
                    val data = event.data
                    if (data is ResponseRecord) {
                        applyStateChange { putResponse(data, it) }
                    }
                }
            }
        }

        private fun putResponse(
            response: ResponseRecord,
            state: NetworkLogState
        ): NetworkLogState {
            // The response is stored only while a request with the same id is still in the list,
            // so responses for trimmed or unknown requests are discarded. A repeated id overwrites
            // the earlier response.
            state.requests.filterIsInstance<RequestRecord>().find { request ->
                request.id == response.id
            }?.let { state.responses[response.id] = response }
            return state.copy(screen = networkLogScreenMapper.map(state))
        }
    }


    private inner class WsMessageEventCollector : FlowCollector<DomainEvent> {
        override suspend fun emit(value: DomainEvent) {
            handleEvent(value)
        }

        private fun handleEvent(event: DomainEvent) {
            when (event) {
                is DataEvent -> {
                    val data = event.data
                    if (data is WsMessageRecord) {
                        scheduleScrollTopOptional()
                        applyStateChange { appendWsMessage(data, it) }
                    }
                }
            }
        }

        private fun appendWsMessage(
            message: WsMessageRecord,
            state: NetworkLogState
        ): NetworkLogState {
            // WebSocket messages share the requests list with HTTP requests, so they count toward
            // the 100 cap and can push requests out.
            state.requests.add(message)
            // Keep the log at no more than 100 entries
            if (state.requests.size > 100) {
                val removed = state.requests.removeFirstItem()
                if (removed is RequestRecord) {
                    state.responses.remove(removed.id)
                }
            }
            return state.copy(screen = networkLogScreenMapper.map(state))
        }
    }

    /**
     * The action receives the current state, changes its collections, and returns a copy, which
     * becomes the new StateFlow value.
     */
    private fun applyStateChange(action: (NetworkLogState) -> NetworkLogState) {
        screenState.value = action(screenState.value)
    }

    /**
     * The list is pulled back to the top only when it is already at index 0, so a user who has
     * scrolled down is not moved. The 300 ms wait happens inside the launched coroutine, so the
     * caller does not block.
     */
    private fun scheduleScrollTopOptional() {
        scrollScope?.launch {
            val currentListState = listState
            if (currentListState != null
                && currentListState.firstVisibleItemIndex == 0
            ) {
                delay(300)
                // listState is read again because recomposition may have replaced it during the
                // delay.
                listState?.scrollToItem(0)
            }
        }
    }
}
