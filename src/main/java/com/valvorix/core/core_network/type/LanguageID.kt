/*
 * Maps two-letter language codes received as strings to enum constants; each constant's rawValue
 * is its own name, and UNKNOWN__ covers any code not listed.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Declaration order decides the order in which fromRawValue scans the entries.
 */
enum class LanguageID(val rawValue: String) {
    SQ("SQ"),
    EN("EN"),
    AR("AR"),
    HY("HY"),
    BE("BE"),
    BN("BN"),
    BG("BG"),
    BS("BS"),
    CY("CY"),
    HU("HU"),
    VI("VI"),
    EL("EL"),
    KA("KA"),
    DA("DA"),
    HE("HE"),
    ID("ID"),
    GA("GA"),
    IS("IS"),
    ES("ES"),
    IT("IT"),
    KK("KK"),
    CA("CA"),
    KY("KY"),
    ZH("ZH"),
    KO("KO"),
    LO("LO"),
    LV("LV"),
    LT("LT"),
    LB("LB"),
    MK("MK"),
    MS("MS"),
    MO("MO"),
    MN("MN"),
    DE("DE"),
    NE("NE"),
    NL("NL"),
    NO("NO"),
    FA("FA"),
    PL("PL"),
    PT("PT"),
    RO("RO"),
    RU("RU"),
    SR("SR"),
    SL("SL"),
    SW("SW"),
    TG("TG"),
    TH("TH"),
    TR("TR"),
    UZ("UZ"),
    UK("UK"),
    FL("FL"),
    FI("FI"),
    FR("FR"),
    HI("HI"),
    HR("HR"),
    CS("CS"),
    SV("SV"),
    ET("ET"),
    JA("JA"),
    AZ("AZ"),
    UR("UR"),
    SI("SI"),
    TA("TA"),
    SK("SK"),
    TE("TE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the same 65 codes in the same order as the constants and leaves out UNKNOWN__, so
         * both lists need to change together when a language is added.
         */
        private val type: EnumType = EnumType(
            "LanguageID", listOf("SQ", "EN", "AR", "HY", "BE", "BN", "BG", "BS", "CY", "HU", "VI", "EL", "KA", "DA", "HE", "ID", "GA", "IS",
            "ES", "IT", "KK", "CA", "KY", "ZH", "KO", "LO", "LV", "LT", "LB", "MK", "MS", "MO", "MN", "DE", "NE", "NL", "NO", "FA", "PL",
            "PT", "RO", "RU", "SR", "SL", "SW", "TG", "TH", "TR", "UZ", "UK", "FL", "FI", "FR", "HI", "HR", "CS", "SV", "ET", "JA", "AZ",
            "UR", "SI", "TA", "SK", "TE")
        )

        /**
         * Linear scan over entries with case-sensitive equals: "EN" returns EN after two
         * comparisons, while "en" or "EN-US" checks every entry and returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): LanguageID = LanguageID.entries.find { it.rawValue.equals(rawValue) } ?: UNKNOWN__
    }
}
