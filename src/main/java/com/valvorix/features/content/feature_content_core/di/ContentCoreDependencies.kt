/*
 * Dependency contract of this feature, a ComponentDependencies with no members of its own.
 */
package com.valvorix.features.content.feature_content_core.di

import com.valvorix.module_injector.ComponentDependencies

interface ContentCoreDependencies : ComponentDependencies
