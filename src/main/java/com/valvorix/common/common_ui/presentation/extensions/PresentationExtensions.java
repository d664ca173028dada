/*
 * Declares no members, and as an abstract class it cannot be instantiated directly.
 */
package com.valvorix.common.common_ui.presentation.extensions;

public abstract class PresentationExtensions {
}
