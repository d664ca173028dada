/*
 * Supplies one shared coroutine scope on the IO dispatcher whose SupervisorJob keeps a failed
 * child from cancelling its siblings or the scope.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class AppScopeProviderImpl(dispatcherProvider: DispatcherProvider) : CoroutineScopeProvider {

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.getIoDispatcher())

    override fun getScope(): CoroutineScope = scope
}
