/*
 * No fields; the base class assigns a random UUID as globalId.
 */
package com.valvorix.common.common_models.domain

class FeedHeaderItem : ContentItem()
