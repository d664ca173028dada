/*
 * An empty abstract class with no fields or methods, so it adds no behavior to any subclass.
 */
package com.valvorix.common.common_main.di.common_main_module;

public abstract class CommonMainModuleBase {

}
