/*
 * A base fragment for one list under pull-to-refresh. It binds the layout in onViewCreated,
 * releases it in onDestroyView, and passes each pull on to a hook that subclasses override.
 */
package com.valvorix.common.common_ui.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.databinding.FragmentSwipeRefreshRecyclerBinding

/**
 * A screen of one list under pull-to-refresh. A pull calls [onRefresh] and hides the spinner:
 * subclasses show loading through their own list state.
 */
abstract class SwipeRefreshRecyclerFragment : Fragment(R.layout.fragment_swipe_refresh_recycler) {

    /**
     * This is non-null only between onViewCreated and onDestroyView.
     */
    private var _binding: FragmentSwipeRefreshRecyclerBinding? = null

    protected val binding: FragmentSwipeRefreshRecyclerBinding
        get() = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSwipeRefreshRecyclerBinding.bind(view).also { binding ->
            binding.swipeRefresh.setOnRefreshListener {
                onRefresh()
                // The spinner is turned off as soon as onRefresh returns, even if onRefresh
                // started asynchronous work.
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super. After this, reading binding throws
        // IllegalStateException from checkNotNull.
        _binding = null
        super.onDestroyView()
    }

    protected open fun onRefresh() {}

    /**
     * This must be called while the view exists, because it goes through binding.
     */
    protected fun setRefreshEnabled(isNeedRefreshLayoutEnable: Boolean) {
        binding.swipeRefresh.isEnabled = isNeedRefreshLayoutEnable
    }
}
