package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tag matches feature takes from the host, looked up by this class in the application's
 * dependencies map. Nothing in the feature reads a member from it yet.
 */
public interface TagMatchesDependencies extends ComponentDependencies {
}
