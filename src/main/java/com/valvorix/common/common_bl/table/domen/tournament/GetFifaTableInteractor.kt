/*
 * Declares two suspending table reads. execute takes no arguments and has a non-null payload.
 * getTable takes a tournament id and has a nullable payload.
 */
package com.valvorix.common.common_bl.table.domen.tournament

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.FifaTable

/**
 * The FIFA ranking: the whole of it, or the one a tournament's table shows (null when it has none).
 */
interface GetFifaTableInteractor {

    suspend fun execute(): OperationResult<FifaTable>

    suspend fun getTable(tournamentId: String): OperationResult<FifaTable?>
}
