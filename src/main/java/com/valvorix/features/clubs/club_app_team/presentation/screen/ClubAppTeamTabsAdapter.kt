/*
 * Keeps the pages and selected tab from the latest submit and redraws every row after it, since
 * notifyDataSetChanged reports no finer change. Rows are TextViews built in code, so no layout
 * file is involved.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.features.clubs.club_app_team.R

/**
 * The team screen's tab titles; the selected tab's title is marked selected, and a click runs the
 * page's callback.
 */
class ClubAppTeamTabsAdapter : RecyclerView.Adapter<ClubAppTeamTabsAdapter.TabViewHolder>() {

    private var pages: List<ScreenPageUIModel> = emptyList()
    private var selectedTab: ClubAppTeamTabType? = null

    fun submit(pages: List<ScreenPageUIModel>, selectedTab: ClubAppTeamTabType) {
        this.pages = pages
        this.selectedTab = selectedTab
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TabViewHolder(
        TextView(parent.context).apply {
            setTextColor(context.getColorStateList(R.color.selectable_text))
            // setPadding takes pixels, so this padding doesn't scale with screen density.
            setPadding(24, 12, 24, 12)
        }
    )

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val page = pages[position]
        holder.title.text = page.title
        holder.title.isSelected = page.type == selectedTab
        // The listener is set on every bind, so a recycled row runs the callback of the page it
        // now shows.
        holder.title.setOnClickListener { page.fragment() }
    }

    override fun getItemCount() = pages.size

    class TabViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
