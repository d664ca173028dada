/*
 * Declares no members, so it adds no bindings of its own.
 */
package com.valvorix.common.common_main.di.common_main_module;

public abstract class CommonMainBindsModule {
}
