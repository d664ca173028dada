/*
 * Unlike the ads component, create is no singleton: every call returns a new, anonymous,
 * memberless component.
 */
package com.valvorix.common.common_bl.best_posts.di

/**
 * BestPostsApi declares no members, so the component builds nothing from its dependencies.
 */
abstract class BestPostsComponent : BestPostsApi {

    companion object {
        fun create(dependencies: BestPostsDependencies): BestPostsComponent = object : BestPostsComponent() {}
    }
}
