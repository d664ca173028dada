/*
 * Dagger component for the blog screen. Its only input is BlogDependencies. create builds the
 * component, and inject fills BlogFragment's view model factory.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import dagger.Component

@Component(dependencies = [BlogDependencies::class])
abstract class BlogComponent {
    abstract fun inject(fragment: BlogFragment)

    companion object {
        // The builder rejects a null argument and a build without dependencies.
        fun create(blogDependencies: BlogDependencies): BlogComponent =
            DaggerBlogComponent
                .builder()
                .blogDependencies(blogDependencies)
                .build()
    }
}
