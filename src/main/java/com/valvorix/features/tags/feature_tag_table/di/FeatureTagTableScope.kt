package com.valvorix.features.tags.feature_tag_table.di

import javax.inject.Scope

/**
 * Lifetime of the tag table component: the bindings marked with it are created once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureTagTableScope
