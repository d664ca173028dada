/*
 * Turns a post id into the editor address through a formatted string resource.
 */
package com.valvorix.feature_post_editor.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_post_editor.R
import com.valvorix.feature_post_editor.presentation.domain.GetEditorUrlInteractor

/**
 * The editor's address of a post: the app's post_editor_url setting with the post's id in it.
 */
class GetEditorUrlInteractorImpl(private val resourceManager: ResourceManager) : GetEditorUrlInteractor {

    /**
     * Never returns a failed result; the post id is passed as the string's format argument, and
     * nothing here checks it for blankness.
     */
    override suspend fun execute(editingPostId: String): OperationResult<String> =
        OperationResult.Success(resourceManager.getString(R.string.post_editor_url, editingPostId))
}
