/*
 * Shows one match player as a vertical avatar item with a rounded photo and a name. Clicking the
 * item passes the bound player to the callback given in the constructor. setPlayer can be called
 * again to rebind the same view to another player.
 */
package com.valvorix.features.matches.feature_match.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.features.matches.feature_match.databinding.AvatarItemBinding

/**
 * The view can only be built from code, because XML inflation cannot supply the click callback.
 */
@SuppressLint("ViewConstructor")
internal class PlayerView(
    context: Context,
    private val playerClickListener: (MatchPlayerModel) -> Unit,
) : LinearLayout(context) {
    private var binding: AvatarItemBinding? = null

    init {
        orientation = VERTICAL
        binding = AvatarItemBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
    }

    fun setPlayer(player: MatchPlayerModel) {
        val emptyMarker = context.getString(com.valvorix.common.common_strings.R.string.player_name_placeholder)
        with(binding ?: return) {
            // This sets the listener on the layout itself, since the binding has no such method.
            // Each call replaces the previous listener, so a click always reports the player bound
            // most recently.
            setOnClickListener { playerClickListener(player) }
            ivPlayerImage.loadImageRounded(
                player.image,
                com.valvorix.common.common_resources.R.drawable.player_image_placeholder,
            )
            // The name falls back in order: the stats name, then the tag name, then the
            // placeholder string. For example, an empty stats name and a non-empty tag name shows
            // the tag name.
            nameText.text = player.nameFromStat.name.ifEmpty { player.nameFromTag.name }.ifEmpty { emptyMarker }
        }
    }
}
