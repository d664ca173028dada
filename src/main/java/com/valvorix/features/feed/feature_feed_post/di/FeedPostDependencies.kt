/*
 * Feed post dependencies as a distinct ComponentDependencies type with no members.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.valvorix.module_injector.ComponentDependencies

interface FeedPostDependencies : ComponentDependencies
