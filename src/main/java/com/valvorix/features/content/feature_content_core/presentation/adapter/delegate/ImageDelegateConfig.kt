package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.features.content.feature_content_core.databinding.ImageItemBinding

private class ImageDelegateConfig(
    private val structuredBodyShownListener: (String) -> Unit,
    private val imageClicked: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ImageModel, ImageItemBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ImageModel, ImageItemBinding>) {
        dsl.o {
            structuredBodyShownListener(dsl.g().blockId)
        }

        dsl.c().apply {
            // The url is read on each click, not once at setup.
            ivImage.setOnClickListener {
                imageClicked(
                    dsl.g().url,
                )
            }
        }

        dsl.bind {
            dsl.apply {
                c().apply {
                    // Assumes ivImage's parent is a FrameLayout; any other parent throws
                    // ClassCastException here.
                    val params = ivImage.layoutParams as FrameLayout.LayoutParams
                    // Height comes from aspectRatio and is set on every bind, so a recycled holder
                    // never keeps the previous item's height.
                    params.height = StructuredBodyDelegates.calculateImageHeight(
                        ivImage.context,
                        g().aspectRatio,
                    )
                    // Reassigning layoutParams requests a new layout; changing height alone would
                    // not.
                    ivImage.layoutParams = params
                    ivImage.loadImageRounded(
                        g().url,
                        R.drawable.image_placeholder,
                    )
                }
            }
        }
    }
}
