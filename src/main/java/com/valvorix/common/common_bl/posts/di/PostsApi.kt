/*
 * Alias so other modules can refer to PostsProvider as PostsApi.
 */
package com.valvorix.common.common_bl.posts.di

typealias PostsApi = PostsProvider
