/*
 * Fetches a ReportService from the component's Koin scope with the stored qualifier and parameters
 * whenever invoked.
 */
package etalon.sports.ru.blogs

import org.koin.android.ext.android.getKoinScope

/**
 * Lazy Koin service 4 - ReportService.
 */
class LazyServiceFour(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> report.ReportService {

    override fun invoke(): report.ReportService {
        // The instance is not cached; each call repeats the scope lookup.
        return callbacks.getKoinScope().get(
            report.ReportService::class,
            qualifier,
            parameters
        )
    }
}
