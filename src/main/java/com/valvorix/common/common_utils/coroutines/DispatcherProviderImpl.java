package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.v0;

/**
 * The production implementation, which returns the standard kotlinx dispatchers.
 */
public final class DispatcherProviderImpl implements DispatcherProvider {
    @Override // com.valvorix.common.common_utils.coroutines.DispatcherProvider
    public CoroutineDispatcher getIoDispatcher() {
        return v0.b();
    }

    @Override // com.valvorix.common.common_utils.coroutines.DispatcherProvider
    public CoroutineDispatcher getMainDispatcher() {
        return v0.c();
    }
}
