package com.valvorix.features.tags.feature_tag_career

import android.app.Application
import android.view.View
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.PlayerListMapper
import com.valvorix.core.core_network.mapper.PlayerPositionMapper
import com.valvorix.core.core_network.mapper.TagCareerMapper
import com.valvorix.core.core_network.source.impl.TagCareerNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_career.di.TagCareerDependencies
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import com.valvorix.features.tags.feature_tag_matches.showTab
import com.valvorix.features.tags.feature_tag_matches.shownTexts
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dependency map reads `host` each time the provider is invoked, so assigning it before the
 * fragment attaches is enough.
 */
class CareerTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(TagCareerDependencies::class.java to Provider<ComponentDependencies> { host })

    companion object {
        // lateinit: a lookup before the test assigns it throws
        // UninitializedPropertyAccessException.
        lateinit var host: TagCareerDependencies
    }
}

/** A person's career tab shows the clubs, seasons and trophies the stand-in backend has for the person, in the columns of the position played most. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CareerTestApp::class)
class CareerTabTest {

    @Test
    fun theCareerTabShowsThePlayHistoryAndTrophiesAndAClubClickClosesItsSeasons() {
        val shown = StandInApollo.run("tag_career") { apollo ->
            CareerTestApp.host = object : TagCareerDependencies {
                override fun getNetworkSource() = TagCareerNetworkSourceImpl(
                    apollo, TagCareerMapper(CommonMapper(), DateFormatterImpl()), PlayerPositionMapper(), PlayerListMapper(), LanguageMapper(), CommonMapper(),
                )
                override fun getResultHandler() = ResultHandlerImpl(object : DispatcherProvider {
                    override fun getIoDispatcher() = Dispatchers.IO
                    override fun getMainDispatcher() = Dispatchers.Main
                })
                // Unlike the other tests' settings proxies, this one answers "en" to every method,
                // whatever its name.
                override fun getMainSettings(): MainSettingsDataSource =
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainSettingsDataSource::class.java)) { _, _, _ -> "en" } as MainSettingsDataSource
                // Single strings read as "-" and plurals are empty, so labels built from resources
                // show those values, not real text.
                override fun getResourceManager() = object : ResourceManager {
                    override fun getString(resId: Int): String = "-"
                    override fun getString(resId: Int, vararg formatArgs: Any): String = "-"
                    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
                    override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
                }
            }
            val tab = CareerFragment.create("striker")
            // Waits until the club trophy row "Milan  1" shows, which means the career data has
            // been rendered.
            val opened = showTab(tab) { "Milan  1" in it }
            // a click on the club closes its seasons
            ArrayList<View>().also { tab.requireView().findViewsWithText(it, "Milan  9", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
            // Waits until the season row is gone and pairs that snapshot with the one taken before
            // the click.
            opened to shownTexts(tab) { "2025/26  30  25  10" !in it }
        }
        // the club with a goalkeeper's totals (apps, conceded, clean sheets), its first season opened, and its trophies
        assertTrue(shown.first.toString(), shown.first.containsAll(listOf("Milan  9  2022--  120  90  35", "2025/26  30  25  10", "Milan  1")))
        // After the click, the season row is gone while the trophy row stays.
        assertTrue(shown.second.toString(), "2025/26  30  25  10" !in shown.second && "Milan  1" in shown.second)
    }
}
