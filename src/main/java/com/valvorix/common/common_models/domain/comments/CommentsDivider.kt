/*
 * A divider row in the comments list, built with ContentItem's default constructor.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentItem

class CommentsDivider : ContentItem()
