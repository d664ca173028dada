/*
 * Checks StatisticsMapper's rows for a home side and an away side built by the stats helper, which
 * leaves every category that is not passed as null. One test reads the rows by type and compares
 * their texts and both shares. The other checks that a missing side, or penalties scored at zero
 * on both sides, gives no rows at all.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.common.common_models.domain.match.StatisticsType
import com.valvorix.core.core_network.fragment.LineUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The statistic rows a match page shows for the two sides. */
class StatisticsMapperTest {

    private val mapper = StatisticsMapper()

    private fun stats(
        possession: Int? = null, onTarget: Int? = null, offTarget: Int? = null,
        fouls: Int? = null, penaltiesScored: Int? = null,
    ) = LineUpFragment.MatchStatistics(
        possession = possession, shotsOnTarget = onTarget, shotsOffTarget = offTarget, fouls = fouls,
        cornerKicks = null, foulKicks = null, offsides = null, goalKicks = null, ownGoals = null,
        penaltiesScored = penaltiesScored, missedPenalties = null, throwIns = null,
    )

    /**
     * mapStatistics is cast to a list of StatisticsItemModel so that rows can be indexed by type
     * and compared whole.
     */
    @Suppress("UNCHECKED_CAST")
    private fun map(home: LineUpFragment.MatchStatistics?, away: LineUpFragment.MatchStatistics?) =
        mapper.mapStatistics(home, away) as List<StatisticsItemModel>

    @Test
    fun rowsCarryBothValuesAndTheHomeShare() {
        val rows = map(
            stats(possession = 75, onTarget = 3, offTarget = 2, fouls = 0),
            stats(possession = 25, onTarget = 1, offTarget = 4, fouls = 5),
        ).associateBy { it.statisticsType }

        // Possession texts keep a percent sign, and the shares are each value over the sum: 75/100
        // gives 0.75 and 25/100 gives 0.25.
        assertEquals(StatisticsItemModel(StatisticsType.POSSESSION, "75%", "25%", 0.75f, 0.25f), rows[StatisticsType.POSSESSION])
        // SHOTS is derived as on plus off target, 3+2=5 at home and 1+4=5 away, so each share is
        // 0.5.
        assertEquals(StatisticsItemModel(StatisticsType.SHOTS, "5", "5", 0.5f, 0.5f), rows[StatisticsType.SHOTS])
        assertEquals(StatisticsItemModel(StatisticsType.SHOTS_ON_TARGET, "3", "1", 0.75f, 0.25f), rows[StatisticsType.SHOTS_ON_TARGET])
        // a category that only one side reports as zero keeps its row
        assertEquals(StatisticsItemModel(StatisticsType.FOULS, "0", "5", 0f, 1f), rows[StatisticsType.FOULS])
    }

    @Test
    fun noRowsWithoutBothSidesOrWithZeroPenaltiesOnBoth() {
        assertTrue(map(stats(possession = 50), null).isEmpty())
        assertTrue(map(stats(penaltiesScored = 0), stats(penaltiesScored = 0)).isEmpty())
    }
}
