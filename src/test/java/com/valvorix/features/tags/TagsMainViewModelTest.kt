/*
 * Tests TagsMainInteractorImpl and TagsMainViewModel against an in-memory TagsMainRepository whose
 * fresh and cached answers come from two maps and whose calls are logged in order. One test checks
 * the state the view model settles on after a fresh load. The other traces which source the
 * interactor tries first for each id, and what it falls back to.
 */
package com.valvorix.features.tags

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractorImpl
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabUiMapper
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tags main page: the loaded tag fills the state the page renders, and the load order depends
 * on whether the id is a name or a number.
 */
@RunWith(RobolectricTestRunner::class)
class TagsMainViewModelTest {

    /**
     * Each repository call appends load or cache with its id after its result is built, which
     * gives the order of the calls.
     */
    private val calls = mutableListOf<String>()
    /**
     * The tag returned for each id by loadTags and loadCachedTags; an id missing from a map makes
     * that call fail. JUnit builds a new test instance for every test, so both maps start empty.
     */
    private var fresh: Map<String, MatchTags> = emptyMap()
    private var cached: Map<String, MatchTags> = emptyMap()

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Success with the tag, or Failure carrying a NoSuchElementException with the id when the map
     * has no tag for it.
     */
    private fun found(tag: MatchTags?, id: String) =
        tag?.let { OperationResult.Success(it) } ?: OperationResult.Failure(NoSuchElementException(id))

    private val interactor = TagsMainInteractorImpl(
        object : TagsMainRepository {
            override suspend fun loadTags(tagId: String, lastSync: String) = found(fresh[tagId], tagId).also { calls += "load $tagId" }
            override suspend fun loadCachedTags(tagId: String, lastSync: String) = found(cached[tagId], tagId).also { calls += "cache $tagId" }
        },
        proxy<MainSettingsDataSource> { if (it == "getLanguage") "" else null },
        object : DispatcherProvider {
            // Unconfined runs the repository calls at once in the calling coroutine, so no IO
            // thread is involved.
            override fun getIoDispatcher() = Dispatchers.Unconfined
            override fun getMainDispatcher() = Dispatchers.Main
        },
    )

    /**
     * Builds a team tag whose name is Club followed by the id, whose logo is logo- followed by the
     * id and whose tagHRU is /club/ followed by the id, as the assertions below read them back.
     */
    private fun tag(id: String, vararg tabs: TagTabType) =
        MatchTags(id, "slug-$id", "logo-$id", "/club/$id", TagCategory.FOOTBALL_TEAM, "Club $id", tabs.toList())

    @Test
    fun loadedTagFillsThePageWithTheTabsItCanShow() = runBlocking {
        fresh = mapOf("club" to tag("club", TagTabType.NEWS, TagTabType.FIXTURES, TagTabType.RESULTS, TagTabType.TEAMS))
        val viewModel = TagsMainViewModel(
            tagId = "club",
            selectedTab = TagsTab.SQUAD,
            tournamentId = null,
            tagsMainInteractor = interactor,
            userDataLocalSource = proxy<UserDataLocalSource> { "" },
            appNavigator = proxy<AppNavigator> { null },
            eventMediator = EventMediatorImpl(),
            tabUIMapper = TagsTabUiMapper(),
        )

        // Waits up to 30 seconds for the first state that is no longer loading.
        val shown = withTimeout(30_000) { viewModel.container.stateFlow.first { !it.loading } }

        // The tag's four tab types come out as two tabs, and the tab passed as selectedTab becomes
        // the start tab.
        assertEquals(listOf(TagsTab.CALENDAR, TagsTab.SQUAD), shown.availableTabs)
        assertEquals(listOf("Club club", "logo-club", "/club/club"), listOf(shown.tagObjectName, shown.tagObjectLogo, shown.tagHRU))
        assertEquals(TagsTab.SQUAD, shown.startTab)
        assertEquals(false, shown.error)
    }

    @Test
    fun aNamedTagLoadsFreshFirstAndANumericOneFromTheCacheFirst() = runBlocking {
        // fresh stays empty in this test, so every fresh load fails. Trace: club tries fresh,
        // fails, then the cache succeeds. 42 succeeds from the cache with no fresh call. 7 fails
        // in the cache and then in fresh, so its first result is a Failure.
        cached = mapOf("club" to tag("club"), "42" to tag("42"))

        val named = interactor.reloadData("club").first()
        val numeric = interactor.reloadData("42").first()
        val missing = interactor.reloadData("7").first()

        assertEquals("Club club", (named as OperationResult.Success).data.name)
        assertEquals("Club 42", (numeric as OperationResult.Success).data.name)
        assertTrue(missing is OperationResult.Failure)
        assertEquals(listOf("load club", "cache club", "cache 42", "cache 7", "load 7"), calls)
    }
}
