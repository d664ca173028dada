/*
 * Sends a complaint about one piece of content through a GraphQL mutation and wraps the reply in
 * an OperationResult. The comments mapper converts the content type and parent type to object
 * classes, and the status mapper converts the returned status. A missing status is treated as a
 * failure, except on posts.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ComplaintMutation
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.source.ComplaintsNetworkSource

internal class ComplaintsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentsMapper,
    private val complaintsMapper: ComplaintStatusMapper,
) : ComplaintsNetworkSource {

    override suspend fun makeComplaint(
        contentId: String,
        contentType: ContentType,
        reasonId: String,
        parentContentType: ContentType?,
        message: String,
    ): OperationResult<ComplaintStatus> = try {
        // reasonId is non-null, so it is always sent as present. parentObjectClass is left absent
        // when parentContentType is null.
        val complaintResponse = apolloClient.mutation(
            ComplaintMutation(
                id = contentId,
                objectClass = commentsMapper.mapObjectClass(contentType),
                complaintTypeId = Optional.presentIfNotNull(reasonId),
                parentObjectClass = Optional.presentIfNotNull(parentContentType?.let { commentsMapper.mapObjectClass(it) }),
                message = message,
            ),
        ).execute()

        // If any level of the reply chain is missing, including the whole data object, status is
        // null and is still passed to the mapper.
        val status = complaintResponse.data?.complaint?.content?.status
        val complaintStatus = complaintsMapper.map(status)

        // Complaints on posts are treated as open when the server gives no status
        if (complaintStatus == null && contentType != ContentType.POST) {
            // For example, a comment whose reply has no status ends here. A post with no status
            // instead reaches the Success branch as OPEN.
            OperationResult.Failure(EmptyServerDataException("ComplaintQueryMutation"))
        } else {
            OperationResult.Success(data = complaintStatus ?: ComplaintStatus.OPEN)
        }
    } catch (e: Exception) {
        // Any failure, including a network error, reports the exception for every content type.
        OperationResult.Failure(exception = e)
    }
}
