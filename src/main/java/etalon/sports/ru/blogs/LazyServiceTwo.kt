/*
 * Resolves the UserActions service from the Koin scope of the given component using the stored
 * qualifier and parameters.
 */
package etalon.sports.ru.blogs

import org.koin.android.ext.android.getKoinScope

/**
 * Lazy Koin service 2 - UserActions.
 */
class LazyServiceTwo(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> community.UserActions {

    override fun invoke(): community.UserActions {
        // No result is cached; every call asks the scope again.
        return callbacks.getKoinScope().get(
            community.UserActions::class,
            qualifier,
            parameters
        )
    }
}
