/*
 * Lists the app languages, each with a two-letter lowercase language code and an uppercase country
 * code paired with it.
 */
package com.valvorix.common.common_models.domain.settings

enum class LanguageValue(val languageCode: String, val countryCode: String) {
    UK(
        languageCode = "uk",
        countryCode = "UA",
    ),
    RU(
        languageCode = "ru",
        countryCode = "RU",
    ),
    BE(
        languageCode = "be",
        countryCode = "BY",
    ),
    EN(
        languageCode = "en",
        countryCode = "GB",
    ),
    DE(
        languageCode = "de",
        countryCode = "DE",
    ),
    ES(
        languageCode = "es",
        countryCode = "ES",
    ),
    FR(
        languageCode = "fr",
        countryCode = "FR",
    ),
    IT(
        languageCode = "it",
        countryCode = "IT",
    );

    /**
     * code and language both return languageCode and country returns countryCode, so these three
     * getters add no data beyond the constructor fields.
     */
    val code: String get() = languageCode
    val language: String get() = languageCode
    val country: String get() = countryCode
}
