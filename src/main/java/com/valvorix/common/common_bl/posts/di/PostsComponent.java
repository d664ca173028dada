/*
 * Wires the posts feature by hand. A builder takes PostsDependencies and a new PostsModule, and
 * PostsComponentImpl hands out two interactors. Both go through getPostsRepository, which
 * null-checks four dependencies and asks PostsUseCaseModule for a PostsRepository.
 * GetPostsPageInteractorFactory or GetPostsInteractorFactory then wraps that repository. This
 * class stores nothing, so each accessor call requests the repository again.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetPostsPageInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;
import dagger.internal.Preconditions;

public abstract class PostsComponent {
    /**
     * Returns a new builder, and dependencies(...) must be set before build().
     */
    public static PostsComponentBuilder createBuilder() {
        return new PostsComponentBuilder();
    }

    public static PostsComponent2 create(PostsDependencies dependencies) {
        return PostsComponent2.Companion.create(dependencies);
    }

    public static final class PostsComponentBuilder {
        private PostsModule postsModule;

        private PostsDependencies postsDependencies;

        public PostsComponent2 build() {
            // The builder offers no way to pass a module, so the first build always creates it
            // here.
            if (postsModule == null) {
                postsModule = new PostsModule();
            }
            // Throws IllegalStateException when dependencies(...) was skipped.
            Preconditions.checkBuilderRequirement(postsDependencies, PostsDependencies.class);
            return new PostsComponentImpl(postsModule, postsDependencies);
        }

        public PostsComponentBuilder dependencies(PostsDependencies postsDependencies) {
            // Null is rejected at once with NullPointerException.
            this.postsDependencies = Preconditions.checkNotNull(postsDependencies);
            return this;
        }

        private PostsComponentBuilder() {
        }
    }

    private static final class PostsComponentImpl extends PostsComponent2 {
        private final PostsModule postsModule;

        private final PostsComponentImpl postsComponentImpl = this;

        private final PostsDependencies postsDependencies;

        private PostsComponentImpl(PostsModule postsModule, PostsDependencies postsDependencies) {
            this.postsModule = postsModule;
            this.postsDependencies = postsDependencies;
        }

        private PostsRepository getPostsRepository() {
            // Arguments are positional: network source, main settings, user settings, then result
            // handler. This matches provideUseCase, not the order in which PostsDependencies
            // declares its getters. A null from any getter throws NullPointerException.
            return PostsUseCaseModule.provideUseCase(postsModule, Preconditions.checkNotNullFromComponent(postsDependencies.getPostsNetworkSource()), Preconditions.checkNotNullFromComponent(postsDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(postsDependencies.getUserSettings()), Preconditions.checkNotNullFromComponent(postsDependencies.getResultHandler()));
        }

        @Override
        public GetPostsPageInteractor getPostsUseCase() {
            return GetPostsPageInteractorFactory.provideGetPostsPageInteractor(postsModule, getPostsRepository());
        }

        @Override
        public GetPostsInteractor getPostsRepositoryImpl() {
            return GetPostsInteractorFactory.provideGetPostsInteractor(postsModule, getPostsRepository());
        }
    }
}
