/*
 * Wraps Compose content in a ComposeView for a fragment. requireContext means it must be called
 * while the fragment is attached, for example from onCreateView.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * The fragment's view as a ComposeView showing [content]; the composition ends with the fragment's
 * view.
 */
fun Fragment.composeView(content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, which for a
        // fragment is its view lifecycle and not detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }
