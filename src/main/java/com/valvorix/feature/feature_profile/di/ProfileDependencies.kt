package com.valvorix.feature.feature_profile.di

import com.valvorix.module_injector.ComponentDependencies

interface ProfileDependencies : ComponentDependencies
