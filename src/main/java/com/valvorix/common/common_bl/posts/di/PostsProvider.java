/*
 * Two posts accessors: getPostsUseCase returns a GetPostsPageInteractor, and
 * getPostsRepositoryImpl returns a GetPostsInteractor.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetPostsPageInteractor;

public interface PostsProvider {
    GetPostsPageInteractor getPostsUseCase();

    GetPostsInteractor getPostsRepositoryImpl();
}
