/*
 * Builds a ClubFeedPostsViewModel over the real posts component, wired to the Apollo client that
 * StandInApollo.run provides for a named folder, and waits for its first state with posts. Every
 * collaborator the posts path does not need is a reflective proxy or a small object answering a
 * fixed value, so only the posts repository reaches the network. clubPosts owns the whole wiring
 * and hands the view model to a suspending block with a time limit. The test reads the state flow
 * until posts arrive, then checks the rendered items.
 */
package com.valvorix.features.clubs

import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The club feed's posts tab: the club's posts from the stand-in backend, through the posts component. */
@RunWith(RobolectricTestRunner::class)
class ClubFeedPostsViewModelTest {

    /**
     * Creates a dynamic proxy of interface T that routes every call to answer with the method name
     * and its arguments; a call with no arguments passes an empty array, so answer never receives
     * null for args.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Runs the block inside StandInApollo.run for the given folder and returns the block's result,
     * so a test gets back whatever value it awaited from the view model.
     */
    private fun <T> clubPosts(folder: String?, block: suspend (ClubFeedPostsViewModel) -> T) = StandInApollo.run(folder) { apollo ->
        val resultHandler = ResultHandlerImpl(DispatcherProviderImpl())
        val posts = PostsComponent.create(object : PostsDependencies {
            // The posts network source is built from the real mappers, so responses go through the
            // same parsing as the component's own path.
            override fun getPostsNetworkSource() = PostsFeedNetworkSourceImpl(
                apollo, PostsMapper(TagMapper(), NetworkModelMapper(), CommonMapper(), ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper()), SportFilterMapper(), LanguageMapper(), TagMapper(), NetworkMatchMapper(CommonMapper()), FlagMapper(),
            )
            override fun getResultHandler() = resultHandler
            // Every settings call answers "en", whatever the method, so any language lookup sees
            // English.
            override fun getMainSettings() = answering<MainSettingsDataSource> { _, _ -> "en" }
            override fun getUserSettings() = answering<UserDataLocalSource> { _, _ -> "" }
        })
        // Every string resource resolves to the same fixed text, so mapping never reads Android
        // resources and the assertions depend only on ids and item types.
        val resources = object : ResourceManager {
            override fun getString(resId: Int): String = "text"
            override fun getString(resId: Int, vararg formatArgs: Any): String = "text"
            override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = "text"
            override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = "text"
        }
        // The reducer is the real ClubFeedPostsState with the real mapper, so renderItems are
        // produced exactly as ClubFeedPostsMapper lays them out.
        val viewModel = ClubFeedPostsViewModel(
            tagId = "club",
            reducer = ClubFeedPostsState(ClubFeedPostsMapper(resources)),
            getPostsInteractor = posts.postsRepositoryImpl,
            getCurrentUserInfoInteractor = object : GetCurrentUserInfoInteractor {
                // The current-user lookup always fails, so no user-specific data enters the state.
                override suspend fun getUserInfo(): OperationResult<User> = OperationResult.Failure(IllegalStateException("guest"))
            },
            getHeaderBannerAdInteractor = object : GetHeaderBannerAdInteractor {
                // The header banner lookup succeeds with no ad.
                override suspend fun execute(): OperationResult<HeaderBannerAd?> = OperationResult.Success(null)
            },
            adsRepository = answering<AdsRepository> { name, args -> if (name == "insertAdAt") Pair(args[1], null) else null },
            complaintsInteractor = answering { _, _ -> null },
            addReactionsToContentInteractor = answering { _, _ -> null },
            permanentlyBanUserInteractor = answering { _, _ -> null },
            temporaryBanUserInteractor = answering { _, _ -> null },
            deleteUserPostInteractor = object : DeleteUserPostInteractor {
                // Deleting a post always succeeds and changes nothing.
                override suspend fun execute(id: String): OperationResult<Unit> = OperationResult.Success(Unit)
            },
        )
        // The block gets 30 seconds; a view model that never reaches the awaited state fails the
        // test with a timeout instead of hanging.
        withTimeout(30_000) { block(viewModel) }
    }

    /**
     * The tag_posts folder must yield exactly p1 and p2, followed somewhere by a LoadingItem row
     * for the next page.
     */
    @Test
    fun theClubsPostsShowWithALoaderForTheNextPage() {
        // first suspends until a state with a non-empty posts list is emitted and returns that
        // state; earlier empty states are skipped.
        val state = clubPosts("tag_posts") { vm -> vm.container.stateFlow.first { it.posts.isNotEmpty() } }
        assertEquals(listOf("p1", "p2"), state.renderItems.filterIsInstance<PostAdItem>().map { it.id })
        assertTrue(state.renderItems.any { it is LoadingItem })
    }
}
