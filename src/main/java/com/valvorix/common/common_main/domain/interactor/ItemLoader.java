/*
 * Suspending lookup keyed by an int, seen from Java through a Continuation.
 */
package com.valvorix.common.common_main.domain.interactor;

import kotlin.coroutines.Continuation;

public interface ItemLoader {
    Object loadItem(int i, Continuation continuation);
}
