/*
 * Resolves a SessionManager from the Koin scope of the given component, passing the stored
 * qualifier and parameters.
 */
package etalon.sports.ru.blogs

import org.koin.android.ext.android.getKoinScope

class LazyServiceNine(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> session.SessionManager {

    override fun invoke(): session.SessionManager {
        // Each call repeats this lookup because no result is stored.
        return callbacks.getKoinScope().get(
            session.SessionManager::class,
            qualifier,
            parameters
        )
    }
}
