package com.example.feature_search.di

import com.valvorix.module_injector.ComponentDependencies

interface SearchDependencies : ComponentDependencies
