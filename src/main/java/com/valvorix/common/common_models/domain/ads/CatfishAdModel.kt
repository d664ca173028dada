/*
 * An ad model that carries only its ad unit id.
 */
package com.valvorix.common.common_models.domain.ads

data class CatfishAdModel(val unitId: String)
