package com.valvorix.feature_post_editor.di

import com.valvorix.module_injector.ComponentDependencies

interface PostEditorDependencies : ComponentDependencies
