package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor

internal class CommentSendInteractorImpl : CommentSendInteractor
