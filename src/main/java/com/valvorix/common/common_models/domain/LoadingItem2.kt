package com.valvorix.common.common_models.domain

class LoadingItem2 : ContentItem()
