package com.valvorix.common.common_models.domain

import java.util.UUID

/**
 * A list item base that some screens use in place of ContentItem; it is one.
 */
abstract class SourceModel @JvmOverloads constructor(sourceId: String = UUID.randomUUID().toString()) : ContentItem(sourceId)
