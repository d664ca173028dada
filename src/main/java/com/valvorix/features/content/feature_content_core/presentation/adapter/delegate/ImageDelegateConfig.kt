/*
 * Sets up an image row's view holder. Attaching the view reports the item's blockId, and clicking
 * the image reports its url. Each bind sizes the image to the item's aspect ratio, then loads it
 * rounded with a placeholder. Both listeners read the item when they fire, so they follow rebinds.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyImageBinding

internal class ImageDelegateConfig(
    private val structuredBodyShownListener: (String) -> Unit,
    private val imageClicked: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ImageModel, ItemStructuredBodyImageBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ImageModel, ItemStructuredBodyImageBinding>) {
        // Fires on every attach, so a row scrolled out of view and back reports the same blockId
        // again.
        dsl.onViewAttachedToWindow {
            structuredBodyShownListener(dsl.item.blockId)
        }

        dsl.binding.apply {
            ivBody.setOnClickListener {
                imageClicked(
                    dsl.item.url,
                )
            }
        }

        dsl.bind {
            dsl.apply {
                binding.apply {
                    // Assumes ivBody's parent is a FrameLayout; any other parent throws
                    // ClassCastException here.
                    val params = ivBody.layoutParams as FrameLayout.LayoutParams
                    // Only the height changes; it comes from computeEmbedHeight for the item's
                    // aspectRatio, and the width keeps its current value.
                    params.height = StructuredBodyDelegates.computeEmbedHeight(
                        ivBody.context,
                        item.aspectRatio,
                    )
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed height.
                    ivBody.layoutParams = params
                    ivBody.loadImageRounded(
                        item.url,
                        R.drawable.image_placeholder,
                    )
                }
            }
        }
    }
}
