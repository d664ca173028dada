/*
 * Exposes only the unread-discussions count interactor, fetched anew on each call.
 */
package com.valvorix.common.common_bl.discussions.di

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor

interface DiscussionsApi {

    fun getUnreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor
}
