/*
 * Another name for CommentItem, the base of the comment types.
 */
package com.valvorix.common.common_models.domain.comments

typealias CommentModel = CommentItem
