package com.valvorix.common.common_main.migration

/**
 * Moves the user data of an international club app into the current user settings.
 */
interface IntUserDataMigration
