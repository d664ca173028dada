/*
 * Lists what the analytics component needs from outside: a Context, a coroutine scope provider,
 * and three untyped Kotlin zero-argument functions for version, user id and device info.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.module_injector.ComponentDependencies;
import kotlin.jvm.functions.Function0;

public interface AnalyticsDependencies extends ComponentDependencies {
    Function0 getAppVersionProvider();

    Function0 getUserIdProvider();

    Context getContext();

    CoroutineScopeProvider getCoroutineScope();

    Function0 getDeviceInfoProvider();
}
