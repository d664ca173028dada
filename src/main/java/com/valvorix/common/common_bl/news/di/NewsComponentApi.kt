/*
 * Public surface of the news component: one interactor for the news list and one for news details.
 */
package com.valvorix.common.common_bl.news.di

import com.valvorix.common.common_bl.news.domain.NewsDetailsInteractor
import com.valvorix.common.common_bl.news.domain.NewsInteractor

interface NewsComponentApi {

    fun getNewsInteractor(): NewsInteractor

    fun getNewsDetailsInteractor(): NewsDetailsInteractor
}
