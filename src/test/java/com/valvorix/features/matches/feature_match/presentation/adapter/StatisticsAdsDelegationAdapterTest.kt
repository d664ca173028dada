/*
 * Builds StatisticsAdsDelegationAdapter with listeners that append to one shared list, feeds it
 * one item of each row kind and lays the list out in a real RecyclerView. It then binds each child
 * by its generated view binding to read the text and fire the clicks. The order of the items fixes
 * each row's child index from 0 to 5. The assertions check both the bound text and the exact order
 * of the listener calls.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.PlayerCardModel
import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.common.common_models.domain.match.StatisticsType
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.core.core_ads.presentation.impl.AdsPresenterImpl
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.ButtonContainerBinding
import com.valvorix.features.matches.feature_match.databinding.ImageTextItemBinding
import com.valvorix.features.matches.feature_match.databinding.ImageTextRowBinding
import com.valvorix.features.matches.feature_match.databinding.PlayerStatsBinding
import com.valvorix.features.matches.feature_match.databinding.RecyclerPairBinding
import com.valvorix.features.matches.feature_match.databinding.StatisticItemBinding
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.MatchMeetingModel
import com.valvorix.features.matches.feature_match.domain.model.StatisticsFooterModel
import com.valvorix.features.matches.feature_match.domain.model.StatisticsHeaderModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a real application context, so string resources such as the statistic
 * labels resolve to their actual text.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsAdsDelegationAdapterTest {

    /**
     * The statistics tab's list: the header counts each side's cards, each statistic row shows its label with the home and away values,
     * the footer's button asks for more, the last-five header hands on itself when tapped and the
     * head-to-head row shows draws and both teams' wins.
     */
    @Test
    fun statisticsListShowsItsRowsAndReportsTaps() {
        // The feature's theme is applied so that theme attributes used by the layouts resolve when
        // they are inflated.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Milan)
        // Records, in order, the string "more" from the show-more listener, the model passed to
        // expand-last-five and any match id passed to open-match.
        val calls = mutableListOf<Any>()
        // The retry, ad-shown and ad-click listeners do nothing. AdsPresenterImpl supplies the ad
        // delegates that the adapter takes as a constructor argument.
        val adapter = StatisticsAdsDelegationAdapter(
            retryClickListener = {},
            showMoreStatisticsListener = { calls += "more" },
            openMatchListener = { id, _ -> calls += id },
            expandLastFiveListener = { calls += it },
            adsDelegatesProvider = AdsPresenterImpl(),
            adShownListener = {},
            adClickListener = {},
        )
        // This instance is kept so the assertion can check that the tap hands back this same
        // model.
        val lastFive = LastFiveHeaderModel(teamName = "Alpha", teamLogo = "", isEven = true, teamSide = TeamSide.HOME)
        // There are six items, so after layout child 0 is the header, children 1 and 2 are the
        // statistic rows, child 3 is the footer, child 4 is the last-five header and child 5 is
        // the head-to-head row.
        adapter.updateItems(
            listOf(
                StatisticsHeaderModel("", "", listOf(PlayerCardModel(2, PlayerCard.YELLOW)), emptyList<Any>()),
                StatisticsItemModel(StatisticsType.POSSESSION, "60", "40", 0.6f, 0.4f),
                StatisticsItemModel(StatisticsType.CORNER_KICKS, "3", "5", 0.375f, 0.625f),
                StatisticsFooterModel(showMoreButton = true),
                lastFive,
                MatchMeetingModel("m1", "", "", homeTeamWins = 3, awayTeamWins = 1, draws = 2),
            )
        )
        // Without an explicit measure and layout no children are created, and childCount would be
        // 0.
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // The exact 1080×4000 size is tall enough for all six rows. A shorter height could
            // leave rows unbound, and the childCount check would fail.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        // Six children confirms that every item received a bound view in this single pass.
        assertEquals(6, list.childCount)

        // the home side's two yellow cards show their count in the header's home list
        val homeCards = RecyclerPairBinding.bind(list.getChildAt(0)).secondList
        // The header's nested list is laid out in the same pass, which is why its first child
        // already exists here.
        assertEquals("2", ImageTextItemBinding.bind(homeCards.getChildAt(0)).title.text.toString())

        // Children 1 and 2 hold the two StatisticsItemModel rows.
        val rows = (1..2).map { StatisticItemBinding.bind(list.getChildAt(it)) }
        // In each row, thirdText holds the label, secondText the home value and firstText the away
        // value. So CORNER_KICKS must show "Corners" with 3 and 5.
        assertEquals(
            listOf(listOf("Possession", "60", "40"), listOf("Corners", "3", "5")),
            rows.map { row -> listOf(row.thirdText, row.secondText, row.firstText).map { it.text.toString() } },
        )
        // Tapping the footer's button must call the show-more listener, which appends "more".
        ButtonContainerBinding.bind(list.getChildAt(3)).button.performClick()
        val header = ImageTextRowBinding.bind(list.getChildAt(4))
        assertEquals("Alpha", header.titleText.text.toString())
        // Tapping the header's root must call expand-last-five with the model itself.
        header.root.performClick()
        // Only these two calls are expected, in this order; the open-match listener must not have
        // fired.
        assertEquals(listOf<Any>("more", lastFive), calls)

        val meetings = PlayerStatsBinding.bind(list.getChildAt(5))
        // From the model with 3 home wins, 1 away win and 2 draws, titleText shows the draws (2),
        // statusText the home wins (3) and homeScoreText the away wins (1).
        assertEquals(listOf("2", "3", "1"), listOf(meetings.titleText, meetings.statusText, meetings.homeScoreText).map { it.text.toString() })
    }
}
