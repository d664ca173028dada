package com.valvorix.features.feature_comments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificatorImpl
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.source.impl.CommentNetworkSourceImpl
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

class CommentsTestApp : Application(), AppDependenciesProvider {
    /**
     * The Provider calls the dependencies getter only when the component asks, which is after
     * onCommentsScreen has set backendUrl.
     */
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> by lazy {
        mapOf(CommentsDependencies::class.java to Provider<ComponentDependencies> { FakeCommentsHost.dependencies })
    }
}

/** The host's side of the comments screen: the comments come from the stand-in backend. */
object FakeCommentsHost {
    lateinit var backendUrl: String
    /**
     * Names of the AppNavigator methods called, in call order, kept for as long as the object
     * lives.
     */
    val navigations = mutableListOf<String>()

    /**
     * Builds a proxy of interface T in which each method, whatever its arguments, returns what
     * answer gives for that method's name.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    // Built for each screen, so that each test's screen talks to that test's backend.
    val dependencies: CommentsDependencies get() = run {
        val dispatchers = object : DispatcherProvider {
            override fun getIoDispatcher() = Dispatchers.IO
            override fun getMainDispatcher() = Dispatchers.Main
        }
        // backendUrl is read each time this getter runs, so the Apollo client targets the backend
        // of the test now running.
        val apollo = NetworkClientModule().provideApolloClient(client = OkHttpClient(), endpointProvider = { backendUrl }, defaultEndpointUrl = backendUrl)
        val sources = mapOf(
            "getCommentNetworkSource" to CommentNetworkSourceImpl(apollo, CommentsMapper(CommonMapper())),
            "getResultHandler" to ResultHandlerImpl(dispatchers),
            "getDispatcherProvider" to dispatchers,
            "getCommentCountNotificator" to CommentCountNotificatorImpl(dispatchers),
            "getAuthorizedStatusInteractor" to answering<AuthorizedStatusInteractor> { emptyFlow<Boolean>() },
            "getVoteInteractor" to answering<VoteInteractor> { emptyFlow<Any>() },
            "getAppNavigator" to answering<AppNavigator> { navigations += it; null },
            "getGetCurrentUserInfoInteractor" to object : GetCurrentUserInfoInteractor {
                // Always fails, so the screen sees no signed-in user, and the send test relies on
                // this.
                override suspend fun getUserInfo(): OperationResult<User> = OperationResult.Failure(IllegalStateException("signed out"))
            },
        )
        // A getter not found in sources gets a proxy of its return type whose methods all return
        // null. Proxy requires that return type to be an interface.
        answering<CommentsDependencies> { name ->
            sources[name] ?: Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommentsDependencies::class.java.getMethod(name).returnType)) { _, _, _ -> null }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = CommentsTestApp::class)
class CommentsScreenTest {

    /**
     * Collects every TextView's text depth first in child order. EditText and Button are TextView
     * subclasses, so they are checked first to leave them out.
     */
    private fun View.shownTexts(): List<String> = when {
        this is EditText || this is Button -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    /**
     * Waits up to 30 seconds, idling the main looper every 20 ms so posted UI work runs. It
     * returns without failing on timeout and leaves the assertion after it to fail.
     */
    private fun awaitTexts(fragment: CommentsContainerFragment, done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(fragment.requireView().shownTexts()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens news n1's comments screen over the stand-in backend and waits for its list. */
    private fun onCommentsScreen(check: (StandInBackend, CommentsContainerFragment) -> Unit) =
        StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/comments")!!.toURI())).use { backend ->
            FakeCommentsHost.backendUrl = backend.url()
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = CommentsContainerFragment.newInstance("n1")
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // Any shown text ends this wait, and the tests treat that as the list having loaded.
            awaitTexts(fragment) { it.isNotEmpty() }
            check(backend, fragment)
        }

    @Test
    fun commentsScreenShowsTheContentsCommentsAndDropsADeletedOne() {
        onCommentsScreen { _, fragment ->
            assertEquals(listOf("Bianchi", "Great derby", "3", "Verdi", "Forza", "0"), fragment.requireView().shownTexts())

            // Deleting k1, the first comment, removes its three texts and leaves only the second
            // comment's three.
            ViewModelProvider(fragment)[CommentsScreenViewModel::class.java].deleteComment("k1", isCurrentUser = true)
            awaitTexts(fragment) { it.size == 3 }
            assertEquals(listOf("Verdi", "Forza", "0"), fragment.requireView().shownTexts())
        }
    }

    @Test
    fun aSignedOutUsersSendOpensTheSignInAndSendsNothing() {
        onCommentsScreen { backend, fragment ->
            val bar = (fragment.requireView() as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
            // Only the root's direct children are searched, so exactly one EditText and one Button
            // must sit directly under it.
            bar.filterIsInstance<EditText>().single().setText("Forza Milan")
            val viewModel = ViewModelProvider(fragment)[CommentsScreenViewModel::class.java]
            // Waits until the typed text has reached the ViewModel's state before the click.
            awaitTexts(fragment) { viewModel.container.stateFlow.value.inputText == "Forza Milan" }
            bar.filterIsInstance<Button>().single().performClick()
            fun sent() = backend.requests().any { "SendComment" in it }
            // Whichever comes first ends the wait, so a send that happens makes the check below
            // fail at once instead of waiting out the timeout.
            awaitTexts(fragment) { "openAuthorization" in FakeCommentsHost.navigations || sent() }
            assertTrue(FakeCommentsHost.navigations.toString(), "openAuthorization" in FakeCommentsHost.navigations && !sent())
        }
    }
}
