package com.valvorix.features.feature_blog.di

import com.valvorix.module_injector.ComponentDependencies

interface BlogDependencies : ComponentDependencies
