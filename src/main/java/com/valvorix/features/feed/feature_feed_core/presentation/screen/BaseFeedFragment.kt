/*
 * Base fragment for feed screens on the main feed layout that handles the error stub,
 * swipe-to-refresh, snackbars and a bottom sheet, while subclasses supply loading and error
 * actions through abstract hooks. When the view is created, the fragment arguments decide whether
 * the error stub is inflated or the refresh container's top margin is removed. Pull-to-refresh
 * dismisses any snackbar through onRefresh. The indefinite snackbar's action calls loadMore, the
 * same callback the scroll listener uses. A showing bottom sheet takes the back press first, and
 * onDestroyView releases listeners, the adapter and any dialogs.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.BackPressHandler
import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setVectorImageResource
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.features.feed.feature_feed_core.R.layout
import com.valvorix.features.feed.feature_feed_core.databinding.ErrorStubBinding
import com.valvorix.features.feed.feature_feed_core.databinding.FragmentMainFeedBinding
import kotlin.LazyThreadSafetyMode

abstract class BaseFeedFragment :
    Fragment(layout.fragment_main_feed),
    BackPressHandler,
    BackPressListener {

    /**
     * The binding is taken from requireView(), so it can only be used between onViewCreated and
     * onDestroyView.
     */
    protected val viewBinding by viewBinding { FragmentMainFeedBinding.bind(requireView()) }

    /**
     * The argument is read once on first access, without synchronisation. requireArguments throws
     * if the fragment has no arguments, and a missing key reads as false.
     */
    private val withToolbar: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARGS_WITH_TOOLBAR)
    }

    protected val withSportSelector: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARGS_WITH_SPORTS_SELECTOR_IN_TOOLBAR)
    }

    /**
     * This is only set in toolbar mode, once the stub is inflated, and it is cleared in
     * onDestroyView.
     */
    protected var errorBinding: ErrorStubBinding? = null
        private set
    private var snackbar: Snackbar? = null
    protected var bottomSheetDialog: BottomSheetDialog? = null
        private set

    /**
     * The listener lives as long as the fragment instance rather than its view, so onDestroyView
     * detaches it from the recycler.
     */
    protected val loadMoreScrollListener = LoadMoreScrollListener(::loadMore)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(color.c)
        setupErrorState()
        setupSwipeRefresh()
    }

    private fun setupErrorState() {
        with(viewBinding) {
            if (withToolbar) {
                // A ViewStub can only be inflated once, so this runs once for each created view.
                val binding = ErrorStubBinding.bind(errorStub.inflate())

                if (withSportSelector) {
                    binding.messageText.setOnClickListener(::onErrorTextClick)
                } else {
                    // Without a sport selector, the text loses its drawables, shows the subclass's
                    // message and gets no click listener.
                    binding.messageText.setCompoundDrawables(null, null, null, null)
                    binding.messageText.setText(getErrorMessageRes())
                }

                binding.retryButton.setOnClickListener(::onErrorRetryClick)
                binding.icon.setOnClickListener(::onErrorSecondaryClick)
                errorBinding = binding
            } else {
                // Without a toolbar the stub is never inflated, so errorBinding stays null. Only
                // the top margin is zeroed here, and the side and bottom margins are kept.
                val containerLayoutParams = (srlContainer.layoutParams as FrameLayout.LayoutParams).apply {
                    setMargins(
                        leftMargin,
                        0,
                        rightMargin,
                        bottomMargin
                    )
                }
                srlContainer.layoutParams = containerLayoutParams
            }
        }
    }

    private fun onErrorTextClick(view: View) = onErrorLinkClick()

    private fun onErrorRetryClick(view: View) = onErrorRetry()

    private fun onErrorSecondaryClick(view: View) = onErrorSecondary()

    /**
     * The snackbar hides itself after its action is tapped, so only the reference is dropped here.
     */
    private fun onSnackbarActionClick(view: View) {
        loadMore()
        snackbar = null
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    private fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }

    private fun setupSwipeRefresh() {
        with(viewBinding.srlContainer) {
            setColorSchemeColors(requireContext().getColorCompat(color.c0))
            setOnRefreshListener(::onRefreshTriggered)
        }
    }

    private fun onRefreshTriggered() = onRefresh()

    protected open fun onRefresh() {
        dismissSnackbar()
    }

    protected fun setBottomSheet(bottomSheet: BottomSheetDialog?) {
        this.bottomSheetDialog = bottomSheet
    }

    protected fun showSnackbar(message: String) {
        // Dismissing first means that only the newest snackbar is tracked, and an older one cannot
        // be left orphaned.
        dismissSnackbar()
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).apply {
            show()
            snackbar = this
        }
    }

    protected fun showSnackbarWithAction() {
        Snackbar.make(viewBinding.root, string.x2, Snackbar.LENGTH_INDEFINITE)
            .setAction(string.y2, ::onSnackbarActionClick)
            .setActionTextColor(requireContext().getColor(color.c0))
            .apply {
                // Keeping this reference lets a refresh or onDestroyView dismiss the indefinite
                // snackbar, which would otherwise stay on screen.
                snackbar = this
                show()
            }
    }

    protected fun setIconByState(isSuccess: Boolean) {
        // This does nothing when errorBinding is null, for example when there is no toolbar or
        // after the view is destroyed.
        errorBinding?.icon?.setVectorImageResource(
            resource = if (isSuccess) {
                drawable.n0
            } else {
                drawable.o0
            },
        )
    }

    /**
     * Returning true consumes the back press only when a sheet is actually showing. False lets the
     * caller carry on with normal back handling.
     */
    override fun handleBackPress(): Boolean {
        return if (bottomSheetDialog?.isShowing == true) {
            dismissBottomSheet()
            true
        } else {
            false
        }
    }

    /**
     * The default is a no-op, so feeds without a sport selector need not override it.
     */
    override fun onSportSelected(sportModel: Cursor) {
    }

    override fun onDestroyView() {
        errorBinding = null
        // These run before super.onDestroyView, while viewBinding can still reach the view.
        // Nulling the adapter releases it from the recycler.
        with(viewBinding) {
            recyclerView.adapter = null
            recyclerView.removeOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener(null)
        }
        dismissBottomSheet()
        dismissSnackbar()
        super.onDestroyView()
    }

    /**
     * If hideName is true the result is "" whatever the name. If the name is "" and hideName is
     * false, the fallback string is used. Otherwise the name is returned unchanged.
     */
    protected fun getDisplayName(name: String, hideName: Boolean): String = when {
        hideName -> ""
        name.isEmpty() -> getString(string.Y3)
        else -> name
    }

    protected abstract fun loadMore()

    protected abstract fun onErrorRetry()

    protected abstract fun onErrorSecondary()

    protected abstract fun onErrorLinkClick()

    protected abstract fun getErrorMessageRes(): Int

    companion object {
        private const val ARGS_WITH_TOOLBAR = "arg_with_toolbar"
        private const val ARGS_WITH_SPORTS_SELECTOR_IN_TOOLBAR = "arg_with_sports_selector_in_toolbar"
    }
}
