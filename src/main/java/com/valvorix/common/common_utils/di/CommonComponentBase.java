/*
 * Builds the shared common component once per process and hands it out as CommonUtilsDependencies.
 * The first getOrCreate call creates it through Dagger from the given ContextDependencies and
 * stores it in a static field. Every later getOrCreate or getDependencies call reads that same
 * field, so getOrCreate must run before anything relies on getDependencies.
 */
package com.valvorix.common.common_utils.di;

/**
 * The built common component: the shared services, under the CommonUtilsDependencies API.
 */
public abstract class CommonComponentBase extends CommonComponent implements CommonUtilsDependencies {

    /**
     * Holds the one common component of the process once it is built.
     */
    public static final class CommonComponentFactory {
        /**
         * Volatile because getDependencies reads it without the lock, so a reader on another
         * thread sees the component once getOrCreate has stored it.
         */
        private static volatile CommonComponentBase instance;

        private CommonComponentFactory() {
        }

        /**
         * Builds the component on the first call; later calls return it and ignore their argument.
         */
        public static synchronized CommonUtilsDependencies getOrCreate(ContextDependencies dependencies) {
            // The check runs under the class lock, so two threads making the first call at once
            // still build only one component.
            if (instance == null) {
                instance = DaggerCommonComponent.builder().setDependencies(dependencies).build();
            }
            return instance;
        }

        /**
         * Null until getOrCreate has run.
         */
        public static CommonUtilsDependencies getDependencies() {
            return instance;
        }
    }
}
