/*
 * Declares no layout ids, so the class serves only as a type.
 */
package com.valvorix.features.match.feature_match_main;

public final class R$layout {}
