/*
 * Implements BlogComponent through a builder that requires BlogDependencies. The builder then
 * injects BlogFragment with a BlogViewModelFactory. That factory receives lambdas, not values, so
 * the feed source and the navigator are read from the dependencies only when the factory calls
 * them.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment;
import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModelFactory;

import dagger.internal.Preconditions;

public final class DaggerBlogComponent {
    private DaggerBlogComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BlogDependencies blogDependencies;

        private Builder() {
        }

        public Builder blogDependencies(BlogDependencies blogDependencies) {
            // Rejects null at once, so the failure surfaces at the caller that passed it.
            this.blogDependencies = Preconditions.checkNotNull(blogDependencies);
            return this;
        }

        public BlogComponent build() {
            // Fails if blogDependencies was never set, since the component cannot be built without
            // it.
            Preconditions.checkBuilderRequirement(this.blogDependencies, BlogDependencies.class);
            return new BlogComponentImpl(this.blogDependencies);
        }
    }

    private static final class BlogComponentImpl extends BlogComponent {
        private final BlogDependencies dependencies;

        private BlogComponentImpl(BlogDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public void inject(BlogFragment fragment) {
            BlogDependencies d = this.dependencies;
            // Each inject makes a new factory whose lambdas capture d. checkNotNullFromComponent
            // fails if a dependency method returns null.
            fragment.viewModelFactory = new BlogViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(d.getPostsFeedNetworkSource()),
                    () -> Preconditions.checkNotNullFromComponent(d.getNavigator())
            );
        }
    }
}
