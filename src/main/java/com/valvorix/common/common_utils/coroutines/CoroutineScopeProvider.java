/*
 * Implementers supply getScope, and the default scope() only forwards to it.
 */
package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeProvider {
    CoroutineScope getScope();

    default CoroutineScope scope() {
        return getScope();
    }
}
