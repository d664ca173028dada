package com.valvorix.module_injector

/**
 * Marker for what a host hands to a feature component before it can be built.
 */
interface ComponentDependencies
