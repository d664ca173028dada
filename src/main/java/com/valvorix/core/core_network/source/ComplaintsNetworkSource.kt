/*
 * Declares one suspending call to file a complaint about a piece of content.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

interface ComplaintsNetworkSource {
    /**
     * parentContentType may be null; the outcome comes back as an OperationResult holding a
     * ComplaintStatus.
     */
    suspend fun makeComplaint(contentId: String, contentType: ContentType, reasonId: String, parentContentType: ContentType?, message: String): OperationResult<ComplaintStatus>
}
