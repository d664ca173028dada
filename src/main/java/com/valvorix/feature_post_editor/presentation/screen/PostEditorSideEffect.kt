/*
 * Outcomes of getting the editor URL, one success and one failure, each carrying a string.
 */
package com.valvorix.feature_post_editor.presentation.screen

sealed class PostEditorSideEffect {

    data class EditorUrlLoaded(val value: String) : PostEditorSideEffect()

    data class EditorUrlFailed(val value: String) : PostEditorSideEffect()
}
