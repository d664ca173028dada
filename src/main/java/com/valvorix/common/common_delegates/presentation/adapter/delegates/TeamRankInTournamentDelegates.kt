/*
 * Builds one row that shows a team's places in a tournament and a strip of tournaments to switch
 * to. All views are looked up once per holder and filled on bind.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel

/**
 * The team's final places in a tournament over the years, with the tournaments it can be switched
 * to; a tap on one hands on that tournament's id.
 */
object TeamRankInTournamentDelegates {

    fun teamRankInTournamentDelegate(onTournamentSelected: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<TeamRankInTournamentUIModel, Any>(R.layout.item_tagsfeed_team_rank) {
            val title = findViewById<TextView>(R.id.teamRankTitle)
            val points = findViewById<TextView>(R.id.teamRankPoints)
            val tournaments = findViewById<LinearLayout>(R.id.teamRankTournaments)
            bind {
                title.text = item.tournamentName
                // Each chart point shows its value, else its tag, else its label, else a dash, and
                // the results are joined by spaces. A point with value 1 and a point with no value
                // but tag X give "1 X".
                points.text = item.chartPoints.joinToString(" ") { point ->
                    point.value?.toString() ?: point.tag ?: point.label ?: "-"
                }
                // The tournament strip is cleared before it is refilled, since the row is
                // recycled.
                tournaments.removeAllViews()
                item.allTournaments.forEach { tournament ->
                    tournaments.addView(TextView(context).apply {
                        text = tournament.name
                        // Tournaments are marked by name, not by id, so every tournament whose
                        // name equals tournamentName shows as selected.
                        isSelected = tournament.name == item.tournamentName
                        setPadding(16, 8, 16, 8)
                        setOnClickListener { onTournamentSelected(tournament.id) }
                    })
                }
            }
        }
}
