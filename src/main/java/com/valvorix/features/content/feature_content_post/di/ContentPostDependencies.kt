package com.valvorix.features.content.feature_content_post.di

import com.valvorix.module_injector.ComponentDependencies

interface ContentPostDependencies : ComponentDependencies
