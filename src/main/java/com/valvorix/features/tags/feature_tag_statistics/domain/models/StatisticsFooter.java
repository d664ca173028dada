/*
 * Singleton footer list item: the private constructor makes INSTANCE, with its fixed id, the only
 * instance.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.models;

import com.valvorix.common.common_models.domain.ContentItem;

public final class StatisticsFooter extends ContentItem {
    public static final StatisticsFooter INSTANCE = new StatisticsFooter();

    private StatisticsFooter() {
        super("statistics_player_footer_item_id");
    }
}
