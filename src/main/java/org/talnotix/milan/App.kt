package org.talnotix.milan

import android.app.Application
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import dagger.Lazy
import javax.inject.Inject
import org.talnotix.milan.di.AppComponent
import org.talnotix.milan.di.DaggerAppComponent

class App : Application(), AppDependenciesProvider {

    @Inject
    lateinit var dependencies: Map<String, Any>

    @Inject
    lateinit var appInitializer: Lazy<AppInitializer>

    private fun initComponent() {
        val component = DaggerAppComponent
            .builder()
            .setContext(applicationContext)
            .build()
        AppComponent.setInstance(component)
        component.inject(this)
    }

    override fun provideDependencies(): Map<String, Any> = dependencies

    override fun onCreate() {
        // The component must be built and injected first, because every call below reads the
        // injected appInitializer.
        initComponent()

        appInitializer.get().initializeDependencies()

        appInitializer.get().setup(this)

        // The initializer runs before and after Application.onCreate; keep this split when
        // reordering.
        super.onCreate()

        appInitializer.get().start(this, "org.talnotix.milan")
    }
}
