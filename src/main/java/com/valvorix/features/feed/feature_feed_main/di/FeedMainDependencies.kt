/*
 * Empty ComponentDependencies subtype giving the feed main dependencies their own type.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.module_injector.ComponentDependencies

interface FeedMainDependencies : ComponentDependencies
