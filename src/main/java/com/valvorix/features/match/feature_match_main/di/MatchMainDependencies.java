/*
 * Adds nothing to ComponentDependencies; it only gives this di package its own dependency type.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.module_injector.ComponentDependencies;

public interface MatchMainDependencies extends ComponentDependencies {}
