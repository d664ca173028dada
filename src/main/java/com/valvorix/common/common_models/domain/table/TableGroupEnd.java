/*
 * A single shared ContentItem with a fixed id; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.valvorix.common.common_models.domain.table;

import com.valvorix.common.common_models.domain.ContentItem;

public final class TableGroupEnd extends ContentItem {
    public static final TableGroupEnd INSTANCE = new TableGroupEnd();

    private TableGroupEnd() {
        super("table_team_footer_item_id");
    }
}
