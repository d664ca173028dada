/*
 * Declares no ids, so nothing can be read through this class.
 */
package com.valvorix.features.match.feature_match_main;

public final class R$id {}
