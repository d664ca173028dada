/*
 * Lets this package refer to the country model simply as Country.
 */
package com.valvorix.common.common_models.domain

import com.valvorix.common.common_models.domain.country.Country as CountryModel

typealias Country = CountryModel
