/*
 * No members of its own; a ComponentDependencies type for feed news.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.module_injector.ComponentDependencies

interface FeedNewsDependencies : ComponentDependencies
