/*
 * Empty abstract class that declares no members, state or behaviour.
 */
package com.valvorix.features.matches.feature_match.di;

public abstract class MatchFeatureScopeBase {
}
