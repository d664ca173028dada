/*
 * A list item with no fields of its own, created through SourceModel's no-argument constructor.
 */
package com.valvorix.features.matches.feature_match.domain.model;

import com.valvorix.common.common_models.domain.SourceModel;

public final class BroadcastDivider extends SourceModel {
    public BroadcastDivider() {
        super();
    }
}
