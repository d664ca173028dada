/*
 * Chat feed dependency contract; declares nothing beyond ComponentDependencies.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.module_injector.ComponentDependencies

interface ChatFeedDependencies : ComponentDependencies
