/*
 * Checks ComplaintsInteractorImpl against a ComplaintsNetworkSource that records each call's
 * arguments and always answers Success(OPEN). Two complaints are sent, one with a parent and one
 * without. The recorded calls show how the interactor fills the arguments: the reason becomes
 * reasonId, the parent id is never passed, a missing parent type becomes null, and the message is
 * empty both times.
 */
package com.example.feature_complaints_core

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractorImpl
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A complaint goes to the server with the chosen reason as its type and the parent named by its
 * type alone; the server's answer comes back unchanged.
 */
class ComplaintsInteractorTest {

    @Test
    fun complaintCarriesReasonAndParentType() = runBlocking {
        // Each entry holds one call's arguments in declaration order, so a single assertEquals
        // compares the whole call sequence, order included.
        val sent = mutableListOf<List<Any?>>()
        val interactor = ComplaintsInteractorImpl(
            object : ComplaintsNetworkSource {
                override suspend fun makeComplaint(
                    contentId: String,
                    contentType: ContentType,
                    reasonId: String,
                    parentContentType: ContentType?,
                    message: String,
                ): OperationResult<ComplaintStatus> {
                    sent += listOf(contentId, contentType, reasonId, parentContentType, message)
                    return OperationResult.Success(ComplaintStatus.OPEN)
                }
            },
        )

        val result = interactor.sendComplaint(
            id = "c1",
            type = ContentType.COMMENT,
            parentId = "p1",
            parentType = ContentType.POLL,
            reason = "spam",
        )
        // This call's result is not checked; only the arguments it records matter.
        interactor.sendComplaint(id = "m1", type = ContentType.POST, reason = "abuse")

        assertEquals(OperationResult.Success(ComplaintStatus.OPEN), result)
        assertEquals(
            listOf(
                listOf("c1", ContentType.COMMENT, "spam", ContentType.POLL, ""),
                listOf("m1", ContentType.POST, "abuse", null, ""),
            ),
            sent,
        )
    }
}
