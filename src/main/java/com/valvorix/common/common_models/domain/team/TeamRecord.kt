/*
 * Aliases TeamRecord to AverageAge; both names denote the same type.
 */
package com.valvorix.common.common_models.domain.team

typealias TeamRecord = AverageAge
