package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tags main feed feature takes from the host, looked up by this class in the application's
 * dependencies map. Nothing in the feature reads a member from it yet.
 */
public interface TagsMainFeedDependencies extends ComponentDependencies {
}
