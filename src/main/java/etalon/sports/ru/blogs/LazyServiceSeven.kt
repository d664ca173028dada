/*
 * Looks up the Analytics service in the component's Koin scope using the stored qualifier and
 * parameters.
 */
package etalon.sports.ru.blogs

import org.koin.android.ext.android.getKoinScope

/**
 * Lazy Koin service 7 - Analytics.
 */
class LazyServiceSeven(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> analytics.Analytics {

    override fun invoke(): analytics.Analytics {
        // The result is not cached; each invocation queries the scope again.
        return callbacks.getKoinScope().get(
            analytics.Analytics::class,
            qualifier,
            parameters
        )
    }
}
