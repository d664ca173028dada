/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.valvorix.core.core_ads.di;

public abstract class AdsDiHelper {
}
