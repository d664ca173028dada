/*
 * Contract for filing a complaint against one content item with a reason; parentId and parentType
 * default to null, so callers may leave them out.
 */
package com.example.feature_complaints_core.domain.interactor

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

interface ComplaintsInteractor {

    suspend fun sendComplaint(
        id: String,
        type: ContentType,
        parentId: String? = null,
        parentType: ContentType? = null,
        reason: String,
    ): OperationResult<ComplaintStatus>
}
