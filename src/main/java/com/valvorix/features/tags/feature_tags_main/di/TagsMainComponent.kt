package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import dagger.Component

@Component(dependencies = [TagsMainDependencies::class])
/**
 * Injects the tags main screen. One component is shared while it is initialized; release drops it
 * so the next initialize builds it again from fresh dependencies.
 */
abstract class TagsMainComponent {

    abstract fun inject(fragment: TagsMainFragment)

    companion object {
        @Volatile
        private var component: TagsMainComponent? = null

        fun initialize(dependencies: TagsMainDependencies) {
            if (component == null) {
                synchronized(TagsMainComponent::class.java) {
                    if (component == null) {
                        component = DaggerTagsMainComponent.builder()
                            .tagsMainDependencies(dependencies)
                            .build()
                    }
                }
            }
        }

        fun component(): TagsMainComponent =
            component ?: throw IllegalStateException("TagsMainComponent was not initialized!")

        fun release() {
            component = null
        }
    }
}
