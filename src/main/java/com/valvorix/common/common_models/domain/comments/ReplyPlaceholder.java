/*
 * A BaseModel with no state of its own, built through BaseModel's no-argument constructor.
 */
package com.valvorix.common.common_models.domain.comments;

import com.valvorix.common.common_models.domain.BaseModel;

public final class ReplyPlaceholder extends BaseModel {
    public ReplyPlaceholder() {
        super();
    }
}
