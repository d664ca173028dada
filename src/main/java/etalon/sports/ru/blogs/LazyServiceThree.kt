/*
 * Looks up a CommentsRepository in the component's Koin scope, passing along the stored qualifier
 * and parameters each time.
 */
package etalon.sports.ru.blogs

import org.koin.android.ext.android.getKoinScope

/**
 * Lazy Koin service 3 - CommentsRepository.
 */
class LazyServiceThree(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> comments.CommentsRepository {

    override fun invoke(): comments.CommentsRepository {
        // The instance is not retained, so repeated invocations each perform their own lookup in
        // the scope.
        return callbacks.getKoinScope().get(
            comments.CommentsRepository::class,
            qualifier,
            parameters
        )
    }
}
