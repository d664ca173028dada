/*
 * Looks up a PreferencesStore in the component's Koin scope, passing along the stored qualifier
 * and parameters.
 */
package etalon.sports.ru.blogs

import org.koin.android.ext.android.getKoinScope

/**
 * Lazy Koin service 8 - PreferencesStore.
 */
class LazyServiceEight(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> preferences.PreferencesStore {

    override fun invoke(): preferences.PreferencesStore {
        // Nothing is cached here, so every invocation repeats the scope lookup and gets whatever
        // the scope definition yields.
        return callbacks.getKoinScope().get(
            preferences.PreferencesStore::class,
            qualifier,
            parameters
        )
    }
}
