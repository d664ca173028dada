package com.valvorix.common.common_bl.comments.di

/**
 * Nothing reads a member of this API yet, so it declares none.
 */
interface CommentsApi
