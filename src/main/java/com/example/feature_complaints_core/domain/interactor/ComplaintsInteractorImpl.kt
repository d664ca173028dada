/*
 * Forwards each complaint to the network source with no local checks: id becomes contentId, type
 * becomes contentType, and reason is sent as reasonId. The message field is always an empty
 * string, and the OperationResult from the source is returned as it comes.
 */
package com.example.feature_complaints_core.domain.interactor

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.source.ComplaintsNetworkSource

/**
 * Files a complaint with the chosen reason; the server request names the parent only by its type,
 * so parentId is not sent.
 */
class ComplaintsInteractorImpl(
    private val complaintsNetworkSource: ComplaintsNetworkSource,
) : ComplaintsInteractor {

    override suspend fun sendComplaint(
        id: String,
        type: ContentType,
        parentId: String?,
        parentType: ContentType?,
        reason: String,
    ): OperationResult<ComplaintStatus> = complaintsNetworkSource.makeComplaint(
        contentId = id,
        contentType = type,
        reasonId = reason,
        parentContentType = parentType,
        message = "",
    )
}
