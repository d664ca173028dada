/*
 * Builds one shared TransfersComponent on the first call and returns it afterwards; dependencies
 * passed to later calls are ignored.
 */
package com.valvorix.common.common_bl.transfers.di

abstract class TransfersComponent : TransfersComponentContract {

    companion object {

        @Volatile
        private var INSTANCE: TransfersComponent? = null

        fun create(dependencies: TransfersDependencies): TransfersComponent {
            if (INSTANCE == null) {
                synchronized(TransfersComponent::class.java) {
                    // Re-checked under the lock so two threads that both saw null do not each
                    // build a component.
                    if (INSTANCE == null) {
                        INSTANCE = TransfersComponentBuilder.builder().transfersDependencies(dependencies).build()
                    }
                }
            }

            if (INSTANCE != null) {
                return INSTANCE!!
            } else throw IllegalArgumentException("Required value was null.")
        }
    }
}
