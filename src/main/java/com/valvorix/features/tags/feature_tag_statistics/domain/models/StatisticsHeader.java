/*
 * Singleton header list item; since the constructor is private, INSTANCE with its fixed id is the
 * only one.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.models;

import com.valvorix.common.common_models.domain.ContentItem;

public final class StatisticsHeader extends ContentItem {
    public static final StatisticsHeader INSTANCE = new StatisticsHeader();

    private StatisticsHeader() {
        super("statistics_player_header_item_id");
    }
}
