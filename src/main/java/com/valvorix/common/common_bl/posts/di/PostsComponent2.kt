/*
 * Holds a single component per process: the first create call builds it from PostsComponent's
 * builder under a class lock, and every later call returns that same instance, ignoring the
 * dependencies passed in.
 */
package com.valvorix.common.common_bl.posts.di

abstract class PostsComponent2: PostsProvider {

    companion object {
        @Volatile
        private var instance: PostsComponent2? = null

        fun create(
            dependencies: PostsDependencies
        ): PostsComponent2 {
            if (instance == null) {
                synchronized(PostsComponent2::class.java) {
                    // Checked again inside the lock so two threads that pass the outer check
                    // together still build only one component; @Volatile lets readers outside the
                    // lock see the assigned instance.
                    if (instance == null) {
                        instance = PostsComponent.createBuilder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }

}
