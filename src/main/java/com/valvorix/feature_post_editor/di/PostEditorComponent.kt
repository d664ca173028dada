/*
 * Declares the post editor graph, fed by PostEditorDependencies, with one inject entry point.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import dagger.Component

@Component(dependencies = [PostEditorDependencies::class])
abstract class PostEditorComponent {
    abstract fun inject(fragment: PostEditorFragment)

    companion object {
        // Builds a new component on each call; a null argument throws from the builder.
        fun create(postEditorDependencies: PostEditorDependencies): PostEditorComponent =
            DaggerPostEditorComponent
                .builder()
                .postEditorDependencies(postEditorDependencies)
                .build()
    }
}
