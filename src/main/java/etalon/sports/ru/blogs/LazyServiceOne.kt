/*
 * Resolves an AccountRepository from the Koin scope of the given component, forwarding the stored
 * qualifier and parameters.
 */
package etalon.sports.ru.blogs

import org.koin.android.ext.android.getKoinScope

/**
 * Lazy Koin service 1 - AccountRepository.
 */
class LazyServiceOne(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> account.AccountRepository {
    override fun invoke(): account.AccountRepository {
        // No reference is kept, so every invocation looks the instance up again.
        return callbacks.getKoinScope().get(
            account.AccountRepository::class,
            qualifier,
            parameters
        )
    }
}
