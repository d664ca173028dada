/*
 * PlayerInjury is another name for the Injury type.
 */
package com.valvorix.common.common_models.domain.player

typealias PlayerInjury = Injury
