/*
 * Suspending contract that yields a post's editor address as an OperationResult.
 */
package com.valvorix.feature_post_editor.presentation.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetEditorUrlInteractor {

    suspend fun execute(editingPostId: String): OperationResult<String>
}
