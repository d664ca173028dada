/*
 * Binds a linked-image row: the image is sized from the item's aspect ratio, loaded with rounded
 * corners, and opens the item's link when tapped. The click listener and the attach callback are
 * set once per holder, but each reads the holder's current item when it fires. Because of that,
 * they always report the link and blockId of whatever is bound at that moment.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyLinkedImageBinding

internal class LinkedImageBindingLambda(
    private val linkListener: (String) -> Unit,
    private val structuredBodyShownListener: (blockId: String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        val image = (adapterDelegateViewBinding.binding as ItemStructuredBodyLinkedImageBinding).ivBody
        // Registered outside bind, so a recycled holder keeps one listener rather than stacking a
        // new one per bind.
        image.setOnClickListener {
            linkListener((adapterDelegateViewBinding.item as StructuredBodyItem.LinkedImageModel).link)
        }
        // Fires on every attach, so the same blockId can be reported again when the row scrolls
        // back into view.
        adapterDelegateViewBinding.onViewAttachedToWindow {
            structuredBodyShownListener((adapterDelegateViewBinding.item as StructuredBodyItem.LinkedImageModel).blockId)
        }
        adapterDelegateViewBinding.bind {

            // The cast requires the image's parent to be a FrameLayout; the height comes from
            // computeEmbedHeight given the context and aspect ratio.
            val params = image.layoutParams
            (params as FrameLayout.LayoutParams).height = StructuredBodyDelegates.computeEmbedHeight(
                context = image.context,
                ratio = (adapterDelegateViewBinding.item as StructuredBodyItem.LinkedImageModel).image.aspectRatio,
            )
            // Reassigning layoutParams makes the view request a new layout with the changed
            // height.
            image.layoutParams = params

            image.loadImageRounded(
                url = (adapterDelegateViewBinding.item as StructuredBodyItem.LinkedImageModel).image.url,
                placeHolder = R.drawable.image_placeholder,
            )
        }
    }
}
