/*
 * Stateless DispatcherProvider that returns Dispatchers.IO and Dispatchers.Main on every call, so
 * the inherited io() and getIo() aliases also resolve to Dispatchers.IO.
 */
package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProviderImpl implements DispatcherProvider {
    @Override // com.valvorix.common.common_utils.coroutines.DispatcherProvider
    public CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }

    @Override // com.valvorix.common.common_utils.coroutines.DispatcherProvider
    public CoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain();
    }
}
