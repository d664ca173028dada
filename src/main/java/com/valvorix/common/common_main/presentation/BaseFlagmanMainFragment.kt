/*
 * Unlike the club screen, it holds only the view model factory. The factory is injected from
 * CommonMainApi in onAttach before the superclass call, so subclasses may build their view models
 * from it only after attach.
 */
package com.valvorix.common.common_main.presentation

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_main.di.common_main_module.CommonMainApi
import dagger.Lazy

/**
 * The main screen of the flagship app; it gets only the view model factory from the graph.
 */
abstract class BaseFlagmanMainFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    override fun onAttach(context: Context) {
        CommonMainApi.getInstance().injectFlagmanMainFragment(this)
        super.onAttach(context)
    }
}
