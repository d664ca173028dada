/*
 * Editor screen flags for loading, error and publish success, all false by default.
 */
package com.valvorix.feature_post_editor.presentation.screen.state

data class EditorState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isPublishSuccess: Boolean = false,
)
