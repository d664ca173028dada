/*
 * Alias so other modules can refer to NewsComponentApi as NewsApi.
 */
package com.valvorix.common.common_bl.news.di

typealias NewsApi = NewsComponentApi
