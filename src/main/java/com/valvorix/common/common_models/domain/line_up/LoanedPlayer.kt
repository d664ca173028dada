package com.valvorix.common.common_models.domain.line_up

/**
 * A squad player out on loan: the squad person model under the name the squad screen uses.
 */
typealias LoanedPlayer = StatisticPersonDataModel
