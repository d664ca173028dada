/*
 * Dagger factory for CommentCountNotificator. get() takes a DispatcherProvider from
 * coroutineDispatcherProvider and passes it, with the component, to the static
 * provideCommentCountNotificator, which delegates to the component and throws via
 * checkNotNullFromProvides if that returns null. The static method can also be called directly
 * with an explicit component and dispatcher provider.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;

public final class CommentCountNotificatorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider coroutineDispatcherProvider;
    private final AppComponent component;

    public CommentCountNotificatorFactory(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        this.component = appComponent;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static CommentCountNotificatorFactory create(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        return new CommentCountNotificatorFactory(appComponent, coroutineDispatcherProvider);
    }

    public static CommentCountNotificator provideCommentCountNotificator(AppComponent appComponent, DispatcherProvider dispatcherProvider) {
        return (CommentCountNotificator) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideCommentCountNotificator(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public CommentCountNotificator get() {
        // Despite its name, coroutineDispatcherProvider must yield a DispatcherProvider, not a
        // CoroutineDispatcher, or this cast fails.
        return provideCommentCountNotificator(this.component, (DispatcherProvider) this.coroutineDispatcherProvider.get());
    }
}
