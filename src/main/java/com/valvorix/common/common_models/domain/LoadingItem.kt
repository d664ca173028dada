package com.valvorix.common.common_models.domain

/**
 * The loader row of a list. It also goes by LoadingItem2, LoaderItem and LoadingContentItem:
 * screens build it under one name and their adapters match it under another.
 */
class LoadingItem(id: String = "loading_item_id") : ContentItem(id)
