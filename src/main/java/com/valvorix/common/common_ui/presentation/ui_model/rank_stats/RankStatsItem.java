/*
 * Contract for list items that each report a String identifier.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats;

public interface RankStatsItem {
    String getItemId();
}
