package com.valvorix.features.feature_comments.di

import com.valvorix.module_injector.ComponentDependencies

interface CommentsDependencies : ComponentDependencies
