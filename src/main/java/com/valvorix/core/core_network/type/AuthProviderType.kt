/*
 * Converts sign-in provider names received as strings into enum constants, falling back to
 * UNKNOWN__ for anything unlisted.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class AuthProviderType(val rawValue: String) {
    GOOGLE("GOOGLE"),
    FACEBOOK("FACEBOOK"),
    APPLE("APPLE"),
    FIREBASE_EMAIL_LINK("FIREBASE_EMAIL_LINK"),
    FIREBASE_PHONE("FIREBASE_PHONE"),
    FIREBASE_EMAIL_PASSWORD("FIREBASE_EMAIL_PASSWORD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names the six provider values without UNKNOWN__, which serves only as the client-side
         * fallback.
         */
        private val type: EnumType = EnumType(
            "AuthProviderType",
            listOf("GOOGLE", "FACEBOOK", "APPLE", "FIREBASE_EMAIL_LINK", "FIREBASE_PHONE", "FIREBASE_EMAIL_PASSWORD")
        )

        /**
         * A linear scan with case-sensitive equals, so "google" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): AuthProviderType = AuthProviderType.entries.find { it.rawValue.equals(rawValue) } ?: UNKNOWN__
    }
}
