/*
 * Exposes one getter. CommentsComponent builds a new interactor per call.
 */
package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_bl.comments.domain.CommentsInteractor

interface CommentsApi {
    fun getCommentsInteractor(): CommentsInteractor
}
