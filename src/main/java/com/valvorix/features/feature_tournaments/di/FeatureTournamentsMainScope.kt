/*
 * Scope annotation; runtime retention keeps it visible to reflection.
 */
package com.valvorix.features.feature_tournaments.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureTournamentsMainScope
