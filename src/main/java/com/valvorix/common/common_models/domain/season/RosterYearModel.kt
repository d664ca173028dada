/*
 * RosterYearModel names the same type as RosterYear.
 */
package com.valvorix.common.common_models.domain.season

typealias RosterYearModel = RosterYear
