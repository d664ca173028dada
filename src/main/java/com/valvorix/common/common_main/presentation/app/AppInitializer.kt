/*
 * initializeDependencies gets no Application and runs first; implementations receive the
 * Application only in setup and start.
 */
package com.valvorix.common.common_main.presentation.app

import android.app.Application

/**
 * The application's start, in the order App runs it: dependencies, then setup before
 * Application.onCreate, then start after it.
 */
interface AppInitializer {

    fun initializeDependencies()

    fun setup(application: Application)

    fun start(application: Application, packageName: String)
}
