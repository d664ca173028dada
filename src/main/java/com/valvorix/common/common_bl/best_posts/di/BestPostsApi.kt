package com.valvorix.common.common_bl.best_posts.di

/**
 * Nothing reads a member of this API yet, so it declares none.
 */
interface BestPostsApi
