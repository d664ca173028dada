package com.valvorix.common.common_models.domain

class LoadingContentItem : ContentItem()
