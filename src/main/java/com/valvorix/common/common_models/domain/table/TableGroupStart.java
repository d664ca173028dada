/*
 * A single shared ContentItem with a fixed id; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.valvorix.common.common_models.domain.table;

import com.valvorix.common.common_models.domain.ContentItem;

public final class TableGroupStart extends ContentItem {
    public static final TableGroupStart INSTANCE = new TableGroupStart();

    private TableGroupStart() {
        super("table_team_header_item_id");
    }
}
