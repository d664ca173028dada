/*
 * Models match broadcast events as a closed set of five display variants. Each subclass passes its
 * own id to IdentifiableModel through this sealed parent, so a when over the type can be
 * exhaustive without an else branch.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.IdentifiableModel

/**
 * The constructor id is not a property here; each subclass exposes it through its own id field.
 */
sealed class MatchBroadcastMatchEventUIModel(id: String) : IdentifiableModel(id) {

    data class Goal(
        val id: String,
        val title: String,
        val playerIcon: String,
        val playerName: String,
        val assistantPlayerName: String,
        val goalInfo: String,
        val wasPenalty: Boolean,
        val ownGoal: Boolean,
        val teamIcon: String
    ) : MatchBroadcastMatchEventUIModel(id)

    data class Card(
        val id: String,
        val title: String,
        val playerName: String,
        val playerIcon: String,
        val teamIcon: String,

        val type: Type,
    ) : MatchBroadcastMatchEventUIModel(id) {
        /**
         * Three card kinds, where a red that follows a yellow has its own value instead of being
         * plain RED.
         */
        enum class Type { RED, RED_AFTER_YELLOW, YELLOW }
    }

    data class PenaltyShootoutKick(
        val id: String,
        val title: String,
        val playerName: String,
        val playerIcon: String,
        val teamIcon: String,
        val success: Boolean
    ) : MatchBroadcastMatchEventUIModel(id)

    data class Substitution(
        val id: String,
        val title: String,
        val playerIconIn: String,
        val playerNameIn: String,
        val playerIconOut: String,
        val playerNameOut: String,
        val teamIcon: String
    ) : MatchBroadcastMatchEventUIModel(id)

    /**
     * Unlike the other variants, this one carries an Int icon id rather than player or team icon
     * strings.
     */
    data class MatchCommonEvent(val id: String, val title: String, val iconId: Int) : MatchBroadcastMatchEventUIModel(id)

}
