/*
 * Holds one process-wide news Dagger component, built lazily from the given dependencies and
 * returned through create as its NewsComponentApi view.
 */
package com.valvorix.common.common_bl.news.di

import dagger.Component

@Component(
    modules = [NewsModule::class],
    dependencies = [NewsDependencies::class],
)
abstract class NewsComponent : NewsComponentApi {

    companion object {
        @Volatile
        private var instance: NewsComponent? = null

        fun create(dependencies: NewsDependencies): NewsComponent {
            // Checked again under the class lock so only the first caller builds; later calls
            // return that instance and ignore their dependencies.
            if (instance == null) {
                synchronized(NewsComponent::class.java) {
                    if (instance == null) {
                        val builder = NewsComponentBuilder.createBuilder()
                        instance = builder.dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
