/*
 * Shows a paged news feed for one tag whose id, type and title come from the launch intent, inside
 * a swipe-to-refresh list. loadTag asks TagViewModel for the first page. The tag LiveData then
 * replaces the adapter contents, while the news LiveData appends the later pages that the
 * adapter's load-more callback requests through the shared pagination field. Row actions reach the
 * repositories, view model, navigator and analytics through the positional callbacks given to
 * AdapterFactory, and poll results are patched into single rows located by news id. Viewed item
 * ids gathered by the adapter are sent as scroll analytics whenever the user leaves through a
 * link, news or comments, and on stop and on finishRefreshing.
 */
package etalon.sports.ru.tags

import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import actions.ActionType
import analytics.ErrorEvents
import analytics.ScreenEvents
import article.ArticleRepository
import etalon.sports.ru.tags.ScopeParametersProvider
import account.AuthSource
import auth.LoginType
import auth.requireAuth
import base.BaseActivity
import base.Navigator
import bookmark.BookmarkRepository
import by.kirich1409.viewbindingdelegate.viewBinding
import comments.saveCommentPath
import di.reactionsModule
import discussion.CommentPath
import errors.ErrorCallback
import etalon.sports.ru.content.model.LabelModel
import etalon.sports.ru.content.model.NewsModel
import etalon.sports.ru.content.model.PhotoLabelModel
import etalon.sports.ru.content.model.PollBlock
import etalon.sports.ru.extension.safeLet
import etalon.sports.ru.tags.databinding.ActivityTagBinding
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.TagTypeEnum
import etalon.sports.ru.tags.AdapterFactory
import holders.ReactionHolder
import model.Pagination
import model.UserReaction
import news.NewsItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import polldi.pollModule
import react.ReactionData
import etalon.sports.ru.tags.ReactionHandler
import reactions.ReactionViewModel
import reactionutils.handleReactionError
import reactionutils.reactionEvent
import share.shareNews
import snackbar.SnackbarHelper
import state.ResultState
import state.Status
import swipe.setRefreshing
import sync.SyncType
import tagdi.tagModule
import tagdi.tagViewModelModule
import ui.R as UiR
import utils.handleError
import utils.handleResourceError
import utils.makeToast
import utils.openLink
import utils.resolveError
import viewmodel.TagViewModel
import zero.ZeroViewHolder
import java.util.ArrayList

/**
 * Container-activity для контента по тэге
 */
class TagActivity : BaseActivity(), ReactionHandler,
    ScopeParametersProvider {
    /**
     * The binding is resolved from the view with id ltRoot in the layout returned by
     * getLayoutResId; finishRefreshing also passes that root view to setRefreshing.
     */
    private val viewBinding by viewBinding(ActivityTagBinding::bind, R.id.ltRoot)

    private val navigator: Navigator by inject()
    private val viewModel: TagViewModel by viewModel()

    /**
     * Both this and the next dependency receive this activity as an injection parameter, and both
     * are released in onDestroy before super.onDestroy.
     */
    private val reactionViewModel: ReactionViewModel by inject { parametersOf(this) }
    private val articleRepository: ArticleRepository by inject { parametersOf(this) }
    private val bookmarkRepository: BookmarkRepository by inject()

    /**
     * Tag id, type and title are read lazily from the intent extras under the ARG_ keys of the
     * companion object; the id is reused for every load, load-more and analytics call.
     */
    private val tagId: String by lazy { intent.extras?.getString(ARG_TAG_ID) ?: "" }
    private val tagType: TagTypeEnum? by lazy {
        intent.extras?.getParcelable<TagTypeEnum>(ARG_TAG_TYPE)
    }
    private val tagTitle: String by lazy { intent.extras?.getString(ARG_TAG_TITLE) ?: "" }

    /**
     * The lambdas are positional, so their order must match the AdapterFactory constructor: load
     * more, link, news click, comments, reaction, poll vote, share, scroll view ids.
     */
    private val adapter: AdapterFactory by lazy {
        AdapterFactory(
            {
                // Loads the next page only when the last successful response left a pagination
                // with more pages; after any error pagination is null, so paging stops until a
                // load succeeds again.
                pagination?.let {
                    if (it.hasMore()) viewModel.loadMore(tagId, it.nextPage())
                }
            },
            { url: String ->
                sendAnalyticsEvent(ErrorEvents.LINK.eventOf(url))
                // Flushing before leaving the screen reports the ids seen so far with this
                // screen's analytics params.
                flushViewedIds()
                openLink(this, url)
            },
            { news: NewsModel ->
                if (news.hasLink && !news.label().isNullOrEmpty()) {
                    showSnackbar(news.label())
                } else {
                    openNews(news)
                }
                flushViewedIds()
            },
            { objectType: ObjectType, newsId: String, commentPath: CommentPath ->
                saveCommentPath(this, commentPath)
                openComments(objectType, newsId)
                flushViewedIds()
            },
            { typeAction: ActionType, type: ObjectType, objectId: String, userReaction: UserReaction, position: Int ->
                articleRepository.react(typeAction, type, objectId, userReaction, position)
            },
            { newsId: String, pollId: String, optionId: String, optionName: String ->
                viewModel.vote(newsId, pollId, optionId)
                sendAnalyticsEvent(ErrorEvents.POLL_VOTE.pollEvent(pollId, optionName))
            },
            { id: String, text: String?, link: String? ->
                sendAnalyticsEvent(ErrorEvents.SHARE_NEWS.eventOf(id))
                // Sharing combines the item's text and link with the base url taken from the
                // bookmark repository.
                shareNews(this, text, link, bookmarkRepository.baseUrl())
            },
            { ids: ArrayList<String> ->
                sendAnalyticsEvent(ErrorEvents.SCROLL_VIEW.eventOf(ids))
            }
        )
    }

    /**
     * Created in onCreate before any observer is registered or loadTag runs, since
     * handleLoadResult dereferences it.
     */
    private lateinit var zeroViewHolder: ZeroViewHolder
    /**
     * Bound in onStart and unbound in onStop, so snackbars are shown only while the activity is
     * started.
     */
    private var snackbarHelper: SnackbarHelper? = null

    /**
     * Set from each SUCCESS of either feed and cleared on each ERROR; read only by the load-more
     * callback.
     */
    private var pagination: Pagination? = null

    override fun getLayoutResId(): Int = R.layout.activity_tag

    /**
     * These params identify the screen by tag type key and tag id, and sendAnalyticsEvent attaches
     * them to every event sent from here.
     */
    override fun getAnalyticsParams(): Map<String, Any> =
        ScreenEvents.FEED_TAG.params(tagType?.analyticsKey() ?: "", tagId)

    override fun createExtraModules(): List<Module> =
        listOf(reactionsModule, tagModule, tagViewModelModule, pollModule)

    override fun onReactionError(
        messageId: String,
        userReaction: UserReaction,
        e: Throwable?,
        type: ObjectType
    ) {
        // The message row is updated in the adapter before the error is reported and classified.
        applyMessageReaction(messageId, userReaction)

        handleReactionError(this, userReaction, this, e)
        // Server errors and network errors each send their own analytics event, while incorrect
        // data flushes viewed ids and stops the refresh indicator.
        handleError(this, e,
            respError = {
                sendAnalyticsEvent(ErrorEvents.ERROR_SERVER.eventOf(it))
            },
            noNetworkError = {
                sendAnalyticsEvent(ErrorEvents.ERROR_NETWORK.event())
            },
            incorrectData = {
                finishRefreshing()
            })
    }

    override fun sendAnalyticsEvent(event: Map<String, Any>) {
        analytics().send(event, getAnalyticsParams())
    }

    override fun requestLogin(type: LoginType) {
        // Once authorisation passes, likes are enabled again on the reaction view model.
        requireAuth(this, this, AuthSource.B, "news_like") {
            reactionViewModel.enableLike(true)
        }
    }

    override fun onReactionAction(
        typeAction: ActionType,
        react: ReactionData,
        userReaction: UserReaction,
        type: ObjectType,
        position: Int,
    ) {
        // The reaction is applied to the row at once; only a RATE on a NEWS object also asks for a
        // login check before the analytics event is sent.
        applyReaction(react, userReaction, position)

        if (typeAction == ActionType.RATE && type == ObjectType.NEWS) {
            reactionViewModel.checkLogin(LoginType.NEWS)
        }

        sendAnalyticsEvent(reactionEvent(typeAction, react, "content"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back navigation from the toolbar goes through onBackPressed.
        viewBinding.toolbar.run {
            title = tagTitle
            setNavigationOnClickListener { onBackPressed() }
        }

        viewBinding.swipeRefresh.run {
            setColorSchemeColors(ContextCompat.getColor(this@TagActivity, UiR.color.accent))
            // Pull-to-refresh reloads from the first page, so its result arrives on the tag
            // LiveData and replaces the list.
            setOnRefreshListener {
                loadTag()
            }
        }

        snackbarHelper = SnackbarHelper(this).apply {
            setColor(ContextCompat.getColor(this@TagActivity, UiR.color.accent))
        }

        // The empty/error layout retries with loadTag and reports notify-us taps as analytics.
        zeroViewHolder = ZeroViewHolder(viewBinding.zeroLayout.root,
            tryAgain = {
                loadTag()
            },
            notifyUs = {
                sendAnalyticsEvent(ErrorEvents.ERROR_NOTIFY_US.eventOf(it))
            })

        viewBinding.recycler.run {
            layoutManager = LinearLayoutManager(this@TagActivity)
            adapter = this@TagActivity.adapter
        }

        // Handles the first page and every refresh: on SUCCESS the adapter list is replaced.
        viewModel.tagLiveData().observe(this, {
            it ?: return@observe
            when (it.status()) {
                Status.SUCCESS -> {
                    pagination = it.pagination()
                    viewBinding.swipeRefresh.isRefreshing = false
                    // Runs before replaceItems, so setProgressVisible still sees the old contents:
                    // on a first load the adapter is empty and the full-screen progress is hidden;
                    // on a refresh the adapter's loading row is turned off.
                    setProgressVisible(false)
                    handleLoadResult(it, false)
                    it.items()?.let { list ->
                        replaceItems(list)
                    }
                }
                Status.ERROR -> {
                    pagination = null
                    setProgressVisible(false)
                    // With nothing shown yet the error goes to the zero layout; otherwise the
                    // current items stay and an error dialog is shown.
                    if (adapter.items().isNullOrEmpty()) {
                        handleLoadResult(it, fromError = true)
                    } else {
                        showErrorDialog(it)
                    }
                    viewBinding.swipeRefresh.isRefreshing = false
                }
                Status.EMPTY -> {
                    setProgressVisible(false)
                    handleLoadResult(it, false)
                    viewBinding.swipeRefresh.isRefreshing = false
                }
                Status.LOADING -> {
                    handleLoadResult(it, false)
                    // While pull-to-refresh shows its own spinner, no second progress indicator is
                    // turned on.
                    if (viewBinding.swipeRefresh.isRefreshing.not()) setProgressVisible(true)
                }
                else -> Unit
            }
        })

        // Same state handling as the tag feed, except that SUCCESS appends the page after the
        // current items.
        viewModel.newsLiveData().observe(this, {
            it ?: return@observe
            when (it.status()) {
                Status.SUCCESS -> {
                    pagination = it.pagination()
                    viewBinding.swipeRefresh.isRefreshing = false
                    setProgressVisible(false)
                    handleLoadResult(it, false)
                    it.items()?.let { list ->
                        appendItems(list)
                    }
                }
                Status.ERROR -> {
                    pagination = null
                    setProgressVisible(false)
                    if (adapter.items().isNullOrEmpty()) {
                        handleLoadResult(it, fromError = true)
                    } else {
                        showErrorDialog(it)
                    }
                    viewBinding.swipeRefresh.isRefreshing = false
                }
                Status.EMPTY -> {
                    setProgressVisible(false)
                    handleLoadResult(it, false)
                    viewBinding.swipeRefresh.isRefreshing = false
                }
                Status.LOADING -> {
                    handleLoadResult(it, false)
                    if (viewBinding.swipeRefresh.isRefreshing.not()) setProgressVisible(true)
                }
                else -> Unit
            }
        })

        viewModel.reactionLiveData().observe(this, {
            when (it.status()) {
                // Both items and params must be non-null; the "newsId" entry of params locates the
                // row, and the cast holds because findPosition matches only NewsModel items.
                Status.SUCCESS -> safeLet(it.items(), it.params()) { option, inputData ->
                    newsId(inputData)?.let { id ->
                        newsPosition(id)?.let { position ->
                            val news = (adapter.items() ?: emptyList())[position] as NewsModel
                            // Обновить результаты опроса внутри новости
                            val pollBlock = news.blocks().firstOrNull { block -> block is PollBlock } as PollBlock?
                            pollBlock?.poll()?.update(viewModel.mapPoll(option))
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
                // On failure the row of the news is looked up again, and if its holder is on
                // screen and is a ReactionHolder it is refreshed; off-screen rows have no holder,
                // so nothing is refreshed for them.
                Status.ERROR -> {
                    var position: Int? = null
                    it.params()?.let { map ->
                        newsId(map)?.let { id ->
                            position = newsPosition(id)
                        }
                    }
                    position?.let {
                        val item = viewBinding.recycler.findViewHolderForAdapterPosition(it)
                        (item as? ReactionHolder)?.run {
                            refresh()
                        }
                    }
                    // The throwable's message, when present, is shown as a short toast.
                    it.throwable()?.message?.let { it1 -> makeToast(this, it1, Toast.LENGTH_SHORT).show() }
                }
                else -> Unit
            }
        })

        loadTag()
    }

    override fun onDestroy() {
        // Both injected objects are released before super.onDestroy.
        reactionViewModel.dispose()
        articleRepository.release()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        trackScreen()
    }

    override fun onStart() {
        super.onStart()
        snackbarHelper?.bind()
    }

    override fun onStop() {
        // Unbinding and flushing run before super.onStop.
        snackbarHelper?.unbind()
        flushViewedIds()
        super.onStop()
    }

    /**
     * Добавить новостей
     */
    private fun appendItems(items: List<NewsItem>) {
        // Copies the current items, adds the mapped new page and submits the new list, so earlier
        // pages stay on screen.
        val list = (adapter.items() ?: emptyList()).toMutableList().apply {
            addAll(viewModel.mapItems(items))
        }

        adapter.submit(list)
    }

    /**
     * Позиция новости
     */
    private fun findPosition(newsId: String): Int {
        // Returns -1 when no NewsModel has this id; newsPosition turns that into null.
        return (adapter.items() ?: emptyList()).indexOfFirst { item ->
            item is NewsModel && item.id == newsId
        }
    }

    /**
     * ID новости
     */
    private fun newsId(data: Map<Any, Any>): String? {
        // Returns null when the entry is missing or is not a String.
        return data["newsId"] as? String
    }

    /**
     * Позиция новости
     */
    private fun newsPosition(newsId: String): Int? {
        val index = findPosition(newsId)
        if (index == -1) return null

        return index
    }

    /**
     * К новости, которая присылается в комплексе с фото и лейблом
     */
    private fun NewsModel.toPhotoLabelModel(): PhotoLabelModel {
        // Packs photo and label data handed to the news screen; the underline flag follows the
        // same link-and-label test used by the news click callback.
        val photoModel = photo()
        val isHot = isHot
        val isTop = isTop
        val underline = hasLink && !label().isNullOrEmpty()
        val title = title

        return PhotoLabelModel(photoModel, LabelModel(
            isHot,
            isTop,
            underline,
            title))
    }

    /**
     * Признак загрузки
     */
    private fun setProgressVisible(isVisible: Boolean) {
        // An empty list means nothing is drawn yet, so the full-screen progress view is toggled;
        // otherwise the adapter's own loading indicator is toggled.
        val isEmpty = adapter.items().isNullOrEmpty()

        when {
            isEmpty.not() -> adapter.setLoading(isVisible)
            else -> viewBinding.progress.isGone = isVisible.not()
        }
    }

    private fun showErrorDialog(result: ResultState<*>) {
        // Uses the same three handlers as onReactionError, but reads the error from a ResultState.
        handleResourceError(this, result,
            respError = {
                sendAnalyticsEvent(ErrorEvents.ERROR_SERVER.eventOf(it))
            },
            noNetworkError = {
                sendAnalyticsEvent(ErrorEvents.ERROR_NETWORK.event())
            },
            incorrectData = {
                finishRefreshing()
            })
    }

    /**
     * Открыть комментарии
     */
    private fun openComments(type: ObjectType, objectId: String) {
        startActivity(navigator.commentsIntent(type, objectId))
    }

    /**
     * Показать снек
     */
    private fun showSnackbar(text: String?) {
        // A null text shows nothing.
        text?.run {
            snackbarHelper?.show(this)
        }
    }

    /**
     * Открыть новость
     */
    private fun openNews(news: NewsModel) {
        startActivity(navigator.newsIntent(news.id, news.toPhotoLabelModel()))
    }

    /**
     * Обновить тэг
     */
    private fun loadTag() {
        // Always loads the first page of the tag with SyncType.TAG; the result comes back on the
        // tag LiveData.
        viewModel.load(tagId, SyncType.TAG)
    }

    /**
     * Лента просмотренных
     */
    private fun flushViewedIds() {
        when {
            // Sends an event only when some ids were collected, then calls adapter.clear.
            adapter.viewedIds().isEmpty().not() -> {
                sendAnalyticsEvent(ErrorEvents.SCROLL_VIEW.eventOf(adapter.viewedIds()))
                adapter.clear()
            }
        }
    }

    /**
     * Called from the incorrect-data handlers to flush viewed ids and stop the refresh state on
     * the root view.
     */
    private fun finishRefreshing() {
        flushViewedIds()
        setRefreshing(this, viewBinding.ltRoot, false)
    }

    /**
     * Результат загрузки
     */
    private fun handleLoadResult(it: ResultState<*>, fromError: Boolean) {
        // With fromError set, resolveError classifies the throwable: no network shows the
        // no-network zero state and a server error shows the error zero state. Every other call
        // hides the zero layout.
        when {
            fromError -> {
                it.throwable()?.let { error ->
                    resolveError(error, object : ErrorCallback {
                        override fun onNoNetwork() {
                            zeroViewHolder.showNoNetwork()
                        }

                        override fun onServerError() {
                            error.message
                        }

                        override fun onUnknownError() {}
                    })
                }
                it.throwable()?.let { error ->
                    resolveError(error, object : ErrorCallback {
                        override fun onServerError() {
                            error.message
                            zeroViewHolder.showError(it.throwable())
                        }

                        override fun onUnknownError() {}

                        override fun onNoNetwork() {}
                    })
                }
            }
            else -> zeroViewHolder.hide()
        }
    }

    /**
     * Заменить новости
     */
    private fun replaceItems(items: List<NewsItem>) {
        // Submits only the mapped new items, dropping whatever was shown before.
        adapter.submit(viewModel.mapItems(items).toMutableList())
    }

    /**
     * Применить реакции
     */
    private fun applyReaction(reaction: ReactionData, userReaction: UserReaction, position: Int) {
        adapter.updateReaction(userReaction, reaction.reactions(), position)
    }

    /**
     * Применить реакции на комментарии
     */
    private fun applyMessageReaction(messageId: String, userReaction: UserReaction) {
        adapter.updateMessageReaction(userReaction, messageId)
    }

    companion object {
        /**
         * Intent extra keys; being private, only this class reads them.
         */
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_TYPE = "arg_tag_type"
        private const val ARG_TAG_TITLE = "arg_tag_title"
    }
}
