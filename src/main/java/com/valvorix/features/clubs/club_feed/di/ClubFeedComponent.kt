/*
 * Declares the Dagger graph for the club feed screens. It takes outside bindings from
 * ClubFeedDependencies, builds local objects from ClubFeedModule, and injects fields into the
 * container, main, news, header and posts fragments. Callers create it through the companion
 * factory, then call the matching inject method for each fragment.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import dagger.Component

@Component(
    dependencies = [ClubFeedDependencies::class],
    modules = [ClubFeedModule::class],
)
abstract class ClubFeedComponent {

    abstract fun injectContainer(fragment: ClubFeedContainerFragment)

    abstract fun injectMain(fragment: ClubFeedMainFragment)

    abstract fun injectNews(fragment: ClubFeedNewsFragment)

    abstract fun injectHeader(fragment: ClubFeedHeaderFragment)

    abstract fun injectPosts(fragment: ClubFeedPostsFragment)

    companion object {
        // Only the dependencies are passed to the generated builder, because Dagger can create
        // ClubFeedModule itself through its no-argument constructor.
        fun create(dependencies: ClubFeedDependencies): ClubFeedComponent {
            return DaggerClubFeedComponent.builder()
                .clubFeedDependencies(dependencies)
                .build()
        }
    }
}
