/*
 * Builds the thread screen in code, with no layout file: a back arrow, a scroll view around a
 * vertical list of rows, and an input bar below them. Orbit's observe passes each state to render,
 * which rebuilds every row, and each side effect to handleEffect, which clears the input or shows
 * a toast. Row taps, menus and Send only call the view model, which owns all state. View
 * references live only between onCreateView and onDestroyView, and paging starts from the scroll
 * position through a flag that render recomputes.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_delegates.databinding.CommonErrorBinding
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentRowViews
import com.valvorix.common.common_delegates.presentation.adapter.delegates.EditCommentAction
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_ui.presentation.extensions.createOwnCommentMenu
import com.valvorix.common.common_ui.presentation.extensions.createStringReportMenu
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmDialog
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.common.common_strings.R as StringsR

/**
 * Discussion thread screen: Back, then the thread's comments drawn as the comments screen draws its
 * rows (the root, then its answers indented), and the input that answers in the thread or saves an
 * edit.
 */
class DiscussionFragment : Fragment() {

    /**
     * This is a lazy holder, so the factory is resolved only when the viewModels delegate first
     * needs it, and that must come after onAttach has injected this field.
     */
    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var adsManager: dagger.Lazy<AdsManager>

    private val viewModel: DiscussionViewModel by viewModels { viewModelProvider.get() }

    /**
     * These are set in onCreateView and nulled in onDestroyView, and every use goes through a null
     * check, so a state or effect that arrives without a view does nothing.
     */
    private var commentsList: LinearLayout? = null
    private var scroll: ScrollView? = null
    private var inputBar: LinearLayout? = null
    private var inputMode: LinearLayout? = null
    private var input: EditText? = null
    private var send: Button? = null
    private var popupMenu: PopupMenu? = null
    /**
     * Each render recomputes this and the scroll listener reads it, so paging follows the latest
     * state.
     */
    private var loadMoreAllowed = false
    /**
     * This is built once per fragment. Its lambdas reach viewModel only when a row is tapped, so
     * creating the field does not create the view model early.
     */
    private val rows = CommentRowViews(
        openProfile = { viewModel.onUserClick(it) },
        vote = { id, rating, vote -> viewModel.makeVote(id, rating, vote) },
        reply = { viewModel.replyTo(it) },
        showMenu = ::showMenu,
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectDiscussion(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The density is truncated to a whole number: on a 2.625 density screen it becomes 2, so
        // the 16 dp padding is drawn as 32 px.
        val density = context.resources.displayMetrics.density.toInt()
        val back = ImageView(context).apply {
            setImageResource(R.drawable.ic_back)
            setPadding(BACK_PADDING_DP * density, BACK_PADDING_DP * density, BACK_PADDING_DP * density, BACK_PADDING_DP * density)
            setOnClickListener { viewModel.back() }
        }
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(PADDING_DP * density, 0, PADDING_DP * density, 0)
        }
        commentsList = list
        val scrollView = ScrollView(context).apply {
            addView(list)
            setOnScrollChangeListener { _, _, _, _, _ -> loadMoreAtListEnd() }
        }
        scroll = scrollView
        inputMode = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        input = EditText(context)
        send = Button(context).apply {
            setText(StringsR.string.comments_send)
            // The text is read at click time, and the view model ignores blank text, so tapping
            // Send with an empty input sends nothing.
            setOnClickListener { viewModel.send(input?.text?.toString().orEmpty()) }
        }
        inputBar = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(inputMode)
            addView(input)
            addView(send)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(back, LinearLayout.LayoutParams(BACK_SIZE_DP * density, BACK_SIZE_DP * density))
            addView(scrollView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(inputBar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing is bound to the view's lifecycle, so rendering stops with the view and a
        // recreated view receives the current state again.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEffect)
    }

    override fun onDestroyView() {
        // The menu is anchored to a row of the view being destroyed, so it is closed here rather
        // than left on screen.
        popupMenu?.dismiss()
        popupMenu = null
        commentsList = null
        scroll = null
        inputBar = null
        inputMode = null
        input = null
        send = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    private fun handleEffect(effect: DiscussionSideEffect) {
        // The when covers every case of the sealed interface, so a new side effect will not
        // compile until it is handled here. ClearInput returns early with no toast, and each other
        // case picks a message.
        val message = when (effect) {
            DiscussionSideEffect.ClearInput -> {
                input?.text?.clear()
                return
            }
            DiscussionSideEffect.ComplaintSent -> StringsR.string.comments_report_sent
            DiscussionSideEffect.ComplaintFailed -> StringsR.string.comments_report_failed
            DiscussionSideEffect.ActionFailed -> StringsR.string.comments_failed
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A progress while the thread loads; its rows, the paging row at the list's end while the next
     * page loads, or the error with Retry. The input shows with the thread.
     */
    private fun render(state: DiscussionState) {
        val list = commentsList ?: return
        // Rows are rebuilt from scratch for every state, so no view keeps data from an older
        // state.
        list.removeAllViews()
        if (state.isLoading) list.addView(progressRow(list))
        state.items.forEach { item ->
            when (item) {
                is CommentItem -> list.addView(rows.row(requireContext(), item))
                is LoadingItem -> list.addView(progressRow(list))
                is ErrorContentItem -> list.addView(errorRow(list))
            }
        }
        // The input bar stays hidden until at least one comment row exists, so it does not show
        // during the first load or after its error.
        inputBar?.isVisible = state.items.any { it is CommentItem }
        // Send is disabled while an answer or edit is in flight; together with the view model's
        // own check, this keeps a double tap from sending twice.
        send?.isEnabled = !state.isNewLoading
        renderInputMode(state)
        // Example: if a next page exists, none is loading and the last row is a comment, paging is
        // allowed. A progress or error row at the end blocks it, so scrolling does not ask again
        // for a page that failed.
        loadMoreAllowed = state.hasNextPage && !state.isLoadingMore && state.items.lastOrNull() is CommentItem
        // This check runs after layout. If the rows do not fill the screen, the view cannot
        // scroll, so this call asks for the next page without any scroll event.
        scroll?.post { loadMoreAtListEnd() }
    }

    private fun progressRow(list: ViewGroup): View =
        layoutInflater.inflate(com.valvorix.common.common_delegates.R.layout.common_loading, list, false)

    private fun errorRow(list: ViewGroup): View =
        CommonErrorBinding.inflate(layoutInflater, list, false).apply {
            // Retry reloads the whole thread from its first page, even when only a later page
            // failed.
            btnRetry.setOnClickListener { viewModel.loadThread() }
        }.root

    /** One's own comment offers edit and delete, another's the complaint. */
    private fun showMenu(anchor: View, comment: CommentItem, own: Boolean) {
        val context = anchor.context
        // The menu is kept so onDestroyView can dismiss it; choosing Report replaces it with the
        // reason menu.
        popupMenu = context.createOwnCommentMenu(
            anchor,
            own,
            comment.createdAt,
            reportClickListener = {
                popupMenu = context.createStringReportMenu(anchor) { reason -> viewModel.reportComment(comment.id, reason) }
            },
            onDeleteClick = { context.showDeleteConfirmDialog { viewModel.deleteComment(comment.id) } },
            onEditClick = EditCommentAction({ id, text ->
                input?.setText(text)
                // This runs after the comment's text is put into the input, so edit mode starts
                // with the text already in place.
                viewModel.editCommentClick(id)
            }, comment),
        )
    }

    /** Above the input: the comment answered, or the edit under way, with Cancel. */
    private fun renderInputMode(state: DiscussionState) {
        val mode = inputMode ?: return
        // An edit takes precedence over a reply when both are set; when neither is set, the label
        // is null.
        val label = when {
            state.editingCommentId.isNotEmpty() -> getString(StringsR.string.comments_editing)
            state.replyTo != null -> "${getString(StringsR.string.reply_to)} ${state.replyTo.authorName}"
            else -> null
        }
        rows.inputMode(mode, label) { viewModel.closeReply() }
    }

    private fun loadMoreAtListEnd() {
        val scrollView = scroll ?: return
        // canScrollVertically(1) is false at the bottom of the list, or when the content is
        // shorter than the view.
        if (loadMoreAllowed && !scrollView.canScrollVertically(1)) viewModel.loadMore()
    }

    companion object {
        /**
         * This must equal the key the view model factory reads; otherwise the view model gets an
         * empty thread id.
         */
        private const val ARG_THREAD_ID = "arg_thread_id"
        private const val PADDING_DP = 16
        private const val BACK_SIZE_DP = 48
        private const val BACK_PADDING_DP = 12

        fun newInstance(threadId: String): DiscussionFragment =
            DiscussionFragment().apply { arguments = bundleOf(ARG_THREAD_ID to threadId) }
    }
}
