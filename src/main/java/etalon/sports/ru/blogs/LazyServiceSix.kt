/*
 * Resolves a Navigator from the Koin scope of the given component, with the stored qualifier and
 * parameters.
 */
package etalon.sports.ru.blogs

import org.koin.android.ext.android.getKoinScope

/**
 * Lazy Koin service 6 - Navigator.
 */
class LazyServiceSix(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> navigation.Navigator {

    override fun invoke(): navigation.Navigator {
        // Nothing is stored here, so each call performs a new scope lookup.
        return callbacks.getKoinScope().get(
            navigation.Navigator::class,
            qualifier,
            parameters
        )
    }
}
