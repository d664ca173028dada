package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentPageViewModel
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor

/**
 * The rows of one post page.
 */
class PostContentViewModel(
    postId: String,
    postInteractor: PostInteractor,
) : ContentPageViewModel({ postInteractor.reloadData(postId, null) })
