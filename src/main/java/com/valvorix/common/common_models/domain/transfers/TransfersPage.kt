package com.valvorix.common.common_models.domain.transfers

/**
 * A page of transfers as the server sends it.
 */
typealias TransfersPage = TransfersData
