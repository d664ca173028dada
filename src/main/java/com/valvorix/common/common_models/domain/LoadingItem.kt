package com.valvorix.common.common_models.domain

class LoadingItem(id: String = "loading_item_id") : ContentItem(id)
