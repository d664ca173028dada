package com.valvorix.features.tags

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractorImpl
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsPage
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsHeaderScreenProvider
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainScreenState
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class TagsMainTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(TagsMainDependencies::class.java to Provider<ComponentDependencies> { FakeTagsMain })
}

/** A tag page host: the repository answers from [tags] and records the calls; pages are plain fragments. */
object FakeTagsMain : TagsMainDependencies {
    val calls = mutableListOf<String>()
    var tags: Map<String, MatchTags> = emptyMap()
    var cached: Map<String, MatchTags> = emptyMap()
    var shownStates = mutableListOf<TagsMainScreenState>()

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun found(tag: MatchTags?, id: String) =
        tag?.let { OperationResult.Success(it) } ?: OperationResult.Failure(NoSuchElementException(id))

    override fun getTagsMainRepository() = object : TagsMainRepository {
        override suspend fun loadTags(tagId: String, lastSync: String) = found(tags[tagId], tagId).also { calls += "load $tagId" }
        override suspend fun loadCachedTags(tagId: String, lastSync: String) = found(cached[tagId], tagId).also { calls += "cache $tagId" }
    }

    override fun getMainSettings(): MainSettingsDataSource = proxy { if (it == "getLastSync") "" else null }

    override fun getCoroutines() = object : DispatcherProvider {
        override fun getIoDispatcher() = Dispatchers.Unconfined
        override fun getMainDispatcher() = Dispatchers.Main
    }

    override fun getNavigation(): AppNavigator = proxy { null }

    override fun getEventMediator() = EventMediatorImpl()

    override fun getUserDataLocalSource(): UserDataLocalSource = proxy { "" }

    override fun getScreensCounter(): ScreensCounter = proxy { Unit }

    override fun getTagsHeaderScreenProvider() = object : TagsHeaderScreenProvider {
        override fun create(tagId: String, tagCategory: TagCategory, tagObjectName: String, tagObjectLogo: String, tagObjectId: String): Fragment? = null
    }

    override fun getTagsMainPagesProvider() = object : TagsMainPagesProvider {
        override fun createPages(state: TagsMainScreenState): List<TagsPage> {
            shownStates += state
            return state.availableTabs.map { tab -> TagsPage(tab, tab.name, ::Fragment) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TagsMainTestApp::class)
class TagsMainFragmentTest {

    private fun tag(id: String, vararg tabs: TagTabType) =
        MatchTags(id, "slug-$id", "logo-$id", "/club/$id", TagCategory.FOOTBALL_TEAM, "Club $id", tabs.toList())

    @Test
    fun tagPageShowsATabForEachPageTheTagHas() {
        FakeTagsMain.calls.clear()
        FakeTagsMain.shownStates.clear()
        FakeTagsMain.tags = mapOf("club" to tag("club", TagTabType.NEWS, TagTabType.FIXTURES, TagTabType.RESULTS, TagTabType.TEAMS))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TagsMainFragment.createWithStartTab("club", null))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = activity.findViewById<View>(android.R.id.content)!!
        val tabs = view.findViewById<TabLayout>(com.valvorix.features.tag.feature_tags_main.R.id.tl_tabs)!!
        assertEquals(listOf("CALENDAR", "SQUAD"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val shown = FakeTagsMain.shownStates.last()
        assertEquals(Triple("Club club", "logo-club", "/club/club"), Triple(shown.tagObjectName, shown.tagObjectLogo, shown.tagHRU))
        assertEquals(listOf(TagsTab.CALENDAR, TagsTab.SQUAD), shown.availableTabs)
        assertEquals(View.VISIBLE, tabs.visibility)
    }

    @Test
    fun aNamedTagLoadsFreshFirstAndANumericOneFromTheCacheFirst() = runBlocking {
        FakeTagsMain.calls.clear()
        FakeTagsMain.tags = emptyMap()
        FakeTagsMain.cached = mapOf("club" to tag("club"), "42" to tag("42"))
        val interactor = TagsMainInteractorImpl(FakeTagsMain.getTagsMainRepository(), FakeTagsMain.getMainSettings(), FakeTagsMain.getCoroutines())

        val named = interactor.reloadData("club").first()
        val numeric = interactor.reloadData("42").first()
        val missing = interactor.reloadData("7").first()

        assertEquals("Club club", (named as OperationResult.Success).data.name)
        assertEquals("Club 42", (numeric as OperationResult.Success).data.name)
        assertEquals(true, missing is OperationResult.Failure)
        assertEquals(listOf("load club", "cache club", "cache 42", "cache 7", "load 7"), FakeTagsMain.calls)
    }
}
