/*
 * Static factory that asks PostsModule for a GetPostsInteractor. It throws a NullPointerException
 * if the module returns null.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetPostsInteractorFactory implements Factory {
    public static GetPostsInteractor provideGetPostsInteractor(PostsModule postsModule, PostsRepository repository) {
        return Preconditions.checkNotNullFromProvides(postsModule.provideGetPostsInteractor(repository));
    }
}
