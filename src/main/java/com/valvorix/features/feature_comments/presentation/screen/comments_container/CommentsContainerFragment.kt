package com.valvorix.features.feature_comments.presentation.screen.comments_container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenConfig
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.common.common_strings.R as StringsR

/**
 * Comments screen of one news item or one post, with the input that sends a new comment.
 */
class CommentsContainerFragment : Fragment() {

    private val viewModel: CommentsScreenViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CommentsComponent.create(dependencies()).commentsScreenViewModel(config()) as T
        }
    }

    private var commentsList: LinearLayout? = null
    private var input: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        commentsList = list
        val text = EditText(context).apply { doAfterTextChanged { viewModel.commentInputTextChanged(it?.toString().orEmpty()) } }
        input = text
        val send = Button(context).apply { setText(StringsR.string.comments_send); setOnClickListener { viewModel.sendComment() } }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(text)
            addView(send)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEffect)
    }

    override fun onDestroyView() {
        commentsList = null
        input = null
        super.onDestroyView()
    }

    private fun handleEffect(effect: CommentsSideEffect) {
        if (effect == CommentsSideEffect.ClearInputEffect) input?.text?.clear()
    }

    /** Each comment as its author's name over its text; responses are indented under their root. */
    private fun render(state: CommentsState) {
        val list = commentsList ?: return
        list.removeAllViews()
        state.comments.forEach { comment ->
            val indent = if (comment.parentId != null) resources.displayMetrics.density.toInt() * INDENT_DP else 0
            list.addView(TextView(list.context).apply { text = comment.authorName; setPadding(indent, 0, 0, 0) })
            list.addView(TextView(list.context).apply { text = comment.text; setPadding(indent, 0, 0, 0) })
        }
    }

    private fun dependencies(): CommentsDependencies {
        val provider = (requireContext().applicationContext as AppDependenciesProvider)
            .dependencies[CommentsDependencies::class.java]
            ?: throw IllegalStateException("Can not find component dependencies for ${CommentsDependencies::class.java}")
        return provider.get() as CommentsDependencies
    }

    private fun config(): CommentsScreenConfig {
        val args = requireArguments()
        return args.getString(ARG_POST_ID)?.let { CommentsScreenConfig(it, ContentType.POST) }
            ?: CommentsScreenConfig(args.getString(ARG_NEWS_ID).orEmpty(), ContentType.NEWS)
    }

    companion object {
        private const val ARG_NEWS_ID = "arg_news_id"
        private const val ARG_POST_ID = "arg_post_id"
        private const val INDENT_DP = 24

        fun newInstance(newsId: String): CommentsContainerFragment =
            CommentsContainerFragment().apply { arguments = bundleOf(ARG_NEWS_ID to newsId) }

        fun newInstanceForPost(postId: String): CommentsContainerFragment =
            CommentsContainerFragment().apply { arguments = bundleOf(ARG_POST_ID to postId) }
    }
}
