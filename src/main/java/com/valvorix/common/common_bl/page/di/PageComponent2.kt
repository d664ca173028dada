package com.valvorix.common.common_bl.page.di

import dagger.Component

@Component(
    modules = [PageModule::class],
    dependencies = [PageDependencies::class],
)
abstract class PageComponent : PageProvider {

    companion object {
        @Volatile
        private var instance: PageComponent? = null

        /**
         * Only the first caller's dependencies build the component. Later calls return that
         * instance and ignore their argument.
         */
        fun getOrCreate(dependencies: PageDependencies): PageComponent {
            if (instance == null) {
                synchronized(PageComponent::class.java) {
                    if (instance == null) {
                        instance = PageComponentBuilder.createBuilder().dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
