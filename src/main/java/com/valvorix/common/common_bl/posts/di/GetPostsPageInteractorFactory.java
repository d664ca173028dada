/*
 * Static factory that asks PostsModule for a GetPostsPageInteractor. It throws a
 * NullPointerException if the module returns null instead of an interactor.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.GetPostsPageInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetPostsPageInteractorFactory implements Factory {
    public static GetPostsPageInteractor provideGetPostsPageInteractor(PostsModule postsModule, PostsRepository repository) {
        return Preconditions.checkNotNullFromProvides(postsModule.provideGetPostsPageInteractor(repository));
    }
}
