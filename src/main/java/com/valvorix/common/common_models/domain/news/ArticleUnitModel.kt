package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

/**
 * A block of an article: the structured body items are the units news articles are built of.
 */
typealias ArticleUnitModel = StructuredBodyItem
