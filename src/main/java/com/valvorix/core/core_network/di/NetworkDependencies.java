/*
 * Declares what the network layer needs from outside. Some values come as Function0 getters, which
 * are invoked when the value is needed; others are fixed objects such as the Context,
 * EventMediator, DispatcherProvider, DateUtils, AppPushSubscriptionsSettings, AppTypeHolder and
 * base URL. Several of these types reappear as factory inputs in this package, for example the
 * base URL string in ApolloClientProvider.
 */
package com.valvorix.core.core_network.di;

import android.content.Context;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.module_injector.ComponentDependencies;
import kotlin.jvm.functions.Function0;

public interface NetworkDependencies extends ComponentDependencies {

    Function0 provideAuthTokenGetter();

    Function0 provideLanguageGetter();

    Context provideContext();

    EventMediator provideEventMediator();

    DispatcherProvider provideCoroutineDispatcher();

    Function0 provideDeviceIdGetter();

    Function0 provideAppVersionGetter();

    Function0 provideUserAgentGetter();

    Function0 provideServerUrlGetter();

    DateUtils provideDateProvider();

    AppPushSubscriptionsSettings provideAppPushSubscriptionsSettings();

    AppTypeHolder provideAppTypeHolder();

    String provideBaseUrl();
}
