package com.valvorix.common.common_models.domain

/**
 * A sport the posts feed can be filtered by: the sport filter cursor under the name the posts screen uses.
 */
typealias Sport = Cursor
