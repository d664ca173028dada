/*
 * Exercises business-layer interactors against a real Proto DataStore kept in a temporary folder,
 * read through SettingsLocalSourceImpl and the real ResultHandlerImpl. The store, the settings
 * source and the settings repository are lazy and are built on first use, and JUnit makes a new
 * instance for each test, so every test starts from an empty file. All async work runs in one
 * class scope, and tearDown cancels it. Hint and banner tests call "check" then "record shown" in
 * a loop and compare the list of answers. Other tests swap the remote-config lambda, use a proxy
 * that fails on any call, or run the posts component through StandInApollo.run with a data name or
 * null.
 */
package com.valvorix.common.common_bl

import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.valvorix.common.common_bl.matches.domain.MatchesSettingsRepository
import com.valvorix.common.common_bl.matches.domain.impl.CheckShouldShowFavoritesBannerMatchCenterAllInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.IncreaseMatchCenterAllSessionCountInteractorImpl
import com.valvorix.common.common_bl.players.data.PlayerStatsSettingsRepositoryImpl
import com.valvorix.common.common_bl.players.domain.impl.CheckShouldShowPlayerStatsHintInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.IncreasePlayerStatsHintShownCounterInteractorImpl
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.posts.TagPostsPage
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.common.common_bl.settings.data.CheckIsAppInReviewModeInteractorImpl
import com.valvorix.common.common_bl.settings.data.CheckShouldShowTableHintInteractorImpl
import com.valvorix.common.common_bl.settings.data.GetCustomHeadersInteractorImpl
import com.valvorix.common.common_bl.settings.data.SaveCustomHeadersInteractorImpl
import com.valvorix.common.common_bl.settings.data.SaveTableHintIsShownInteractorImpl
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_bl.user.di.UserComponent
import com.valvorix.common.common_bl.user.di.UserDependencies
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_models.domain.settings.CustomHeader
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.domain.models.RemoteSettingsModel
import com.valvorix.core.core_settings.data.SettingsDataStore
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The settings-backed rules of the business layer, over the real settings store and result handler.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessRulesTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failed child from cancelling the store's other coroutines; IO suits
     * file access; tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dataStore by lazy {
        // newFile reserves a unique path, and deleting it means the store starts with no file and
        // reads the serializer's default value.
        val file = folder.newFile("prefs.proto").also { it.delete() }
        // Only one DataStore may be active per file, so this single lazy instance is shared by the
        // settings source and every UserDataLocalSourceImpl the tests create.
        DataStoreFactory.create(SettingsDataStore, scope = scope) { file }
    }
    /**
     * Always reports English as the current, selected language and English as the default, so
     * settings that depend on language are fixed.
     */
    private val languages = object : LanguageRepository {
        override fun getCurrentSettings() = LanguageSettings(selected = true, value = LanguageValue.EN)
        override fun getDefaultSettings() = LanguageSettings(value = LanguageValue.EN)
        override fun getSupportedLanguages(): List<*> = LanguageValue.entries
    }
    /**
     * Hands the settings source the same scope, so anything it launches is cancelled in tearDown.
     */
    private val appScope = object : CoroutineScopeProvider {
        override fun getScope(): CoroutineScope = scope
    }
    private val settings by lazy { SettingsLocalSourceImpl(dataStore, languages, appScope) }
    private val resultHandler = ResultHandlerImpl(DispatcherProviderImpl())
    /**
     * Read on every remote-config call, so a test can change it or make it throw between calls
     * without rebuilding the repository.
     */
    private var versionInReview: () -> String = { "" }
    private val remoteConfig = object : RemoteConfigSource {
        // Every method returns a model built from the current lambda, so whichever method
        // SettingsRepositoryImpl calls sees the same version, and a throwing lambda makes that
        // call throw.
        private fun model() = RemoteSettingsModel(appVersionInReview = versionInReview())
        override suspend fun getConfig() = model()
        override suspend fun getSettings() = model()
        override suspend fun getRemoteSettings() = model()
        override suspend fun getRemoteAdsConfig() = model()
        override suspend fun fetchRemoteConfig() = model()
        override suspend fun fetchRemoteSettings() = model()
        override suspend fun fetchSettings() = model()
    }
    private val settingsRepository by lazy {
        SettingsRepositoryImpl(UserDataLocalSourceImpl(dataStore), settings, remoteConfig, resultHandler)
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun tableHintShowsUntilItWasShownThreeTimes() = runBlocking {
        val check = CheckShouldShowTableHintInteractorImpl(settingsRepository)
        val shown = SaveTableHintIsShownInteractorImpl(settingsRepository)
        // also returns check's result after shown.execute() has run.
        val answers = (1..4).map { check.execute().also { shown.execute() } }
        assertEquals(List(3) { OperationResult.Success(true) } + OperationResult.Success(false), answers)
        // Saving still counts the fourth showing even though the check said false, so the counter
        // reaches 4.
        assertEquals(4, settings.getTableHintCounter())
    }

    @Test
    fun playerStatsHintShowsUntilThirdTimeOrDismissal() = runBlocking {
        val repository = PlayerStatsSettingsRepositoryImpl(resultHandler, settings)
        val check = CheckShouldShowPlayerStatsHintInteractorImpl(repository)
        val increase = IncreasePlayerStatsHintShownCounterInteractorImpl(repository)
        val answers = (1..4).map { check.execute().also { increase.execute() } }
        assertEquals(List(3) { OperationResult.Success(true) } + OperationResult.Success(false), answers)

        // Resetting the count to zero leaves dismissal as the only reason the answer could be
        // false.
        settings.savePlayerMatchStatsHintShownCount(0)
        repository.savePlayerMatchStatsHintDismissed()
        assertEquals(OperationResult.Success(false), check.execute())
    }

    @Test
    fun customHeadersAreSavedAndReadBack() = runBlocking {
        val save = SaveCustomHeadersInteractorImpl(settings, resultHandler)
        val get = GetCustomHeadersInteractorImpl(settings, resultHandler)
        // The three headers go into settings as one string; the read-back lists X-Test in its
        // first position but with its last value "2".
        save.execute(listOf(CustomHeader("X-Test", "1"), CustomHeader("X-Env", "a"), CustomHeader("X-Test", "2")))
        // A repeated name keeps its last value.
        assertEquals(OperationResult.Success(listOf(CustomHeader("X-Test", "2"), CustomHeader("X-Env", "a"))), get.execute())

        // An empty list is stored as an empty string and reads back as an empty list, not as a
        // failure.
        save.execute(emptyList())
        assertEquals("", settings.getCustomHeaders())
        assertEquals(OperationResult.Success(emptyList<CustomHeader>()), get.execute())

        // A header whose value is a JSON object instead of a string cannot be read as a header;
        // the read returns Failure instead of letting an exception escape.
        settings.setCustomHeaders("""{"X-Test":{"nested":"1"}}""")
        assertTrue(get.execute() is OperationResult.Failure)
    }

    @Test
    fun appIsInReviewOnlyWhenTheInstalledVersionIsTheOneInReview() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric's package manager lets the test set the installed versionName that the
        // interactor reads through the context.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "3.1.0"
        val check = CheckIsAppInReviewModeInteractorImpl(settingsRepository, resultHandler, context)

        // Equal versions mean in review; any other string, such as "3.0.9" against "3.1.0", does
        // not.
        versionInReview = { "3.1.0" }
        assertEquals(OperationResult.Success(true), check.execute())
        versionInReview = { "3.0.9" }
        assertEquals(OperationResult.Success(false), check.execute())
        // A failed remote read is passed on, not taken for "not in review".
        versionInReview = { throw IllegalStateException("remote config") }
        assertTrue(check.execute() is OperationResult.Failure)
    }

    @Test
    fun favoritesBannerShowsForTheFirstSixMatchCenterSessions() = runBlocking {
        // Local vars captured by the anonymous repository, so the test can inspect the stored
        // count and switch reads to failing.
        var stored = 0
        var failRead = false
        val repository = object : MatchesSettingsRepository {
            override suspend fun getMatchCenterAllSessionCount(): Result<Int> =
                if (failRead) OperationResult.Failure(IllegalStateException()) else OperationResult.Success(stored)

            override suspend fun setMatchCenterAllSessionCount(count: Int): Result<Unit> =
                OperationResult.Success(Unit).also { stored = count }
        }
        val check = CheckShouldShowFavoritesBannerMatchCenterAllInteractorImpl(repository)
        val increase = IncreaseMatchCenterAllSessionCountInteractorImpl(repository)
        // Seven rounds: checks see counts 0 to 6, so the banner shows for counts 0 to 5 and hides
        // at 6, and after seven increments the stored count is 7.
        val answers = (1..7).map { check.execute().also { increase.execute() } }
        assertEquals(List(6) { OperationResult.Success(true) } + OperationResult.Success(false), answers)

        // A failed read leaves the stored count alone.
        failRead = true
        // Increase reads before it writes, so a failed read makes it return Failure without
        // writing.
        assertTrue(increase.execute() is OperationResult.Failure)
        assertEquals(7, stored)
    }

    @Test
    fun anonymousUserGetsAnEmptyProfileWithoutAskingTheServer() = runBlocking {
        // A JDK proxy whose every method throws AssertionError, so any call to the profile server
        // fails the test.
        val profileSource = Proxy.newProxyInstance(
            ProfileNetworkSource::class.java.classLoader,
            arrayOf(ProfileNetworkSource::class.java),
        ) { _, method, _ -> throw AssertionError("server asked: ${method.name}") } as ProfileNetworkSource
        val user = UserComponent.create(object : UserDependencies {
            override fun getResultHandler() = this@BusinessRulesTest.resultHandler
            // A new UserDataLocalSourceImpl on each call, but always over the same shared store,
            // which holds no user here; hence the default User() and the empty id.
            override fun getUserDataLocalSource() = UserDataLocalSourceImpl(dataStore)
            override fun getProfileNetworkSource() = profileSource
            override fun getMainSettings() = this@BusinessRulesTest.settings
        })
        assertEquals(OperationResult.Success(User()), user.getCurrentUserInfoInteractor().getUserInfo())
        assertEquals(OperationResult.Success(""), user.getCurrentUserIdInteractor().getUserId())
    }

    /**
     * Runs block inside StandInApollo.run with the given data name (or null) and returns its
     * result. The dependencies wrap the client StandInApollo supplies; block receives the builder
     * with dependencies already set and builds the component itself.
     */
    private fun <T> posts(data: String?, block: suspend (PostsComponent.PostsComponentBuilder) -> T) = StandInApollo.run(data) { apollo ->
        val dependencies = object : PostsDependencies {
            // The posts source is built from fresh mapper instances, with PostsMapper taking its
            // own set.
            override fun getPostsNetworkSource() = PostsFeedNetworkSourceImpl(
                apollo, PostsMapper(TagMapper(), NetworkModelMapper(), CommonMapper(), ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper()), SportFilterMapper(), LanguageMapper(), TagMapper(), NetworkMatchMapper(CommonMapper()), FlagMapper(),
            )
            override fun getResultHandler() = this@BusinessRulesTest.resultHandler
            override fun getMainSettings() = settings
            override fun getUserSettings() = UserDataLocalSourceImpl(dataStore)
        }
        block(PostsComponent.createBuilder().dependencies(dependencies))
    }

    /** A tag's posts through the posts component as the host builds it, against the stand-in backend. */
    @Test
    fun bothPostsInteractorsLoadTheTagsPostsAndMissingDataIsAFailure() {
        // Page 1, size 20, for tag "club" through the use case.
        val page = posts("tag_posts") { it.build().postsUseCase.getPostsPage("club", 1, 20) }
        assertTrue(page.toString(), page is OperationResult.Success)
        // The cast also smart-casts page, so page.data on the next line needs no second cast.
        assertEquals(listOf("p1", "p2"), (page as OperationResult.Success<TagPostsPage>).data.posts.map { it.id })
        assertTrue(page.data.hasMore)
        // The repository is called directly, for page 2, and the titles are checked instead of the
        // ids.
        val plain = posts("tag_posts") { it.build().postsRepositoryImpl.getPosts("club", 2, 20) }
        assertEquals(listOf("Derby day", "Training"), (plain as OperationResult.Success<TagPostsPage>).data.posts.map { it.title })
        // With no data the use case returns Failure carrying EmptyServerDataException and does not
        // throw.
        val missing = posts(null) { it.build().postsUseCase.getPostsPage("club", 1, 20) }
        assertTrue((missing as OperationResult.Failure<*>).exception is EmptyServerDataException)
    }
}
