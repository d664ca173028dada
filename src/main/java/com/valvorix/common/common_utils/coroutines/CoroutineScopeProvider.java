package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.i0;

/**
 * Supplies the shared coroutine scope.
 */
public interface CoroutineScopeProvider {
    i0 getScope();
}
