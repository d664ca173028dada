/*
 * Builds the statistics rows for a match from home and away statistic fragments. Most categories
 * become one row when both sides report a value; each row holds both counts as text plus a home
 * and an away share. The shots row instead sums on- and off-target shots. Rows come in a fixed
 * order from possession to throw-ins, and a category is left out when both sides are zero. ratio
 * gives the home share truncated to whole percent and complementShare derives the away share,
 * while possession uses its percentage directly.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.match.StatisticsItemModel;
import com.valvorix.common.common_models.domain.match.StatisticsType;
import com.valvorix.core.core_network.fragment.LineUpFragment;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class StatisticsMapper {
   // Away share as the rest of the home share; zero when both sides have nothing
   private final float complementShare(float share, int team) {
      float result;
      // Called with the away count, this case happens only when both counts were 0, since ratio
      // also gives 0 for a zero home count. So 0 vs 0 yields 0 for both sides, while 0 vs 4 yields
      // 0 and 1.
      if (Float.compare(share, 0.0F) == 0 && team == 0) {
         result = 0.0F;
      } else {
         result = 1 - share;
      }

      return result;
   }

   // Home share of the total, truncated to whole percent
   private final float ratio(int homeValue, int awayValue) {
      float result = 0.0F;
      // Both counts zero keeps 0. A zero away count with a nonzero home count gives 1, so home
      // fills the bar. A zero home count with a nonzero away count skips both branches and keeps
      // 0.
      if (awayValue != 0 || homeValue != 0) {
         if (awayValue == 0) {
            result = 1.0F;
         } else if (homeValue != 0) {
            // Integer division truncates before scaling back. For 3 vs 5, 300 / 8 = 37, so the
            // home share is 0.37 and complementShare gives the away side 0.63; the two shares sum
            // to 1. homeValue * 100 is int arithmetic, so home counts above about 21 million wrap
            // around.
            result = (float)(homeValue * 100 / (homeValue + awayValue)) / 100.0F;
         }
      }

      return result;
   }

   public final List<StatisticsItemModel> mapStatistics(LineUpFragment.MatchStatistics home, LineUpFragment.MatchStatistics away) {
      List<StatisticsItemModel> result;
      // Rows are appended in a fixed order, possession first and throw-ins last, and the final
      // step may remove one row.
      if (home != null && away != null) {
         result = new ArrayList<>();
         if (home.getPossession() != null && away.getPossession() != null) {
            // Possession is already a percentage, so the home share is it over 100 and the away
            // share is 1 minus that. For example, 58 gives 0.58 and 0.42, shown with a "%" suffix.
            // The shares ignore the away number.
            float homeShare = home.getPossession().intValue() / 100.0F;
            Integer homeValue = home.getPossession();
            Integer awayValue;
            // Both values are known non-null here, so this keeps the row unless both sides are 0.
            // The same test guards each category row below.
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getPossession()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.POSSESSION, home.getPossession() + "%", away.getPossession() + "%", homeShare, 1 - homeShare));
            }
         }

         // Built when either the off-target pair or the on-target pair is complete, with any
         // missing count taken as 0. Home 4 off and 3 on gives 7, and away 2 on with off-target
         // missing gives 2. ratio(7, 2) is 700 / 9 = 77, so the shares are 0.77 and 0.23.
         if (home.getShotsOffTarget() != null && away.getShotsOffTarget() != null || home.getShotsOnTarget() != null && away.getShotsOnTarget() != null) {
            Integer homeOffTarget = home.getShotsOffTarget();
            int homeOff = homeOffTarget != null ? homeOffTarget.intValue() : 0;
            Integer homeOnTarget = home.getShotsOnTarget();
            int homeShots = homeOff + (homeOnTarget != null ? homeOnTarget.intValue() : 0);
            Integer awayOnTarget = away.getShotsOnTarget();
            int awayOn = awayOnTarget != null ? awayOnTarget.intValue() : 0;
            Integer awayOffTarget = away.getShotsOffTarget();
            int awayShots = awayOn + (awayOffTarget != null ? awayOffTarget.intValue() : 0);
            float share = this.ratio(homeShots, awayShots);
            // Skips the row only when both summed totals are 0.
            if (homeShots != 0 || awayShots != 0) {
               result.add(new StatisticsItemModel(StatisticsType.SHOTS, String.valueOf(homeShots), String.valueOf(awayShots), share, this.complementShare(share, awayShots)));
            }
         }

         if (home.getShotsOnTarget() != null && away.getShotsOnTarget() != null) {
            // The Integer counts are unboxed for ratio, and the enclosing check keeps them
            // non-null.
            float share = this.ratio(home.getShotsOnTarget(), away.getShotsOnTarget());
            Integer homeValue = home.getShotsOnTarget();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getShotsOnTarget()) == null || awayValue.intValue() != 0) {
               // Counts are shown as decimal text. The away share comes from complementShare with
               // the away count, so 0 vs 2 gives shares 0 and 1.
               result.add(new StatisticsItemModel(StatisticsType.SHOTS_ON_TARGET, home.getShotsOnTarget().toString(), away.getShotsOnTarget().toString(), share, this.complementShare(share, away.getShotsOnTarget().intValue())));
            }
         }

         if (home.getShotsOffTarget() != null && away.getShotsOffTarget() != null) {
            float share = this.ratio(home.getShotsOffTarget(), away.getShotsOffTarget());
            Integer homeValue = home.getShotsOffTarget();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getShotsOffTarget()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.SHOTS_OFF_TARGET, home.getShotsOffTarget().toString(), away.getShotsOffTarget().toString(), share, this.complementShare(share, away.getShotsOffTarget().intValue())));
            }
         }

         // As with shots, possession and throw-ins, these categories are dropped only when both
         // sides are zero.
         if (home.getFouls() != null && away.getFouls() != null) {
            float share = this.ratio(home.getFouls(), away.getFouls());
            Integer homeValue = home.getFouls();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getFouls()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.FOULS, home.getFouls().toString(), away.getFouls().toString(), share, this.complementShare(share, away.getFouls().intValue())));
            }
         }

         if (home.getCornerKicks() != null && away.getCornerKicks() != null) {
            float share = this.ratio(home.getCornerKicks(), away.getCornerKicks());
            Integer homeValue = home.getCornerKicks();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getCornerKicks()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.CORNER_KICKS, home.getCornerKicks().toString(), away.getCornerKicks().toString(), share, this.complementShare(share, away.getCornerKicks().intValue())));
            }
         }

         if (home.getFoulKicks() != null && away.getFoulKicks() != null) {
            float share = this.ratio(home.getFoulKicks(), away.getFoulKicks());
            Integer homeValue = home.getFoulKicks();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getFoulKicks()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.FOULS_KICKS, home.getFoulKicks().toString(), away.getFoulKicks().toString(), share, this.complementShare(share, away.getFoulKicks().intValue())));
            }
         }

         if (home.getOffsides() != null && away.getOffsides() != null) {
            float share = this.ratio(home.getOffsides(), away.getOffsides());
            Integer homeValue = home.getOffsides();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getOffsides()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.OFFSIDE, home.getOffsides().toString(), away.getOffsides().toString(), share, this.complementShare(share, away.getOffsides().intValue())));
            }
         }

         if (home.getGoalKicks() != null && away.getGoalKicks() != null) {
            float share = this.ratio(home.getGoalKicks(), away.getGoalKicks());
            Integer homeValue = home.getGoalKicks();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getGoalKicks()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.GOAL_KICKS, home.getGoalKicks().toString(), away.getGoalKicks().toString(), share, this.complementShare(share, away.getGoalKicks().intValue())));
            }
         }

         if (home.getOwnGoals() != null && away.getOwnGoals() != null) {
            float share = this.ratio(home.getOwnGoals(), away.getOwnGoals());
            Integer homeValue = home.getOwnGoals();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getOwnGoals()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.OWN_GOALS, home.getOwnGoals().toString(), away.getOwnGoals().toString(), share, this.complementShare(share, away.getOwnGoals().intValue())));
            }
         }

         if (home.getPenaltiesScored() != null && away.getPenaltiesScored() != null) {
            float share = this.ratio(home.getPenaltiesScored(), away.getPenaltiesScored());
            Integer homeValue = home.getPenaltiesScored();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getPenaltiesScored()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.PENALTIES_SCORED, home.getPenaltiesScored().toString(), away.getPenaltiesScored().toString(), share, this.complementShare(share, away.getPenaltiesScored().intValue())));
            }
         }

         if (home.getMissedPenalties() != null && away.getMissedPenalties() != null) {
            float share = this.ratio(home.getMissedPenalties(), away.getMissedPenalties());
            Integer homeValue = home.getMissedPenalties();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getMissedPenalties()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.MISSED_PENALTIES, home.getMissedPenalties().toString(), away.getMissedPenalties().toString(), share, this.complementShare(share, away.getMissedPenalties().intValue())));
            }
         }

         // Throw-ins appear as THROWING_BALL and are the last category appended.
         if (home.getThrowIns() != null && away.getThrowIns() != null) {
            float share = this.ratio(home.getThrowIns(), away.getThrowIns());
            Integer homeValue = home.getThrowIns();
            Integer awayValue;
            if (homeValue == null || homeValue.intValue() != 0 || (awayValue = away.getThrowIns()) == null || awayValue.intValue() != 0) {
               result.add(new StatisticsItemModel(StatisticsType.THROWING_BALL, home.getThrowIns().toString(), away.getThrowIns().toString(), share, this.complementShare(share, away.getThrowIns().intValue())));
            }
         }

         // A lone row of zero scored penalties carries no information
         if (result.size() == 1) {
            // With exactly one element, single() returns it without throwing.
            StatisticsItemModel single = CollectionsKt.single(result);
            if (single.getStatisticsType() == StatisticsType.PENALTIES_SCORED) {
               // The values were written with Integer.toString, so parseInt reads them back as the
               // original counts.
               if (Integer.parseInt(single.getHomeValue()) == 0) {
                  if (Integer.parseInt(single.getAwayValue()) == 0) {
                     CollectionsKt.removeLast(result);
                  }
               }
            }
         }
      } else {
         // A missing home or away fragment yields emptyList() rather than null or partial rows.
         result = CollectionsKt.emptyList();
      }

      return result;
   }
}
