/*
 * Implementers supply IO and main dispatchers, and the default io() and getIo() both just return
 * getIoDispatcher().
 */
package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher getIoDispatcher();

    CoroutineDispatcher getMainDispatcher();

    default CoroutineDispatcher io() {
        return getIoDispatcher();
    }

    default CoroutineDispatcher getIo() {
        return getIoDispatcher();
    }
}
