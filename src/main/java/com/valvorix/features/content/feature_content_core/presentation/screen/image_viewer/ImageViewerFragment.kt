/*
 * A fragment that takes one string argument, which callers set only through newInstance.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Full-screen image screen.
 */
class ImageViewerFragment : Fragment() {

    companion object {
        private const val ARG_IMAGE_VIEW = "arg_image_view"

        /**
         * Stores the string in the arguments bundle, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(imageView: String): ImageViewerFragment =
            ImageViewerFragment().apply { arguments = bundleOf(ARG_IMAGE_VIEW to imageView) }
    }
}
