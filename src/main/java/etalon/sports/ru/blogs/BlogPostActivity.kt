/*
 * Shows one blog post as a single RecyclerView list: header, photo, title, content blocks with ads
 * swapped in, tags, actions, sponsor block, comments with an optional pinned ad, and an optional
 * embedded web video on top. The view model is asked to load the post shortly after the enter
 * animation. Its LiveData results reach showPost or handleError. Injected presenters take this
 * activity as their view and call back through the implemented view interfaces for comments,
 * reactions, complaints, suggestions, bans, banners and promos. The adapter gets a long list of
 * callbacks that route taps to navigation, analytics, dialogs and those presenters. One EditText
 * and send button serve both writing and editing comments. A one-second handler loop counts time
 * on screen between onResume and onStop, when time and paragraph statistics are logged.
 */
package etalon.sports.ru.blogs

import adblocks.AdBlockModel
import adsdi.adsModule
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import analytics.ErrorReason
import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import auth.Auth
import ban.BanPresenter
import ban.BanView
import banner.BannerPresenter
import banner.BannerView
import betting.CustomAd
import blocks.ActionsBlock
import blocks.PollViewHolder
import blocks.PreviewBlock
import blocks.TagsBlock
import blocks.TitleDateBlock
import blocks.VideoBlock
import blog.BlogHeaderModel
import blog.BlogPostAdapter
import blog.BlogPostViewModel
import blog.BlogTitleModel
import blogdi.blogModule
import browser.LinkOpener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import commentdi.commentActionsModule
import commentdi.commentsModule
import commentitems.CommentItem
import commentitems.CommentThreadItem
import commentitems.CommentsFooter
import commentitems.CommentsHeader
import commentitems.DeletedComment
import commentitems.ReplyItem
import comments.CommentPath
import comments.CommentsPresenter
import comments.CommentsView
import common.EventBus
import common.TextWatcherAdapter
import complaint.ComplaintPresenter
import complaint.ComplaintType
import complaint.ComplaintView
import complaintdialog.ComplaintDialog
import content.AdBlock
import content.BlogPostModel
import content.ContentBlock
import content.TagArchive
import content.TagExtra
import core.BaseActivity
import core.Navigator
import dialogs.CommentDialogs
import editpanel.EditPanel
import etalon.sports.ru.api.error.AlreadyExistsErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.blogs.databinding.ActivityBlogPostBinding
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.content.model.PhotoLabelModel
import etalon.sports.ru.content.model.PollModel
import etalon.sports.ru.content.ui.poll.PollGroupView
import etalon.sports.ru.extension.copyToClipboard
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.hasItems
import etalon.sports.ru.extension.hideKeyboard
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.loadAvatarPlaceholder
import etalon.sports.ru.extension.showKeyboard
import etalon.sports.ru.extension.showSnackbar
import etalon.sports.ru.extension.showSnackbarInLayout
import etalon.sports.ru.extension.toComplaintText
import etalon.sports.ru.extension.trimmedText
import etalon.sports.ru.other.DisableScrollLayoutManager
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.domain.model.UserBan
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.TagTypeEnum
import events.PollVotedEvent
import input.CommentMode
import keyboard.KeyboardVisibility
import model.AdSize
import model.PublishStatus
import model.UserReaction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import postmenu.PostMenuDialog
import promo.ContentAds
import promo.PromoItems
import promo.PromoPresenter
import promo.PromoView
import promodi.promoModule
import reaction.Reaction
import reactionaction.ReactionAction
import reactiondi.rateModule
import reactiondi.reactionsModule
import reactions.ReactionsPresenter
import reactions.ReactionsView
import reactionui.ReactionUi
import roles.BanType
import roles.RoleType
import state.Resource
import state.Status
import suggest.SuggestDialog
import suggest.SuggestType
import suggestion.SuggestionPresenter
import suggestion.SuggestionView
import system.SystemUi
import userdi.accountModule
import userdi.profileModule
import userdi.userModule
import util.Errors
import util.Links
import util.Toasts
import vote.VoteResponse
import zero.ZeroViewHolder
import kotlin.properties.Delegates
import comments.R as CommentsR
import complaint.R as ComplaintR
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.content.R as ContentR
import rating.R as RatingR

class BlogPostActivity : BaseActivity(), BannerView, BanView, ComplaintView, SuggestionView, ReactionsView,
    CommentsView, PromoView {

    /**
     * Bound to the R.id.ltRoot view; the delegate creates the binding on first access.
     */
    private val viewBinding: ActivityBlogPostBinding by viewBinding(ActivityBlogPostBinding::bind, R.id.ltRoot)
    /**
     * Uses the "id" extra if present, otherwise the last path segment of the intent URI, so a deep
     * link ending in "my-post" with no extra gives "my-post". With neither, the value is empty and
     * onCreate closes the screen.
     */
    private val blogPostId: String by lazy { intent.getStringExtra("id") ?: blogPostSlug }
    private val blogPostSlug: String by lazy { intent.data?.pathSegments?.lastOrNull() ?: "" }
    /**
     * Read once in onCreate, only to log a push-open event.
     */
    private val isPushOpened: Boolean by lazy { intent.getBooleanExtra("push", false) }
    /**
     * The same manager serves the RecyclerView and the fullscreen video logic; its isScrollEnabled
     * flag is false only between enterFullscreen and exitFullscreen, and onBackPressed relies on
     * that.
     */
    private val layoutManager by lazy { DisableScrollLayoutManager(this) }
    /**
     * Created on first use and tinted with the accent colour; bound in onResume and unbound in
     * onStop.
     */
    private val linkOpener by lazy {
        LinkOpener(this).apply {
            setToolbarColor(ContextCompat.getColor(this@BlogPostActivity, BaseR.color.colorAccent))
        }
    }
    /**
     * The panel's callback runs resetCommentInput with no model, so leaving edit mode from the
     * panel does not touch the adapter's comment item.
     */
    private val editPanel by lazy { EditPanel({ resetCommentInput() }) }

    // "start" once the comments are reached, "full" once the last comment is reached
    private var commentScrollPosition: String by Delegates.observable("") { _, _, newValue ->
        logTopComments(newValue)
    }
    /**
     * Decides what the send button does: WRITE sends a new comment, EDIT submits an edit. showEdit
     * switches it to EDIT and resetCommentInput switches it back.
     */
    private var commentMode = CommentMode.WRITE
    private val navigator: Navigator by inject()
    private val viewModel: BlogPostViewModel by viewModel()
    /**
     * Koin resolves these injections lazily, so each parametersOf block runs when the presenter is
     * first used, passing this activity as its view.
     */
    private val commentGroupState: ComplaintPresenter by inject { parametersOf(this) }
    private val loginSuggestion: SuggestionPresenter by inject { parametersOf(this) }
    /**
     * The parameters are captured on first access, including whatever userAuthorized holds at that
     * moment, which may still be null.
     */
    private val commentsPresenter: CommentsPresenter by inject {
        parametersOf(this, ObjectType.BLOGPOST, blogPostId, userAuthorized)
    }
    private val commentController: ReactionsPresenter by inject { parametersOf(this) }
    private val adsRepository: BannerPresenter by inject { parametersOf(this) }
    private val externalVideoController: BanPresenter by inject { parametersOf(this) }
    private val userGroupManager: PromoPresenter by inject { parametersOf(this) }
    private val adsConfig: adconfig.AdsConfig by inject()
    /**
     * Converts 16dp and 24dp to pixels. At density 3.0 this gives 48 and 72.
     */
    private val paddingTopPx by lazy { (16 * resources.displayMetrics.density).toInt() }
    private val paddingBottomPx by lazy { (24 * resources.displayMetrics.density).toInt() }
    /**
     * Holds the full screen width in pixels from system resources; updateWebLayout uses it as the
     * collapsed video width.
     */
    private val videoPlayerHeight by lazy(LazyThreadSafetyMode.NONE) {
        Resources.getSystem().displayMetrics.widthPixels
    }
    /**
     * Sixty percent of that width, truncated. A 1080-pixel-wide screen gives 648.
     */
    private val videoCollapsedHeight by lazy(LazyThreadSafetyMode.NONE) { (videoPlayerHeight * 0.6).toInt() }
    /**
     * Each run calls tick, which posts this same runnable again, so the loop keeps going until
     * stopTimer removes it.
     */
    private var scrollRunnable: Runnable = Runnable { tick() }
    /**
     * The callbacks are positional and must match BlogPostAdapter's constructor order; swapping
     * two lambdas of the same type would wire taps to the wrong handler without a compile error.
     */
    private val blogPostAdapter = BlogPostAdapter(
        { url: String ->
            logEvent(AnalyticsEvent.LINK.withValue(url))
            Links.open(this, url)
        },
        { tagId: String, tagTitle: String, tagType: TagTypeEnum, extra: TagExtra? ->
            logEvent(AnalyticsEvent.TAG_CLICK.withValues(tagType.value, tagId))
            // Archived tags open the category screen by archive id; every other tag opens the
            // regular tag screen.
            if (extra is TagArchive && extra.isArchive) {
                startActivity(navigator.getCategoryIntent(extra.archiveId, true))
            } else {
                startActivity(navigator.getTagIntent(tagId, tagTitle, tagType))
            }
        },
        { position: Int, player: YouTubePlayerView ->
            youTubePlayer = player
            // The player is stored first so that onBackPressed can reach it while fullscreen is
            // active.
            enterFullscreen(position)
        },
        this::exitFullscreen,
        { child: ChildCommentModel -> openChildComment(child) },
        { comment: CommentItem, isModerator: Boolean -> openComment(comment, isModerator) },
        { commentPath: CommentPath ->
            CommentDialogs.savePath(this, commentPath)
            // The saved path records which entry point opened the comments screen before
            // navigating to it.
            openComments()
        },
        { type: ComplaintType, newsId: String, commentId: String ->
            if (!Auth.isAuthorized(getSession())) {
                // Complaints need a logged-in session; guests get the login snackbar instead of
                // the dialog.
                showLogin()
            } else {
                ComplaintDialog.show(this, this, type, commentId) { reason: String ->
                    commentGroupState.sendComplaint(type, newsId, commentId, reason)
                }
            }
        },
        { typeAction: ReactionAction, type: ObjectType, objectId: String, userReaction: UserReaction, position: Int ->
            commentController.react(typeAction, type, objectId, userReaction, position)
        },
        { state: PlayerConstants.PlayerState ->
            when (state) {
                // Only play, pause and end are logged; buffering and other player states are
                // ignored.
                PlayerConstants.PlayerState.PLAYING -> logEvent(AnalyticsEvent.VIDEO.withValue("play"))
                PlayerConstants.PlayerState.PAUSED -> logEvent(AnalyticsEvent.VIDEO.withValue("pause"))
                PlayerConstants.PlayerState.ENDED -> logEvent(AnalyticsEvent.VIDEO.withValue("ended"))
                else -> Unit
            }
        },
        { pollId: String, optionId: String, optionName: String ->
            viewModel.vote(blogPostId, pollId, optionId)
            // The vote outcome arrives later through the voteResult observer set up in onCreate.
            logEvent(AnalyticsEvent.POLL_VOTE.withValues(pollId, optionName))
        },
        { id: String, title: String?, url: String? ->
            logEvent(AnalyticsEvent.SHARE_NEWS.withValue(id))
            // The shared link gets the UTM parameters from the ads config.
            SystemUi.share(this, title, url, adsConfig.shareUtm())
        },
        { value: String? ->
            startActivity(navigator.getGalleryIntent(value ?: "", blogPostId))
        },
        { userId: String -> startActivity(navigator.getProfileIntent(userId)) },
        { link: String ->
            logEvent(AnalyticsEvent.LINK_IMAGE.withValue(link))
            linkOpener.open(link)
        },
        { postId: String ->
            if (!Auth.isAuthorized(getSession())) {
                showLogin()
            } else {
                // For a post complaint, the post id is sent both as the object id and as the
                // complaint target id.
                ComplaintDialog.show(this, this, ComplaintType.BLOGPOST, postId) { reason: String ->
                    commentGroupState.sendComplaint(ComplaintType.BLOGPOST, postId, postId, reason)
                }
            }
        },
        { postId: String ->
            PostMenuDialog.show(this, this, ObjectType.BLOGPOST, postId) { closeScreen() }
        },
        { postId: String ->
            logEvent(AnalyticsEvent.TO_POST_EDITOR_EDIT.withValue(postId))
            startActivity(navigator.getPostEditorIntent(postId))
        },
        { userId: String -> startActivity(navigator.getAuthorIntent(userId)) },
        { blogPostAuthorId: String -> blogPostAuthorId == userAuthorized?.id },
        { userAuthorized?.roles?.firstOrNull { role -> role.code == RoleType.MODERATOR_NEWS.value } != null },
        { userAuthorized?.roles?.firstOrNull { role -> role.code == RoleType.MODERATOR_COMMENT.value } != null },
        { contentId: String -> logEvent(AnalyticsEvent.POST_OPEN_MENU.withValue(contentId)) },
        { contentId: String -> logEvent(AnalyticsEvent.POST_CANCEL_MENU.withValue(contentId)) },
        this::copyComment,
        this::deleteComment,
        this::showEdit,
        { url: String -> linkOpener.open(url) },
        {
            CommentDialogs.savePath(this, CommentPath.ICON)
            openComments()
        },
        { customAd: CustomAd ->
            logEvent(AnalyticsEvent.BETTING_CLICK.withValues("pinned_comment", customAd.clickUrl ?: ""))
            linkOpener.open(customAd.clickUrl ?: "")
        },
        { _: CustomAd -> logEvent(AnalyticsEvent.BETTING_SHOW.withValue("pinned_comment")) },
        commentGroupState::unblock,
        { userId: String -> commentGroupState.block(userId, ComplaintType.USER) }
    )
    /**
     * Runs on the main looper; it drives the timer loop and the delayed initial load.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set only by the fullscreen callback just before enterFullscreen runs, which is the only way
     * scrolling gets disabled, so onBackPressed never reads it uninitialised.
     */
    private lateinit var youTubePlayer: YouTubePlayerView
    private lateinit var zeroViewHolder: ZeroViewHolder
    /**
     * Starts from the post's comment count and goes up on each sent comment; it controls whether
     * the send button stays visible.
     */
    private var commentCount: Int = 0
    private var timeCounter: Int = 0
    private var userAuthorized: UserAuthorizedModel? = null
    /**
     * Becomes true when the user closes the web video with the cross and is reset by
     * pull-to-refresh; while true, the scroll listener only toggles visibility instead of
     * resizing.
     */
    private var webOpened: Boolean = false
    /**
     * Kept even when showPost skips rendering, so showPinnedAd can rebuild the list from it later.
     */
    private var blogPostCurrent: BlogPostModel? = null

    /**
     * If the list already has items, the error goes through Errors.onError three times, each with
     * a different handler (network snackbar, toast with the error message, login snackbar); which
     * ones run depends on Errors.onError. If the list is empty, the full-screen zero state is
     * shown instead.
     */
    private fun handleError(resource: Resource<out Any>, hasContent: Boolean) {
        if (hasContent) {
            resource.error?.let { error ->
                Errors.onError(error) {
                    showMessageSnackbar(BaseR.string.error_network, BaseR.drawable.ic_snackbar_error)
                }
            }
            resource.error?.let { error ->
                Errors.onError(error) { showMessage(false, resource.error?.message) }
            }
            resource.error?.let { error ->
                Errors.onError(error) { showLogin() }
            }
        } else {
            zeroViewHolder.show()
        }
    }

    private fun showMessageSnackbar(text: Int, icon: Int, action: Int? = null, onAction: () -> Unit = {}) {
        viewBinding.ltContainer.showSnackbar(text, icon, action, onAction)
    }

    /**
     * The retry action resends the pending comment for the given parent.
     */
    private fun showRetrySnackbar(parentId: String, text: Int) {
        showMessageSnackbar(text, BaseR.drawable.ic_snackbar_error, BaseR.string.retry) {
            commentsPresenter.retrySend(parentId)
        }
    }

    private fun showCommentSentToast() {
        Toasts.make(this, CommentsR.string.comment_sent, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adds one per run and posts the next run one second later, so the counter roughly equals
     * seconds on screen.
     */
    private fun tick() {
        timeCounter++
        mainHandler.postDelayed(scrollRunnable, 1000L)
    }

    /**
     * Only comment and post reactions update the adapter; other object types are ignored.
     */
    private fun updateReaction(react: Reaction, userReaction: UserReaction, position: Int) {
        if (react.objectType == ObjectType.COMMENT) {
            blogPostAdapter.updateCommentReaction(userReaction, react.objectId, position)
        } else if (react.objectType == ObjectType.BLOGPOST) {
            blogPostAdapter.updatePostReaction(userReaction, position)
        }
    }

    private fun revertReaction(type: ObjectType, objectId: String, userReaction: UserReaction) {
        if (type == ObjectType.BLOGPOST) {
            blogPostAdapter.revertPostReaction(userReaction)
        } else if (type == ObjectType.COMMENT) {
            blogPostAdapter.revertCommentReaction(userReaction, objectId)
        }
    }

    /**
     * Keeps block order and replaces each AdBlock with an AdBlockModel. LARGE uses the large ad
     * unit and any other size the small one. All other blocks pass through unchanged.
     */
    private fun createBlocks(blocks: List<ContentBlock>): List<Any> = blocks.map { block ->
        if (block is AdBlock) {
            val adUnit = when {
                block.size == AdSize.LARGE -> adsConfig.largeAdUnit()
                else -> adsConfig.smallAdUnit()
            }
            AdBlockModel(adUnit, getAdsParams(), adsConfig.targeting(), adsConfig.contentUrl())
        } else {
            block
        }
    }

    /**
     * Counts every ContentBlock in the whole list, or 0 when the adapter has no list.
     */
    private fun countAllParagraphs(): Int =
        blogPostAdapter.currentItems()?.count { isCommentItem(it) } ?: 0

    /**
     * Counts ContentBlocks only within the first bodySize items. With bodySize 10 holding 6
     * ContentBlocks out of 8 in total, logParagraphs reports (6, 8).
     */
    private fun countReadParagraphs(): Int =
        blogPostAdapter.currentItems()?.subList(0, blogPostAdapter.bodySize())?.count { isCommentItem(it) } ?: 0

    @SuppressLint("SetJavaScriptEnabled")
    private fun initDugoutWebView() {
        val binding = viewBinding
        with(binding.web) {
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            isVisible = true
        }
        binding.imgCross.setOnClickListener {
            binding.web.isVisible = false
            binding.ltWeb.isVisible = false
            webOpened = true
            updateWebLayout(true)
        }
        // Consumes clicks so they do not reach the list below the video
        viewBinding.ltWeb.setOnClickListener { }
    }

    /**
     * True once trackCommentScroll has reached the last comment; the first scroll listener then
     * removes itself.
     */
    private fun isFullMode(): Boolean = commentScrollPosition == "full"

    private fun isCommentItem(item: Any?): Boolean = item is ContentBlock

    /**
     * When the preview starts with a poll, showPost leaves out the PreviewBlock.
     */
    private fun hasPollAsFirstItem(post: BlogPostModel): Boolean = post.preview.firstOrNull() is PollModel

    private fun logTopComments(position: String) {
        logEvent(AnalyticsEvent.TOP_COMMENTS.withValue(position))
    }

    /**
     * Uses INVISIBLE rather than GONE for the send icon so the input row keeps its layout while
     * the spinner shows, and locks the text field meanwhile.
     */
    private fun showCreateProgress(show: Boolean) {
        val binding = viewBinding
        binding.progressCreate.isVisible = show
        binding.imgSend.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.editComment.isEnabled = !show
    }

    @Suppress("UNUSED_PARAMETER")
    private fun addCommentsToList(currentList: MutableList<Any>, model: CommentModel, position: Int = currentList.size) {
        currentList.addAll(model.children)
        currentList.add(ReplyItem(userAuthorized, if (model.isDeleted) DeletedComment(model.id) else model))
    }

    /**
     * Hides the toolbar, locks scrolling and pins the video item to the top at offset 0 before
     * switching the system UI to fullscreen.
     */
    private fun enterFullscreen(position: Int) {
        viewBinding.toolbar.isVisible = false
        layoutManager.isScrollEnabled = false
        layoutManager.scrollToPositionWithOffset(position, 0)
        SystemUi.enterFullscreen(this)
    }

    private fun exitFullscreen() {
        viewBinding.toolbar.isVisible = true
        layoutManager.isScrollEnabled = true
        SystemUi.exitFullscreen(this)
    }

    private fun addCommentThread(currentList: MutableList<Any>, model: CommentModel) {
        // A deleted parent is represented by a DeletedComment with its id; the thread row keeps
        // the original childrenState.
        currentList.add(CommentThreadItem(if (model.isDeleted) DeletedComment(model.id) else model, model.childrenState))
        addCommentsToList(currentList, model)
    }

    private fun logParagraphs() {
        logEvent(AnalyticsEvent.PARAGRAPH.withValues(countReadParagraphs(), countAllParagraphs()))
    }

    /**
     * Works on a copy of the current items. With the target at index 12, the new comment goes to
     * 13. The target's index is unchanged by that insert, so the second indexOf finds the same
     * slot and replaces it with a copy marked isCommentSent.
     */
    private fun insertReply(comment: CommentModel, target: CommentModel) {
        val list = mutableListOf<Any>()
        list.addAll(blogPostAdapter.currentItems() ?: emptyList())
        val position = list.indexOf(target) + 1
        comment.showDivider = false
        list.add(position, comment)
        list[list.indexOf(target)] = target.copy(isCommentSent = true)
        blogPostAdapter.setItems(list)
        viewBinding.recyclerView.j1(list.lastIndex)
    }

    /**
     * A position of -1 and rows that are not CommentModel are ignored. The first comment row seen
     * sets "start". After that, reaching the index of the last CommentModel sets "full". With
     * comments at 20..35, position 20 gives "start" and position 35 gives "full". Each assignment
     * logs through the observable.
     */
    private fun trackCommentScroll(position: Int) {
        if (position == -1) return
        if ((blogPostAdapter.currentItems() ?: emptyList())[position] !is CommentModel) return
        if (commentScrollPosition.isNotEmpty()) {
            val lastCommentIndex = (blogPostAdapter.currentItems() ?: emptyList()).indexOfLast { it is CommentModel }
            if (position >= lastCommentIndex) {
                commentScrollPosition = "full"
            }
            return
        }
        commentScrollPosition = "start"
    }

    /**
     * Used when the list holds no comment yet; it appends a whole new section of header, the
     * comment and footer at the end.
     */
    private fun appendComment(comment: CommentModel) {
        val list = ArrayList<Any>()
        list.addAll(blogPostAdapter.currentItems() ?: emptyList())
        list.add(CommentsHeader())
        comment.showDivider = false
        list.add(comment)
        list.add(CommentsFooter())
        blogPostAdapter.setItems(list)
        viewBinding.recyclerView.j1(list.lastIndex)
    }

    /**
     * The keyboard is hidden first, then the login snackbar is shown in the container.
     */
    private fun showLogin() {
        hideKeyboard()
        Auth.showLoginSnackbar(this, viewBinding.ltContainer, true)
    }

    private fun closeScreen() {
        // Goes through onBackPressed, so while a video is fullscreen this exits fullscreen instead
        // of finishing.
        onBackPressed()
    }

    /**
     * The counter is reset and the first tick runs right away, so it reads 1 immediately and about
     * 6 after five seconds.
     */
    private fun startTimer() {
        timeCounter = 0
        scrollRunnable.run()
    }

    /**
     * Full mode places the web container full width at the top with a 16dp top margin. Collapsed
     * mode uses the screen width and 60% of it as height, docked bottom-end with 24dp top padding.
     * Only the collapsed mode shows the cross.
     */
    private fun updateWebLayout(isFull: Boolean) {
        val width: Int
        val height: Int
        val marginTop: Int
        val paddingTop: Int
        val gravity: Int
        if (isFull) {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
            marginTop = paddingTopPx
            paddingTop = 0
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        } else {
            width = videoPlayerHeight
            height = videoCollapsedHeight
            paddingTop = paddingBottomPx
            marginTop = 0
            gravity = Gravity.BOTTOM or Gravity.END
        }
        val webLayout = viewBinding.ltWeb
        webLayout.setPadding(webLayout.paddingLeft, paddingTop, webLayout.paddingRight, webLayout.paddingBottom)
        // Started before the layout params change, so the resize is animated across the parent.
        TransitionManager.beginDelayedTransition(webLayout.parent as ViewGroup)
        val params = webLayout.layoutParams as FrameLayout.LayoutParams
        params.width = width
        params.height = height
        params.setMargins(0, marginTop, 0, 0)
        params.gravity = gravity
        webLayout.layoutParams = params
        viewBinding.imgCross.isVisible = !isFull
    }

    private fun stopTimer() {
        // Removing the pending runnable ends the loop that tick keeps re-posting.
        mainHandler.removeCallbacks(scrollRunnable)
    }

    private fun resetCommentInput(model: CommentModel? = null) {
        val binding = viewBinding
        // Clearing the edited id and text in the presenter ends edit mode there as well. The
        // optional model refreshes that comment's row in the adapter.
        commentsPresenter.setEditedCommentId("")
        commentsPresenter.setEditedText("")
        binding.ltEdit.root.isVisible = false
        commentMode = CommentMode.WRITE
        binding.editComment.text.clear()
        hideKeyboard()
        if (model != null) {
            blogPostAdapter.updateComment(model)
        }
        binding.imgSend.setImageDrawable(ContextCompat.getDrawable(binding.imgSend.context, BaseR.drawable.ic_send))
    }

    private fun logTimeSpent() {
        logEvent(AnalyticsEvent.TIME_END.withValue(timeCounter))
    }

    private fun openComments() {
        // Opens the full comments screen for this post.
        startActivity(navigator.getCommentsIntent(ObjectType.BLOGPOST, blogPostId))
    }

    private fun copyComment(comment: CommentItem) {
        logEvent(AnalyticsEvent.MESSAGE_COPY.withValue(comment.id))
        copyToClipboard(comment.text, viewBinding.ltContainer)
    }

    private fun openComment(comment: CommentItem, isModerator: Boolean) {
        startActivity(
            navigator.getCommentIntent(comment.objectType, comment.objectId, comment.id, isModerator = isModerator)
        )
    }

    /**
     * Used by the retry action after a failed delete, so the user confirms again before resending.
     */
    private fun confirmDeleteComment(type: ObjectType, objectId: String, commentId: String) {
        CommentDialogs.showDeleteDialog(this, this, type, commentId) {
            commentsPresenter.deleteComment(type, objectId, commentId)
        }
    }

    private fun openChildComment(comment: ChildCommentModel) {
        startActivity(
            navigator.getCommentIntent(comment.objectType, comment.objectId, comment.parentId, comment.id, true, true)
        )
    }

    private fun deleteComment(comment: CommentItem) {
        CommentDialogs.showDeleteDialog(this, this, comment.objectType, comment.id) {
            commentsPresenter.deleteComment(comment.objectType, comment.objectId, comment.id)
        }
    }

    /**
     * Returns the index of the first PollModel in the adapter list, or -1 when there is none or no
     * list.
     */
    private fun pollPosition(): Int {
        val items = blogPostAdapter.currentItems() ?: emptyList()
        for ((index, item) in items.withIndex()) {
            if (item is PollModel) {
                return index
            }
        }
        return -1
    }

    private fun showDugout(html: String) {
        val binding = viewBinding
        binding.ltWeb.isVisible = true
        binding.web.isVisible = true
        // Loads the HTML from the promo presenter with a fixed base URL, so relative references in
        // the snippet resolve against that origin.
        binding.web.loadDataWithBaseURL("https://embed.dugout.com/v3.1", html, "text/html", "UTF-8", null)
    }

    /**
     * Puts the presenter into edit mode for this comment, shows the edit panel, fills the field
     * and places the cursor at the end, then swaps the send icon to its edit variant.
     */
    private fun showEdit(comment: CommentItem) {
        val binding = viewBinding
        commentsPresenter.setEditedCommentId(comment.id)
        commentsPresenter.setEditedText(comment.text)
        binding.ltEdit.root.isVisible = true
        commentMode = CommentMode.EDIT
        editPanel.bind(binding.ltEdit.root, comment)
        binding.editComment.apply {
            setText(comment.text)
            showKeyboard()
            setSelection(length())
        }
        binding.imgSend.setImageDrawable(
            ContextCompat.getDrawable(binding.imgSend.context, BaseR.drawable.ic_send_edit)
        )
    }

    override fun showSendProgress(show: Boolean) {
        showCreateProgress(show)
    }

    /**
     * Skips when the adapter holds an empty list. Otherwise the ad is stored on the current post
     * and the whole list is rebuilt through showPost, which places it.
     */
    override fun showPinnedAd(ad: CustomAd, position: Int) {
        val items = blogPostAdapter.currentItems()
        if (items != null && items.isEmpty()) {
            return
        }
        blogPostCurrent?.let { post ->
            post.pinnedAd = ad
            showPost(post)
        }
    }

    override fun onComplaintError(complaintId: String, reason: String) {
        // The retry action resends the same complaint with the same reason.
        showMessageSnackbar(BaseR.string.something_went_wrong, BaseR.drawable.ic_snackbar_error, BaseR.string.retry) {
            commentGroupState.resendComplaint(complaintId, reason)
        }
    }

    override fun onComplaintSent() {
        showMessageSnackbar(ComplaintR.string.complaint_sent, BaseR.drawable.ic_snackbar_success)
    }

    /**
     * logEvent attaches these screen parameters, which include the post id, to every event.
     */
    override fun getScreenParams(): Map<String, Any> = AnalyticsScreen.CONTENT_BLOG_POST.params(blogPostId)

    /**
     * Koin modules this screen needs for the injected presenters and view model.
     */
    override fun getModules(): List<Module> = listOf(
        blogModule, commentsModule, commentActionsModule, userModule, profileModule, accountModule,
        reactionsModule, rateModule, adsModule, promoModule
    )

    override fun getLayoutId(): Int = R.layout.activity_blog_post

    /**
     * After the error UI, the optimistic adapter change is reverted. Errors.process then picks
     * server, network or login handling.
     */
    override fun onReactionError(messageId: String, userReaction: UserReaction, error: Throwable?, type: ObjectType) {
        if (type == ObjectType.COMMENT) {
            ReactionUi.showCommentError(this, userReaction, this, error)
        } else {
            ReactionUi.showPostError(this, userReaction, this, error)
        }
        revertReaction(type, messageId, userReaction)
        Errors.process(
            this,
            error,
            { text: String -> logEvent(AnalyticsEvent.ERROR_SERVER.withValue(text)) },
            { logEvent(AnalyticsEvent.ERROR_NETWORK.build()) },
            { showLogin() }
        )
    }

    fun showProgress(show: Boolean) {
        // Looks up the shared progress layout by id rather than through the binding.
        findViewById<View>(ContentR.id.layoutProgress).isVisible = show
    }

    /**
     * Only failures are handled here; a successful send arrives through onCommentSent. Both server
     * and network failures offer a retry for the same parent.
     */
    override fun onSendCommentResult(isError: Boolean, error: Throwable?, parentId: String, isReply: Boolean) {
        if (isError) {
            logEvent(AnalyticsEvent.MESSAGE_TRY.withValues(if (isReply) "reply" else "simple", ErrorReason.describe(this, error)))
            Errors.process(
                this,
                error,
                { text: String ->
                    logEvent(AnalyticsEvent.ERROR_SERVER.withValue(text))
                    showRetrySnackbar(parentId, BaseR.string.something_went_wrong)
                },
                {
                    logEvent(AnalyticsEvent.ERROR_NETWORK.build())
                    showRetrySnackbar(parentId, BaseR.string.error_network)
                },
                { showLogin() }
            )
        }
    }

    override fun showUserComplaint(objectId: String, complaintType: ComplaintType) {
        // The free-text reason is converted with toComplaintText before being reported.
        ComplaintDialog.show(this, this, ComplaintType.USER, objectId) { message: String ->
            commentGroupState.reportUser(objectId, message.toComplaintText())
        }
    }

    override fun showServerError(exception: ServerErrorException) {
        // A duplicate-resource error gets its own snackbar; other server errors use the base
        // handling.
        if (exception is AlreadyExistsErrorException) {
            viewBinding.ltRoot.showSnackbarInLayout(BaseR.string.error_already_exists, BaseR.drawable.ic_snackbar_error)
        } else {
            super.showServerError(exception)
        }
    }

    override fun logEvent(event: Map<String, Any>) {
        getAnalytics().track(event, getScreenParams())
    }

    override fun onCommentDeleted(model: CommentModel) {
        showMessageSnackbar(CommentsR.string.comment_deleted, BaseR.drawable.ic_snackbar_success)
        // If the comment is no longer in the list, only the snackbar is shown.
        blogPostAdapter.findComment(model.id)?.let { comment ->
            blogPostAdapter.replaceComment(DeletedComment(), comment)
        }
    }

    override fun showSuggestion(type: SuggestType) {
        // Only news-like and comment suggestions have dialogs; each dialog's callback records that
        // it was shown.
        when (type) {
            SuggestType.NEWS -> SuggestDialog.show(this, this, RatingR.string.suggest_news_like, "news_like") {
                loginSuggestion.setNewsLikeShown(true)
            }

            SuggestType.COMMENT -> SuggestDialog.show(this, this, RatingR.string.suggest_comment, "comment") {
                loginSuggestion.setCommentShown(true)
            }

            else -> Unit
        }
    }

    override fun onContentComplaintError(type: ComplaintType, objectId: String, complaintId: String, reason: String) {
        showMessageSnackbar(BaseR.string.something_went_wrong, BaseR.drawable.ic_snackbar_error, BaseR.string.retry) {
            // Retries resend the complaint with the original type, ids and reason.
            commentGroupState.sendComplaint(type, objectId, complaintId, reason)
        }
    }

    override fun onReactionSuccess(
        typeAction: ReactionAction,
        react: Reaction,
        userReaction: UserReaction,
        type: ObjectType,
        position: Int
    ) {
        // A rating on the post also counts as a user action for the news-like login suggestion.
        updateReaction(react, userReaction, position)
        if (typeAction == ReactionAction.RATE && type == ObjectType.BLOGPOST) {
            loginSuggestion.onUserAction(SuggestType.NEWS)
        }
        logEvent(ReactionUi.event(typeAction, react, if (type == ObjectType.COMMENT) "comment" else "content"))
    }

    override fun onCommentEdited(model: CommentModel) {
        // The field is cleared before resetCommentInput returns to write mode and refreshes the
        // edited row.
        viewBinding.editComment.text.clear()
        resetCommentInput(model)
        logEvent(AnalyticsEvent.MESSAGE_EDIT.withValue(model.id))
    }

    override fun onBackPressed() {
        // Disabled scrolling means a video is fullscreen. Back then calls the player and leaves
        // fullscreen instead of closing the screen.
        if (layoutManager.isScrollEnabled) {
            super.onBackPressed()
        } else {
            youTubePlayer.k()
            exitFullscreen()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = viewBinding
        // closeScreen does not return from onCreate, so the rest of the setup still runs.
        if (blogPostId.isEmpty()) {
            closeScreen()
        }
        if (isPushOpened) {
            logEvent(AnalyticsEvent.PUSH_OPEN.withValues("blog_post_like", blogPostId))
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(this, BaseR.color.colorAccent))
        // Pull-to-refresh clears webOpened so the web video layout logic starts over for the
        // reloaded post.
        binding.swipeContainer.setOnRefreshListener {
            webOpened = false
            logEvent(AnalyticsEvent.PTR.build())
            viewModel.refresh(blogPostId)
        }
        binding.recyclerView.layoutManager = this.layoutManager
        binding.recyclerView.adapter = blogPostAdapter
        // With no item animator, full list replacements and single-item updates apply without
        // animation.
        binding.recyclerView.itemAnimator = null
        // The send button stays disabled until the field holds non-blank text, per the watcher
        // below.
        binding.imgSend.isEnabled = false
        binding.imgSend.setOnClickListener {
            val text = binding.editComment.trimmedText()
            when (commentMode) {
                CommentMode.WRITE -> commentsPresenter.sendComment(ObjectType.BLOGPOST, blogPostId, text)
                CommentMode.EDIT -> commentsPresenter.editComment(ObjectType.BLOGPOST, blogPostId, text)
                else -> Unit
            }
        }
        binding.editComment.addTextChangedListener(TextWatcherAdapter().apply {
            setOnTextChanged { text -> binding.imgSend.isEnabled = !text.isNullOrBlank() }
        })
        // Tracks how far the user scrolled into the comments and removes itself once "full" is
        // reached, so that stage is logged once.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (blogPostAdapter.itemCount > 0) {
                    trackCommentScroll(this@BlogPostActivity.layoutManager.d2())
                }
                if (isFullMode()) {
                    recyclerView.removeOnScrollListener(this)
                }
            }
        })
        // Resizes the web video by scroll position. isFullyOpen makes each resize happen only when
        // crossing between the first item and the rest. After the user closed the video, only
        // visibility follows the position.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var isFullyOpen = true

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).W1()
                if (webOpened) {
                    binding.ltWeb.visibility = if (firstVisibleItemPosition != 0) View.INVISIBLE else View.VISIBLE
                    binding.web.visibility = if (firstVisibleItemPosition != 0) View.INVISIBLE else View.VISIBLE
                } else if (firstVisibleItemPosition > 0 && isFullyOpen) {
                    isFullyOpen = false
                    updateWebLayout(false)
                } else if (firstVisibleItemPosition == 0 && !isFullyOpen) {
                    isFullyOpen = true
                    updateWebLayout(true)
                }
            }
        })
        // On hiding the keyboard, the field loses focus and an empty field keeps the send button
        // only when there are no comments. On showing it, the button appears unless the user is
        // banned.
        KeyboardVisibility.setListener(this) { visible: Boolean ->
            if (!visible) {
                binding.editComment.clearFocus()
                if (binding.editComment.text.isEmpty()) {
                    binding.imgSend.isVisible = commentCount == 0
                }
            } else if (userAuthorized?.ban == null) {
                binding.imgSend.isVisible = visible
            }
        }
        // The zero state's retry reloads the post and its report action is logged.
        zeroViewHolder = ZeroViewHolder(
            binding.layoutZero.root,
            { viewModel.refresh(blogPostId) },
            { text: String -> logEvent(AnalyticsEvent.ERROR_NOTIFY_US.withValue(text)) }
        )
        // Every post result stops the refresh spinner. Errors are handled differently depending on
        // whether the list already has content.
        viewModel.postState().observe(this) { resource: Resource<BlogPostModel> ->
            binding.swipeContainer.isRefreshing = false
            when (resource.status) {
                Status.SUCCESS -> showPost(resource.data)
                Status.ERROR -> handleError(resource, blogPostAdapter.itemCount > 0)
                else -> Unit
            }
        }
        viewModel.refreshing().observe(this) { isRefreshing: Boolean ->
            binding.swipeContainer.isRefreshing = isRefreshing
        }
        // On success, the first poll in the list is updated in place and redrawn, and the result
        // is posted on the EventBus. On error, the poll's spinner is hidden if its view holder is
        // bound, and the message is toasted.
        viewModel.voteResult().observe(this) { resource: Resource<VoteResponse> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let { response ->
                        val result = viewModel.mapVoteResult(response)
                        pollPosition().takeIf { it != -1 }?.let { position ->
                            val poll = blogPostAdapter.currentItems()?.get(position) as PollModel
                            poll.pollGroup?.update(result)
                            blogPostAdapter.notifyItemChanged(position)
                        }
                        EventBus.post(PollVotedEvent(blogPostId, result))
                    }
                }

                Status.ERROR -> {
                    pollPosition().takeIf { it != -1 }?.let { position ->
                        val viewHolder = binding.recyclerView.Y(position)
                        if (viewHolder is PollViewHolder) {
                            viewHolder.itemView.findViewById<PollGroupView>(ContentR.id.pollView).hideProgress()
                        }
                    }
                    resource.error?.message?.let { message ->
                        Toasts.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }
                }

                else -> Unit
            }
        }
        // Initial send button visibility, using the same rule as the keyboard listener.
        if (userAuthorized?.ban == null) {
            binding.imgSend.isVisible = commentCount == 0
        }
        initDugoutWebView()
    }

    /**
     * Presenters are detached and the banner and web view destroyed before the base class tears
     * down.
     */
    override fun onDestroy() {
        commentGroupState.detachView()
        loginSuggestion.detachView()
        userGroupManager.detachView()
        commentsPresenter.detachView()
        externalVideoController.detachView()
        commentController.detachView()
        adsRepository.destroy()
        viewBinding.web.destroy()
        super.onDestroy()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // The advertising id is supplied as a lambda, so the promo presenter decides when to fetch
        // it; a null id becomes an empty string.
        userGroupManager.loadAds(getString(BaseR.string.app_name), getString(BaseR.string.app_id)) {
            AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id ?: ""
        }
        // The post load is posted 200 ms after the enter animation completes.
        mainHandler.postDelayed({ viewModel.load(blogPostId) }, 200L)
    }

    override fun onResume() {
        // The timer restarts and the user is reloaded each time the screen returns to the
        // foreground.
        super.onResume()
        adsRepository.resume()
        linkOpener.bind()
        startTimer()
        loadUser()
    }

    override fun onStop() {
        // The timer is stopped before its count is logged, so the logged time covers this visible
        // period only.
        stopTimer()
        logTimeSpent()
        logParagraphs()
        linkOpener.unbind()
        super.onStop()
    }

    override fun showMessage(success: Boolean, message: String?) {
        // Null messages are ignored; any other message is toasted whatever the success flag.
        if (message != null) {
            Toasts.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showMessageRes(success: Boolean, resId: Int) {
        showMessage(success, getString(resId))
    }

    override fun onDeleteCommentResult(
        isError: Boolean,
        objectType: ObjectType,
        newsId: String,
        commentId: String,
        error: Throwable?
    ) {
        // Only failures are handled. The retry snackbar reopens the delete confirmation rather
        // than deleting again directly.
        if (isError) {
            logEvent(AnalyticsEvent.MESSAGE_TRY.withValues("delete", ErrorReason.describe(this, error)))
            Errors.process(
                this,
                error,
                { text: String -> logEvent(AnalyticsEvent.ERROR_SERVER.withValue(text)) },
                { logEvent(AnalyticsEvent.ERROR_NETWORK.build()) },
                { showLogin() }
            )
            showMessageSnackbar(BaseR.string.something_went_wrong, BaseR.drawable.ic_snackbar_error, BaseR.string.retry) {
                confirmDeleteComment(objectType, newsId, commentId)
            }
        }
    }

    override fun openLogin() {
        startActivity(navigator.getLoginIntent())
    }

    override fun onUserLoaded(model: UserAuthorizedModel?) {
        // The user, or null for a guest, is stored before anything else, so the ban and author
        // checks elsewhere see it. A banned user also gets the ban shown and the video presenter
        // flagged.
        userAuthorized = model
        if (model != null) {
            viewBinding.imgAvatar.loadAvatar(model.avatar, model.avatarFrame)
            val ban = model.ban
            if (ban != null) {
                showBan(ban)
                externalVideoController.setBanned(true)
            }
        } else {
            viewBinding.imgAvatar.loadAvatarPlaceholder(placeholder = BaseR.drawable.ic_avatar_placeholder)
        }
    }

    override fun onCommentSent(model: CommentModel) {
        // The new comment goes after the current last comment when there is one; otherwise a fresh
        // comments section is appended.
        commentCount++
        showCommentSentToast()
        viewBinding.editComment.text.clear()
        loginSuggestion.onUserAction(SuggestType.COMMENT)
        val lastComment = blogPostAdapter.lastComment()
        if (lastComment != null) {
            insertReply(model, lastComment)
        } else {
            appendComment(model)
        }
        logEvent(AnalyticsEvent.MESSAGE.withValue("simple"))
    }

    fun showBan(ban: UserBan) {
        // Only permanent and temporary bans hide the comment input. The end date is set only for
        // temporary bans, and a missing end time is passed to the string as null.
        if (ban.type == BanType.PERMANENT || ban.type == BanType.TEMPORARY) {
            if (ban.type == BanType.TEMPORARY) {
                val time = ban.timeType?.until?.let { it.toLong().formatDate() }
                viewBinding.txtBlockTime.text = getString(CommentsR.string.ban_until, time)
            }
            viewBinding.txtBlockTime.isVisible = true
            viewBinding.layoutComment.isVisible = false
        }
    }

    fun showPost(post: BlogPostModel?) {
        // The post is stored even when rendering is skipped below the STARTED state, so a later
        // call can draw it.
        blogPostCurrent = post
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        if (post == null) return
        val list = ArrayList<Any>()
        // Item order: header, optional photo, optional title, title-date block, preview unless a
        // poll leads it, content blocks, tags, actions only when published, sponsor block, then
        // comments.
        list.add(BlogHeaderModel(post.id, post.date, post.status, post.author))
        if (post.photo?.url?.isNotEmpty() == true) {
            list.add(PhotoLabelModel(post.photo))
        }
        if (post.title.isNotEmpty()) {
            list.add(BlogTitleModel(post.title))
        }
        list.add(TitleDateBlock(post.title, post.date))
        if (post.preview.hasItems() && !hasPollAsFirstItem(post)) {
            list.add(PreviewBlock(post.preview))
        }
        list.addAll(createBlocks(post.blocks))
        if (post.tags.isNotEmpty()) {
            list.add(TagsBlock(post.tags))
        }
        if (post.status == PublishStatus.PUBLISHED) {
            list.add(
                ActionsBlock(
                    post.id, ObjectType.BLOGPOST, post.authorName, post.title, post.url, post.isSponsored,
                    post.commentsCount
                )
            )
        }
        PromoItems.addSponsorBlock(list, post.url)
        val position = adsConfig.pinnedAdPosition()
        val comments = ArrayList<Any>()
        comments.addAll(post.comments)
        // The pinned ad is inserted only at a position within 0..size. With 3 comments, position 3
        // appends it and position 4 drops it.
        if (position in 0..comments.size) {
            post.pinnedAd?.let { comments.add(position, it) }
        }
        if (comments.isNotEmpty()) {
            list.add(CommentsHeader())
            val items = comments.toMutableList()
            val last = items.last()
            // The last comment row hides its divider, unless its childrenState later sets it
            // again.
            if (last is CommentModel) {
                last.showDivider = false
            }
            for (item in items) {
                if (item is CommentModel) {
                    if (item.isDeleted) {
                        list.add(DeletedComment())
                    } else {
                        list.add(item)
                    }
                    // childrenState 0 shows the comment alone, 1 appends its children and a reply
                    // row, and any other value adds a thread row before them.
                    when (item.childrenState) {
                        0 -> Unit
                        1 -> {
                            item.showDivider = true
                            addCommentsToList(list, item)
                        }

                        else -> {
                            item.showDivider = false
                            addCommentThread(list, item)
                        }
                    }
                    continue
                }
                list.add(item)
            }
            list.add(CommentsFooter())
        }
        ContentAds.insertAds(list, "blog_post", 0, post.url)
        val videoHtml = userGroupManager.videoHtml()
        if (videoHtml != null) {
            // The video block goes first, at index 0, after ads are inserted.
            list.add(0, VideoBlock())
            showDugout(videoHtml)
        }
        blogPostAdapter.setItems(list)
        // Send stays visible when there are no comments or a draft is typed. The comment bar shows
        // only for published posts and users who are not banned.
        commentCount = post.commentsCount
        viewBinding.imgSend.isVisible = commentCount == 0 || viewBinding.editComment.text.isNotEmpty()
        viewBinding.layoutComment.isVisible =
            post.status == PublishStatus.PUBLISHED && userAuthorized?.ban == null
    }

    companion object
}
