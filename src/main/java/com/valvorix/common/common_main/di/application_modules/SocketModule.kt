/*
 * Builds one Cicerone and derives from it the Router, the ProfileTabNavigation wrapping that
 * router, and the NavigatorHolder. Commands sent through the router reach only a navigator set on
 * that same Cicerone's holder.
 */
package com.valvorix.common.common_main.di.application_modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import dagger.Module
import dagger.Provides

/**
 * The profile tab's own navigation: a second Cicerone, apart from the main one.
 */
@Module
class SocketModule {

    /**
     * Unscoped, so each request makes a new Cicerone.
     */
    @Provides
    fun provideProfileCicerone(): Cicerone<Router> = Cicerone.create()

    @Provides
    fun provideProfileRouter(cicerone: Cicerone<Router>): Router = cicerone.router

    @Provides
    fun provideProfileTabNavigation(router: Router): ProfileTabNavigation = ProfileTabNavigation(router)

    @Provides
    fun provideProfileNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.getNavigatorHolder()
}
