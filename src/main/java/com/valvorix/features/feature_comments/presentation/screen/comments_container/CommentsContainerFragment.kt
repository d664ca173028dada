/*
 * Builds the comments screen in code: a scrolling column of comment rows above a mode line, an
 * input and a send button. The view model is made per screen by CommentsComponent from the host's
 * dependencies and a config read from the arguments. Its states are rebuilt into the list by
 * render, and its side effects become toasts or input changes in handleEffect. User actions go
 * straight to view model methods, from the input and send button or from the row callbacks.
 * Scrolling to the end, or a list too short to scroll, asks for the next page when the last state
 * allows it.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentRowViews
import com.valvorix.common.common_delegates.presentation.adapter.delegates.EditCommentAction
import com.valvorix.common.common_delegates.presentation.adapter.delegates.ReportCommentAction
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.extensions.copyToClipboard
import com.valvorix.common.common_ui.presentation.extensions.createCommentMenu
import com.valvorix.common.common_ui.presentation.extensions.createOwnCommentMenu
import com.valvorix.common.common_ui.presentation.extensions.createStringReportMenu
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmDialog
import com.valvorix.common.common_utils.dagger.featureDependencies
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenConfig
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.common.common_strings.R as StringsR

/**
 * Comments screen of one news item or one post, with the input that sends a new comment or an answer.
 */
class CommentsContainerFragment : Fragment() {

    /**
     * The factory runs only when no view model is stored for this fragment yet, so a component and
     * a config are made once per screen and survive configuration changes. Both read the context
     * and the arguments, so the first access needs the fragment attached.
     */
    private val viewModel: CommentsScreenViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CommentsComponent.create(dependencies()).commentsScreenViewModel(config()) as T
        }
    }

    /**
     * View references exist between onCreateView and onDestroyView and are nulled there, so
     * callbacks that arrive without a view return early.
     */
    private var commentsList: LinearLayout? = null
    private var scroll: ScrollView? = null
    private var inputMode: LinearLayout? = null
    private var input: EditText? = null
    private var popupMenu: PopupMenu? = null
    /**
     * The id of the edit whose text was last put into the input; renderInputMode compares against
     * it.
     */
    private var editedId = ""
    /**
     * Written by render from the latest state and read by the scroll check, which has no state of
     * its own.
     */
    private var loadMoreAllowed = false
    /**
     * Set by render from the current user's roles; showMenu uses it to choose the moderator menu.
     */
    private var moderator = false
    /**
     * The row views send profile taps, votes and replies to the view model and call showMenu for a
     * comment's menu.
     */
    private val rows = CommentRowViews(
        openProfile = { viewModel.openProfile(it) },
        vote = { id, rating, vote -> viewModel.makeVote(id, rating, vote) },
        reply = { viewModel.replyResponse(it) },
        showMenu = ::showMenu,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Density is truncated before scaling, so at 2.625 it gives 2 and the side padding is 32
        // px rather than 42.
        val padding = context.resources.displayMetrics.density.toInt() * PADDING_DP
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(padding, 0, padding, 0) }
        commentsList = list
        val scrollView = ScrollView(context).apply {
            addView(list)
            // Every scroll movement checks whether the end is reached; loadMoreAllowed keeps this
            // from asking for pages while one is loading.
            setOnScrollChangeListener { _, _, _, _, _ -> loadMoreAtListEnd() }
        }
        scroll = scrollView
        val mode = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        inputMode = mode
        // Every change is forwarded to the view model, including setText from renderInputMode and
        // the clear on ClearInputEffect.
        val text = EditText(context).apply { doAfterTextChanged { viewModel.commentInputTextChanged(it?.toString().orEmpty()) } }
        input = text
        val send = Button(context).apply { setText(StringsR.string.comments_send); setOnClickListener { viewModel.sendComment() } }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Zero height with weight 1 lets the list take all the space left above the input
            // controls.
            addView(scrollView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(mode)
            addView(text)
            addView(send)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is bound to the view's lifecycle, so render and handleEffect run only while
        // the view exists.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEffect)
    }

    override fun onDestroyView() {
        // Dismissing the menu keeps a popup from staying anchored to a view that is being
        // destroyed.
        popupMenu?.dismiss()
        popupMenu = null
        commentsList = null
        scroll = null
        inputMode = null
        input = null
        super.onDestroyView()
    }

    private fun handleEffect(effect: CommentsSideEffect) {
        val message = when (effect) {
            CommentsSideEffect.ClearInputEffect -> {
                // Clearing the text also sends an empty input to the view model through the text
                // listener.
                input?.text?.clear()
                return
            }
            CommentsSideEffect.ResetInputEffect -> return
            is CommentsSideEffect.ReportSucceededEffect -> StringsR.string.comments_report_sent
            CommentsSideEffect.ReportFailedEffect -> StringsR.string.comments_report_failed
            CommentsSideEffect.SendFailedEffect, CommentsSideEffect.ShowErrorEffect -> StringsR.string.comments_failed
        }
        // Report success, report failure, and send or general failure each show one short toast.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each comment as its author's name (a tap opens the profile) over its text, then its rating with
     * the votes, Reply and the menu; responses are indented under their root, and a root offers its
     * further answers until they are shown. The list's end asks for the next page.
     */
    private fun render(state: CommentsState) {
        val list = commentsList ?: return
        // The whole list is rebuilt for every state, so rows keep no view state between renders.
        list.removeAllViews()
        moderator = state.currentUser?.roles.orEmpty().contains(UserRole.MODERATOR_COMMENT)
        state.comments.forEach { comment -> list.addView(commentRow(comment, state)) }
        // The retry row appears only after a next page has failed; it passes an empty string to
        // the view model.
        if (state.isLoadMoreError) list.addView(rows.button(requireContext(), StringsR.string.comments_retry) { viewModel.onLoadMoreRetryClick("") })
        renderInputMode(state)
        // For example, hasMore set while a page is loading gives false, so no second request
        // starts until the result arrives.
        loadMoreAllowed = state.hasMore && !state.isLoading && !state.isLoadMoreError
        // Posted so the check runs after layout. If all the comments fit on screen the view cannot
        // scroll down, and the next page loads without any scrolling.
        scroll?.post { loadMoreAtListEnd() }
    }

    private fun commentRow(comment: CommentItem, state: CommentsState): View {
        // A comment counts as the user's own if the row helper says so or an authorized current
        // user wrote it; this decides which menu is offered.
        val own = rows.isOwn(comment) || (state.currentUser?.isAuthorized == true && state.currentUser.id == comment.authorId)
        // Voting on the row is disabled while a vote for it is in progress.
        return rows.row(requireContext(), comment, own, comment.id !in state.votesInProgress).apply {
            // Only roots whose responses are not expanded get the more-responses button, which is
            // disabled while those responses load.
            if (comment.parentId == null && comment.id !in state.expandedParents) {
                val answers = rows.button(context, StringsR.string.content_more_responses) { viewModel.loadMoreResponses(comment.id) }
                answers.isEnabled = comment.id !in state.loadingResponses
                addView(answers, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /** A moderator's menu, else the own comment's (edit and delete) or another's (report). */
    private fun showMenu(anchor: View, comment: CommentItem, own: Boolean) {
        val context = anchor.context
        // Reporting builds the reason menu and stores it in popupMenu so it is dismissed along
        // with the view.
        val report = ReportCommentAction(viewModel::reportDialogShown, comment) {
            popupMenu = context.createStringReportMenu(anchor) { reason -> viewModel.reportComment(comment.id, reason) }
        }
        // Deleting always asks for confirmation first and tells the view model whether the comment
        // is the user's own.
        val delete = { context.showDeleteConfirmDialog { viewModel.deleteComment(comment.id, own) } }
        // Moderators get copy, report, reaction changes, bans of the author and delete, whatever
        // the ownership.
        popupMenu = if (moderator) {
            context.createCommentMenu(
                anchor,
                onCopyClick = { context.copyToClipboard(comment.text) },
                onComplainClick = report,
                onAddLikesToCommentClick = { viewModel.onAdminMenuClick(AdminActionModel.AddReactions(comment.id, VoteResult.VOTE_UP)) },
                onSubtractLikesFromCommentClick = { viewModel.onAdminMenuClick(AdminActionModel.AddReactions(comment.id, VoteResult.VOTE_DOWN)) },
                onTemporaryBanClick = { viewModel.onAdminMenuClick(AdminActionModel.TemporaryBan(comment.authorId)) },
                onPermanentBanClick = { viewModel.onAdminMenuClick(AdminActionModel.PermanentBan(comment.authorId)) },
                onDeleteCommentClick = delete,
            )
        } else {
            // Everyone else gets the own-comment menu, which receives the ownership and the
            // creation time together with the report, delete and edit actions.
            context.createOwnCommentMenu(anchor, own, comment.createdAt, report, delete, EditCommentAction(viewModel::editCommentClick, comment))
        }
    }

    /** Above the input: the comment answered, or the edit under way, with Cancel. */
    private fun renderInputMode(state: CommentsState) {
        val mode = inputMode ?: return
        // The input is filled only when a new edit starts. With commentId "c7", the first render
        // sets the text and stores c7, and later renders leave the user's typing alone.
        if (state.isReplyMode && state.commentId != editedId) input?.setText(state.inputText)
        // Leaving edit mode resets the stored id, so editing c7 again fills the input once more.
        editedId = if (state.isReplyMode) state.commentId else ""
        // Editing wins over a reply target when both are set; with neither, there is no label.
        val label = when {
            state.isReplyMode -> getString(StringsR.string.comments_editing)
            state.replyComment != null -> "${getString(StringsR.string.reply_to)} ${state.replyComment.authorName}"
            else -> null
        }
        rows.inputMode(mode, label) { viewModel.closeReplyComment() }
    }

    private fun loadMoreAtListEnd() {
        val scrollView = scroll ?: return
        // No room to scroll downward means the end of the list is in view.
        if (loadMoreAllowed && !scrollView.canScrollVertically(1)) viewModel.loadMore()
    }

    private fun dependencies(): CommentsDependencies = requireContext().featureDependencies()

    private fun config(): CommentsScreenConfig {
        val args = requireArguments()
        // A post id takes precedence; without one the news id is used, or an empty id if that is
        // missing too. No cursor is given, so comments load from the first one.
        return args.getString(ARG_POST_ID)?.let { CommentsScreenConfig(it, ContentType.POST) }
            ?: CommentsScreenConfig(args.getString(ARG_NEWS_ID).orEmpty(), ContentType.NEWS)
    }

    companion object {
        private const val ARG_NEWS_ID = "arg_news_id"
        private const val ARG_POST_ID = "arg_post_id"
        private const val PADDING_DP = 16

        /**
         * Puts the news id in the arguments, which config reads when the view model is made.
         */
        fun newInstance(newsId: String): CommentsContainerFragment =
            CommentsContainerFragment().apply { arguments = bundleOf(ARG_NEWS_ID to newsId) }

        fun newInstanceForPost(postId: String): CommentsContainerFragment =
            CommentsContainerFragment().apply { arguments = bundleOf(ARG_POST_ID to postId) }
    }
}
