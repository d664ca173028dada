/*
 * Implements SearchComponent: a Builder collects the one required SearchDependencies, and inject
 * gives SearchFragment a SearchViewModelFactory built from six lazy providers. Each provider reads
 * its value from the dependencies only when get is called, and checkNotNullFromComponent throws if
 * that value is null. searchDependencies must be set before build.
 */
package com.example.feature_search.di;

import com.example.feature_search.presentation.screen.SearchFragment;
import com.example.feature_search.presentation.screen.mapper.SearchUIMapper;
import com.example.feature_search.presentation.screen.state.SearchStateReducer;
import com.example.feature_search.presentation.screen.view_model.SearchViewModelFactory;

import dagger.internal.Preconditions;

public final class DaggerSearchComponent {
    private DaggerSearchComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SearchDependencies searchDependencies;

        private Builder() {
        }

        public Builder searchDependencies(SearchDependencies searchDependencies) {
            // checkNotNull rejects a null argument at once, so the failure points at this call
            // rather than at build.
            this.searchDependencies = Preconditions.checkNotNull(searchDependencies);
            return this;
        }

        public SearchComponent build() {
            // Throws if searchDependencies was never set, so no component is built without its
            // dependencies.
            Preconditions.checkBuilderRequirement(this.searchDependencies, SearchDependencies.class);
            return new SearchComponentImpl(this.searchDependencies);
        }
    }

    private static final class SearchComponentImpl extends SearchComponent {
        private final SearchDependencies dependencies;

        private SearchComponentImpl(SearchDependencies dependencies) {
            this.dependencies = dependencies;
        }

        private SearchStateReducer searchStateReducer() {
            // Makes a new SearchUIMapper and SearchStateReducer on every call, so each get on the
            // reducer provider yields a distinct instance.
            return new SearchStateReducer(new SearchUIMapper(Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())));
        }

        @Override
        public void inject(SearchFragment fragment) {
            // Captured by the lambdas below; none of the getters runs until the factory calls get
            // while it creates the view model.
            SearchDependencies d = this.dependencies;
            fragment.viewModelFactory = new SearchViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(d.getSearchNetworkSource()),
                    () -> Preconditions.checkNotNullFromComponent(d.getRecommendationsNetworkSource()),
                    () -> Preconditions.checkNotNullFromComponent(d.getMainSettings()),
                    () -> Preconditions.checkNotNullFromComponent(d.getResultHandler()),
                    this::searchStateReducer,
                    () -> Preconditions.checkNotNullFromComponent(d.getNavigation())
            );
        }
    }
}
