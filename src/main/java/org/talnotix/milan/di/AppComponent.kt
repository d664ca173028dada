/*
 * Declares the application-level Dagger component. It combines AppModule and FacebookDataModule
 * with nine component dependencies, receives the Context through its builder and keeps one
 * process-wide instance in its companion.
 */
package org.talnotix.milan.di

import android.content.Context
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import dagger.BindsInstance
import dagger.Component
import org.talnotix.milan.App

@Component(
    modules = [
        AppModule::class,
        FacebookDataModule::class
    ],
    dependencies = [
        CommonUtilsDependencies::class,
        CoreSettingsGraph::class,
        NetworkSourcesAccess::class,
        com.valvorix.core.core_auth.di.AuthCoreApi::class,
        CoreAdsDi::class,
        com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent::class,
        RemoteSettingsGraph::class,
        SubscriptionsApi::class,
        AdsApi::class
    ]
)
abstract class AppComponent {

    abstract fun inject(app: App)

    @Component.Builder
    interface Builder {

        // @BindsInstance makes the given Context injectable, and the provider methods in AppModule
        // and FacebookDataModule ask for it as a plain Context.
        @BindsInstance
        fun setContext(context: Context): Builder

        fun build(): AppComponent
    }

    companion object {

        @Volatile
        var instance: AppComponent? = null
            private set

        fun setInstance(component: AppComponent) {
            // require throws IllegalArgumentException when a component is already stored, so a
            // second setInstance call fails instead of replacing the first graph.
            require(instance == null) { "AppComponent is already initialized." }
            instance = component
        }
    }
}
