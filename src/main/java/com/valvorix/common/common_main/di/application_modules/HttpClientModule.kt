/*
 * Holds one Cicerone for the life of a module instance and hands out its navigator holder and its
 * router. It also builds an AppNavigator on top of whichever Router the graph supplies.
 */
package com.valvorix.common.common_main.di.application_modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.navigation.MainNavigator
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import dagger.Module
import dagger.Provides

/**
 * The app's main navigation: one Cicerone, whose holder the activity binds its navigator to and
 * whose router the AppNavigator drives.
 */
@Module
class HttpClientModule {

    /**
     * Created once per module instance, and both provider methods read it. The holder and the
     * router therefore belong to the same Cicerone only while a single module instance backs the
     * graph.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    fun provideRouter(): Router = cicerone.router

    /**
     * Takes the router as a parameter instead of reading cicerone, so MainNavigator drives
     * whatever Router the graph binds. The app type holder is read from common utils each time
     * this runs.
     */
    @Provides
    fun provideAppNavigator(
        router: Router,
        mainFragmentStarter: MainFragmentStarter,
        commonUtilsApi: CommonUtilsDependencies
    ): AppNavigator = MainNavigator(
        router = router,
        mainFragmentStarter = mainFragmentStarter,
        appTypeHolder = commonUtilsApi.appTypeHolder
    )
}
