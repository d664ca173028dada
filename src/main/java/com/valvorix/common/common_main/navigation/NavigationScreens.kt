/*
 * Builds the Cicerone screens the app navigates to. Each public function captures its arguments in
 * a FragmentScreen or ActivityScreen, and the router runs the captured lambda later, when it opens
 * the destination. Fragment screens hand off to a private builder that receives Cicerone's
 * FragmentFactory and returns the fragment's newInstance result. Activity screens build intents
 * that open a URL, offer an app chooser, share a link or restart the main activity. No state is
 * kept between calls, and each call returns a new screen object.
 */
package com.valvorix.common.common_main.navigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.example.feature_search.presentation.screen.SearchFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

/**
 * Each function only wraps its arguments in a lambda. Nothing about the destination is built until
 * the router invokes that lambda.
 */
object NavigationScreens {

    /**
     * The builder lambda receives the FragmentFactory as it and passes it to the private builder
     * below.
     */
    fun selectLanguage() = FragmentScreen { selectLanguageScreen(it) }

    /**
     * groupId and groupType pass through unchanged, in the same order, to
     * SelectedTournamentsGroupFragment.newInstance.
     */
    fun selectedTournamentsGroup(groupId: String, groupType: String) =
        FragmentScreen { selectedTournamentsGroupScreen(groupId, groupType, it) }

    /**
     * Only blogId is required; the other fields default to null. The lambda passes them
     * positionally in blogScreen's order, which starts with title and subtitle and puts blogId
     * third. Most of them are String, so a swapped argument would still compile.
     */
    fun blog(
        blogId: String,
        title: String? = null,
        subtitle: String? = null,
        description: String? = null,
        imageUrl: String? = null,
        ownerName: String? = null,
        ownerLogo: String? = null,
    ) = FragmentScreen { blogScreen(title, subtitle, blogId, description, imageUrl, ownerName, ownerLogo, it) }

    fun profileSettings() = FragmentScreen { profileSettingsScreen(it) }

    fun subscription() = FragmentScreen { subscriptionScreen(it) }

    /**
     * chatId is captured now and reaches ChatFragment.newInstance only when the screen is created.
     */
    fun chat(chatId: String) = FragmentScreen { chatScreen(chatId, it) }

    /**
     * Opens the tag screen through newInstanceById, with objectId allowed to be null.
     * tagsMainWithObject below supplies the object's details directly instead.
     */
    fun tagsMain(tagId: String, objectId: String?) = FragmentScreen { tagsMainScreenById(tagId, objectId, it) }

    fun hiddenSettings() = FragmentScreen { hiddenSettingsScreen(it) }

    /**
     * tagCategory arrives as a String and becomes a TagCategory enum only inside tagsMainScreen.
     */
    fun tagsMainWithObject(
        tagId: String,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ) = FragmentScreen {
        // The arguments go through in declaration order, with the FragmentFactory last.
        tagsMainScreen(
            tagId,
            tagCategory,
            tagObjectName,
            tagObjectLogo,
            tagObjectId,
            it
        )
    }

    /**
     * The imageView string is handed unchanged to ImageViewerFragment.newInstance.
     */
    fun imageViewer(imageView: String) = FragmentScreen { imageViewerScreen(imageView, it) }

    fun tournamentsMain() = FragmentScreen { tournamentsMainScreen(it) }

    fun matchCenter() = FragmentScreen { matchCenterScreen(it) }

    fun discussion(threadId: String) = FragmentScreen { discussionScreen(threadId, it) }

    /**
     * A null tab passes through as null, so MatchMainFragment.newInstance decides which tab opens
     * first.
     */
    fun matchMain(matchId: String, tab: MatchMainFragment.StartTab? = null) =
        FragmentScreen { matchMainScreen(matchId, tab, it) }

    /**
     * Comments on news use CommentsContainerFragment.newInstance. Comments on posts, in
     * postComments, use the same container through newInstanceForPost.
     */
    fun comments(newsId: String) = FragmentScreen { commentsContainerScreen(newsId, it) }

    /**
     * newsMediaUrl lands in newsScreen's parameter named title and becomes
     * NewsFragment.newInstance's second argument.
     */
    fun news(newsId: String, newsMediaUrl: String?) = FragmentScreen { newsScreen(newsId, newsMediaUrl, it) }

    /**
     * Builds an ACTION_VIEW intent for the URL. The Context parameter is declared but the intent
     * is built from the url alone.
     */
    fun externalLink(url: String, appTypeGroup: AppTypeGroup) =
        ActivityScreen { context: Context ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).let {
                // addFlags returns the same intent, so both branches yield that intent. Every
                // group except FLAGMAN gets FLAG_ACTIVITY_NEW_TASK; for FLAGMAN the intent is
                // returned with no flag added.
                if (appTypeGroup != AppTypeGroup.FLAGMAN) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) else it
            }
        }

    /**
     * Wraps a view intent for the URL in a system chooser with a null title, so the user picks the
     * app instead of a default handler opening it.
     */
    fun chooser(url: String) =
        ActivityScreen {
            // In this lambda, it is the Context that Cicerone passes. It is needed to build the
            // ComponentName of MainActivity.
            Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null).apply {
                // The exclusion extra is added only on API 24 (N) and later. On older versions the
                // chooser is built without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Keeps this app out of the chooser list
                    putExtra(
                        Intent.EXTRA_EXCLUDE_COMPONENTS,
                        arrayOf(ComponentName(it, MainActivity::class.java))
                    )
                }
            }
        }

    /**
     * The app's activity anew, in a task of its own, so that a changed language or theme applies.
     */
    fun restartedApp() = ActivityScreen { context: Context ->
        Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Sends the link as plain text via ACTION_SEND wrapped in a chooser with a null title. The
     * Context is not read.
     */
    fun share(link: String) = ActivityScreen {
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null)
    }

    /**
     * Uses the post variant of the comments container, newInstanceForPost, rather than the news
     * one in comments.
     */
    fun postComments(postId: String) = FragmentScreen { postCommentsScreen(postId, it) }

    /**
     * As with news, postMediaUrl is passed on through postScreen's parameter named title.
     */
    fun post(postId: String, postMediaUrl: String?) = FragmentScreen { postScreen(postId, postMediaUrl, it) }

    fun postEditor(postId: String) = FragmentScreen { postEditorScreen(postId, it) }

    /**
     * source may be null and is forwarded with named arguments, together with isEnabled, to
     * PostsContainerFragment.
     */
    fun postsContainer(source: String?, isEnabled: Boolean) =
        FragmentScreen { postsContainerScreen(source, isEnabled, it) }

    /**
     * userId selects whose profile the container fragment shows.
     */
    fun profileContainer(userId: String) = FragmentScreen { profileContainerScreen(userId, it) }

    fun profileEdit(userId: String) = FragmentScreen { profileEditScreen(userId, it) }

    fun profileNotifications() = FragmentScreen { profileNotificationsScreen(it) }

    /**
     * Builds the same ProfileNotificationsFragment.newInstance() call as profileNotifications,
     * with no argument telling the two apart.
     */
    fun profileNotificationsDefault() = FragmentScreen { profileNotificationsDefaultScreen(it) }

    /**
     * isFromSettings is forwarded to ProfileResetPasswordFragment.newInstance unchanged.
     */
    fun resetPassword(isFromSettings: Boolean) = FragmentScreen { resetPasswordScreen(isFromSettings, it) }

    /**
     * isModal is forwarded unchanged to ProfileSignInFragment.newInstance.
     */
    fun signIn(isModal: Boolean) = FragmentScreen { signInScreen(isModal, it) }

    /**
     * isModal is forwarded unchanged to ProfileSignUpFragment.newInstance.
     */
    fun signUp(isModal: Boolean) = FragmentScreen { signUpScreen(isModal, it) }

    fun rules() = FragmentScreen { rulesScreen(it) }

    fun search() = FragmentScreen { searchScreen(it) }

    /**
     * The flag passed to SearchFragment.newInstance is fixed to true for every search screen built
     * here.
     */
    private fun searchScreen(factory: FragmentFactory): Fragment = SearchFragment.newInstance(true)

    private fun selectLanguageScreen(factory: FragmentFactory): Fragment = SelectLanguageFragment.newInstance()

    private fun selectedTournamentsGroupScreen(groupId: String, groupType: String, factory: FragmentFactory): Fragment =
        SelectedTournamentsGroupFragment.newInstance(groupId, groupType)

    private fun profileSettingsScreen(factory: FragmentFactory): Fragment = ProfileSettingsFragment.newInstance()

    /**
     * The parameter order here, with title and subtitle before blogId, is the order
     * BlogFragment.newInstance receives.
     */
    private fun blogScreen(
        title: String?,
        subtitle: String?,
        blogId: String,
        description: String?,
        imageUrl: String?,
        ownerName: String?,
        ownerLogo: String?,
        factory: FragmentFactory
    ): Fragment = BlogFragment.newInstance(title, subtitle, blogId, description, imageUrl, ownerName, ownerLogo)

    private fun subscriptionScreen(factory: FragmentFactory): Fragment = SubscriptionFragment.newInstance()

    private fun chatScreen(chatId: String, factory: FragmentFactory): Fragment = ChatFragment.newInstance(chatId)

    private fun hiddenSettingsScreen(factory: FragmentFactory): Fragment = HiddenSettingsFragment.newInstance()

    /**
     * TagCategory.valueOf runs when the fragment is created, not when the screen is built. A
     * string must match a constant's name exactly, case included, or valueOf throws
     * IllegalArgumentException at that point.
     */
    private fun tagsMainScreen(
        tagId: String,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        factory: FragmentFactory
    ): Fragment = TagsMainFragment.newInstance(
        tag = tagId,
        tagCategory = TagCategory.valueOf(tagCategory),
        tagObjectName = tagObjectName,
        tagObjectLogo = tagObjectLogo,
        tagObjectId = tagObjectId,
    )

    /**
     * objectId may be null and is passed on as is.
     */
    private fun tagsMainScreenById(tagId: String, objectId: String?, factory: FragmentFactory): Fragment =
        TagsMainFragment.newInstanceById(tagId, objectId)

    private fun imageViewerScreen(imageView: String, factory: FragmentFactory): Fragment =
        ImageViewerFragment.newInstance(imageView)

    private fun tournamentsMainScreen(factory: FragmentFactory): Fragment = TournamentsMainFragment.newInstance()

    /**
     * canGoBack is always true for a match center opened through this route.
     */
    private fun matchCenterScreen(factory: FragmentFactory): Fragment =
        MatchCenterMainFragment.newInstance(canGoBack = true)

    private fun discussionScreen(threadId: String, factory: FragmentFactory): Fragment =
        DiscussionFragment.newInstance(threadId)

    /**
     * The optional start tab is passed straight through, null included.
     */
    private fun matchMainScreen(matchId: String, tab: MatchMainFragment.StartTab?, factory: FragmentFactory): Fragment =
        MatchMainFragment.newInstance(matchId, tab)

    private fun commentsContainerScreen(newsId: String, factory: FragmentFactory): Fragment =
        CommentsContainerFragment.newInstance(newsId)

    /**
     * The title parameter here carries whatever news() captured as newsMediaUrl.
     */
    private fun newsScreen(newsId: String, title: String?, factory: FragmentFactory): Fragment =
        NewsFragment.newInstance(newsId, title)

    /**
     * Same container class as commentsContainerScreen, built through its post-specific factory
     * method.
     */
    private fun postCommentsScreen(postId: String, factory: FragmentFactory): Fragment =
        CommentsContainerFragment.newInstanceForPost(postId)

    /**
     * title receives the postMediaUrl captured by post().
     */
    private fun postScreen(postId: String, title: String?, factory: FragmentFactory): Fragment =
        PostFragment.newInstance(postId, title)

    private fun postEditorScreen(postId: String, factory: FragmentFactory): Fragment =
        PostEditorFragment.newInstance(postId)

    /**
     * Named arguments keep source and isEnabled matched to PostsContainerFragment's parameters
     * whatever their order there.
     */
    private fun postsContainerScreen(source: String?, isEnabled: Boolean, factory: FragmentFactory): Fragment =
        PostsContainerFragment.newInstance(source = source, isEnabled = isEnabled)

    private fun profileContainerScreen(userId: String, factory: FragmentFactory): Fragment =
        ProfileContainerFragment.newInstance(userId)

    private fun profileEditScreen(userId: String, factory: FragmentFactory): Fragment =
        ProfileEditFragment.newInstance(userId)

    private fun profileNotificationsScreen(factory: FragmentFactory): Fragment =
        ProfileNotificationsFragment.newInstance()

    /**
     * Identical to profileNotificationsScreen: both call the no-argument newInstance.
     */
    private fun profileNotificationsDefaultScreen(factory: FragmentFactory): Fragment =
        ProfileNotificationsFragment.newInstance()

    private fun resetPasswordScreen(isFromSettings: Boolean, factory: FragmentFactory): Fragment =
        ProfileResetPasswordFragment.newInstance(isFromSettings)

    private fun signInScreen(isModal: Boolean, factory: FragmentFactory): Fragment =
        ProfileSignInFragment.newInstance(isModal)

    private fun signUpScreen(isModal: Boolean, factory: FragmentFactory): Fragment =
        ProfileSignUpFragment.newInstance(isModal)

    /**
     * Like the other builders, it receives the factory but creates the fragment through its own
     * newInstance.
     */
    private fun rulesScreen(factory: FragmentFactory): Fragment =
        RulesFragment.newInstance()
}
