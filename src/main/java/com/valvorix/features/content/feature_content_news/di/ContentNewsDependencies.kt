package com.valvorix.features.content.feature_content_news.di

import com.valvorix.module_injector.ComponentDependencies

interface ContentNewsDependencies : ComponentDependencies
