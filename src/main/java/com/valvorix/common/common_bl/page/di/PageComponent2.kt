/*
 * Keeps one process-wide page Dagger component, exposed as PageProvider and built lazily on the
 * first getOrCreate call.
 */
package com.valvorix.common.common_bl.page.di

import dagger.Component

@Component(
    modules = [PageModule::class],
    dependencies = [PageDependencies::class],
)
abstract class PageComponent2 : PageProvider {

    companion object {
        @Volatile
        private var instance: PageComponent2? = null

        fun getOrCreate(dependencies: PageDependencies): PageComponent2 {
            // Double-checked under a class lock with a volatile field; once the component is
            // built, later dependencies arguments are ignored and the same instance is returned.
            if (instance == null) {
                synchronized(PageComponent2::class.java) {
                    if (instance == null) {
                        instance = PageComponent.createBuilder().dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
