package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tags main feature takes from the host, looked up by this class in the application's
 * dependencies map. Nothing in the feature reads a member from it yet.
 */
public interface TagsMainDependencies extends ComponentDependencies {
}
