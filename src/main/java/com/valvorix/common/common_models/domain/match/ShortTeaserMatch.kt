/*
 * Lets ShortTeaserMatch and ShortTeaserMatchModel be used as one and the same type.
 */
package com.valvorix.common.common_models.domain.match

typealias ShortTeaserMatch = ShortTeaserMatchModel
