/*
 * Builds the Dagger graph when the application starts, publishes it through
 * AppComponent.setInstance and injects this object. It then drives the injected AppInitializer
 * through three steps in a fixed order.
 */
package org.talnotix.milan

import android.app.Application
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.talnotix.milan.di.AppComponent
import org.talnotix.milan.di.DaggerAppComponent

class App : Application(), AppDependenciesProvider {

    @Inject
    override lateinit var dependencies: Map<Class<out ComponentDependencies>, @JvmSuppressWildcards Provider<ComponentDependencies>>

    @Inject
    lateinit var appInitializer: Lazy<AppInitializer>

    private fun initComponent() {
        val component = DaggerAppComponent
            .builder()
            .setContext(applicationContext)
            .build()
        // setInstance throws if a component was already stored, so initComponent can succeed only
        // once per process.
        AppComponent.setInstance(component)
        component.inject(this)
    }

    fun provideDependencies(): Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> = dependencies

    override fun onCreate() {
        // This must come first, because dependencies and appInitializer are lateinit fields that
        // only component.inject fills; reading them earlier throws
        // UninitializedPropertyAccessException.
        initComponent()

        // Dagger's Lazy creates the AppInitializer on the first get() and returns that same object
        // afterwards, so initializeDependencies, setup and start all reach one instance.
        appInitializer.get().initializeDependencies()

        appInitializer.get().setup(this)

        // initializeDependencies and setup run before super.onCreate, while start runs after it.
        super.onCreate()

        appInitializer.get().start(this, "org.talnotix.milan")
    }
}
