/*
 * Builds the news component. Builder collects NewsDependencies and creates a NewsModule.
 * NewsComponentImpl asks that module for a repository and wraps it in the list and details
 * interactors. Dagger's Preconditions check every value taken from the dependencies or returned by
 * the module, so a null fails immediately instead of being passed along.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_bl.news.domain.NewsDetailsInteractor;
import com.valvorix.common.common_bl.news.domain.NewsInteractor;
import com.valvorix.common.common_bl.news.domain.NewsRepository;
import dagger.internal.Preconditions;

public abstract class NewsComponentBuilder {
    public static Builder createBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private NewsModule newsModule;

        private NewsDependencies newsDependencies;

        public NewsComponent build() {
            // The builder has no setter for the module, so build always creates a new NewsModule
            // here.
            if (newsModule == null) {
                newsModule = new NewsModule();
            }
            // Throws IllegalStateException if dependencies was never called, so dependencies must
            // be set before build.
            Preconditions.checkBuilderRequirement(newsDependencies, NewsDependencies.class);
            return new NewsComponentImpl(newsModule, newsDependencies);
        }

        public Builder dependencies(NewsDependencies newsDependencies) {
            // Rejects a null argument right away with a NullPointerException, before build is
            // reached.
            this.newsDependencies = Preconditions.checkNotNull(newsDependencies);
            return this;
        }

        private Builder() {
        }
    }

    private static final class NewsComponentImpl extends NewsComponent {
        private final NewsModule newsModule;

        private final NewsDependencies newsDependencies;

        private NewsComponentImpl(NewsModule newsModule, NewsDependencies newsDependencies) {
            this.newsModule = newsModule;
            this.newsDependencies = newsDependencies;
        }

        /**
         * Nothing is cached here. Each interactor getter calls this method, which reads the three
         * dependencies again and asks the module for a repository again.
         */
        private NewsRepository getNewsRepository() {
            return Preconditions.checkNotNullFromProvides(newsModule.provideNewsRepository(Preconditions.checkNotNullFromComponent(newsDependencies.getNewsFeedNetworkSource()), Preconditions.checkNotNullFromComponent(newsDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(newsDependencies.getResultHandler())));
        }

        @Override
        public NewsInteractor getNewsInteractor() {
            // checkNotNullFromProvides throws a NullPointerException if the module returns null
            // for the interactor.
            return Preconditions.checkNotNullFromProvides(newsModule.provideNewsInteractor(getNewsRepository()));
        }

        @Override
        public NewsDetailsInteractor getNewsDetailsInteractor() {
            return Preconditions.checkNotNullFromProvides(newsModule.provideNewsDetailsInteractor(getNewsRepository()));
        }
    }
}
