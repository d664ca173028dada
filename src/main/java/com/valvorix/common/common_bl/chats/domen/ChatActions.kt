/*
 * Deletes one message by id. Success carries only Unit, with no data.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult

interface ChatActions {

    suspend fun deleteChatMessage(messageId: String): OperationResult<Unit>
}
