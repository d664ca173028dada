/*
 * Dagger component whose only task is injecting SearchFragment from a SearchDependencies instance;
 * create runs the builder with that instance in one call.
 */
package com.example.feature_search.di

import com.example.feature_search.presentation.screen.SearchFragment
import dagger.Component

@Component(dependencies = [SearchDependencies::class])
abstract class SearchComponent {
    abstract fun inject(fragment: SearchFragment)

    companion object {
        fun create(searchDependencies: SearchDependencies): SearchComponent =
            DaggerSearchComponent
                .builder()
                .searchDependencies(searchDependencies)
                .build()
    }
}
