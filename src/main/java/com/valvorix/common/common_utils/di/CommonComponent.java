/*
 * Declares no members, and as an abstract class it cannot be instantiated directly.
 */
package com.valvorix.common.common_utils.di;

public abstract class CommonComponent {
}
