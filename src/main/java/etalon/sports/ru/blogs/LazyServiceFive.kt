/*
 * Resolves a ContentRepository from the Koin scope of the given component, using the stored
 * qualifier and parameters.
 */
package etalon.sports.ru.blogs

import org.koin.android.ext.android.getKoinScope

/**
 * Lazy Koin service 5 - ContentRepository.
 */
class LazyServiceFive(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> content.ContentRepository {

    override fun invoke(): content.ContentRepository {
        // No result is kept, so each call performs a fresh lookup in that scope.
        return callbacks.getKoinScope().get(
            content.ContentRepository::class,
            qualifier,
            parameters
        )
    }
}
