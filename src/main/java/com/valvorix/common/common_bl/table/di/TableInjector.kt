/*
 * Holds one process-wide table component, built lazily from TableDependencies on the first create
 * call. Later calls return that same instance and ignore their dependencies.
 */
package com.valvorix.common.common_bl.table.di

abstract class TableInjector : TableProvider {

    companion object {
        /**
         * Volatile lets threads that skip the lock see the fully assigned instance.
         */
        @Volatile
        private var instance: TableInjector? = null

        fun create(
            dependencies: TableDependencies
        ): TableInjector {
            if (instance == null) {
                synchronized(TableInjector::class.java) {
                    // This check is repeated under the lock so that two racing first callers build
                    // only one instance.
                    if (instance == null) {
                        instance = TableComponent.createBuilder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
