/*
 * Provides the settings core with a context, a coroutine scope provider and a language repository.
 * The scope provider is forwarded from the utilities graph, and the other two are returned as
 * given.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_settings.di.CoreSettingsDependencies

class CoreSettingsDependenciesImpl(
    private val context: Context,
    private val languagesProvider: LanguageRepository,
    private val commonUtilsApi: CommonUtilsDependencies
) : CoreSettingsDependencies {

    override fun getContext(): Context = context

    /**
     * The member named getDispatchers returns the CoroutineScopeProvider from the utilities graph.
     */
    override fun getDispatchers(): CoroutineScopeProvider = commonUtilsApi.coroutineScopeProvider

    override fun getLanguageManager(): LanguageRepository = languagesProvider
}
