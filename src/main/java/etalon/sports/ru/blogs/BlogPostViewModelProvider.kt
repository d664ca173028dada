/*
 * Builds a ViewModelProvider factory on demand that creates BlogPostViewModel through Koin, using
 * the given owner, qualifier and parameters.
 */
package etalon.sports.ru.blogs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.getViewModelFactory
import viewmodel.BlogPostViewModel

/**
 * Koin service 1 - BlogPostViewModel.
 */
class BlogPostViewModelProvider(
    private val owner: androidx.lifecycle.ViewModelStoreOwner,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The scope is read from the activity when the factory is requested, so Koin resolves the
        // view model's dependencies in the activity's scope.
        val scope = activity.getKoinScope()

        return getViewModelFactory(
            owner = owner,
            clazz = BlogPostViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
    }
}
