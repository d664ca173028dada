/*
 * A marker interface that declares nothing beyond ComponentDependencies, matching the memberless
 * BestPostsApi.
 */
package com.valvorix.common.common_bl.best_posts.di;

import com.valvorix.module_injector.ComponentDependencies;

public interface BestPostsDependencies extends ComponentDependencies {
}
