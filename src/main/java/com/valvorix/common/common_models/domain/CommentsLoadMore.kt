/*
 * Holds no fields; the default constructor gives each instance its own UUID.
 */
package com.valvorix.common.common_models.domain

class CommentsLoadMore : ContentItem()
