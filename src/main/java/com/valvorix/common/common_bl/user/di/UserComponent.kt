/*
 * Keeps one UserComponent for the whole process, built on the first call to create from the given
 * dependencies. Later calls return that same instance and ignore their dependencies argument.
 */
package com.valvorix.common.common_bl.user.di

abstract class UserComponent : UserApi {
    companion object {
        @Volatile
        private var sharedInstance: UserComponent? = null

        fun create(dependencies: UserDependencies): UserComponent {
            // The outer null check skips the lock once the component exists. The inner check,
            // under the class lock, stops two threads that both saw null from each building a
            // component.
            if (sharedInstance == null) {
                synchronized(UserComponent::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance = UserComponentBuilder.builder().dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(sharedInstance)
        }
    }
}
