/*
 * An enum with two constants; any switch on it must handle ARRANGEMENT and LIST.
 */
package com.valvorix.features.matches.feature_match.domain.model;

public enum MatchTab {
    ARRANGEMENT,
    LIST
}
