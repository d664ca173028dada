package com.valvorix.core.core_network.extensions

import com.valvorix.common.common_models.domain.Cursor

/**
 * The sport filter for a sport id taken from a link.
 */
fun String.toDomainModel(): Cursor = Cursor(id = this)
