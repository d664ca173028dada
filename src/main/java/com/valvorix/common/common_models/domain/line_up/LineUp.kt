package com.valvorix.common.common_models.domain.line_up

/**
 * A squad line-up: the squad data model under the name screens use.
 */
typealias LineUp = SquadLineUpDataModel
