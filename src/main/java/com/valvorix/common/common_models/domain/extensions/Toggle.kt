/*
 * Flips whether the set contains an element.
 */
package com.valvorix.common.common_models.domain.extensions

/**
 * Removes the element when the set holds it, adds it otherwise.
 */
fun <T> MutableSet<T>.toggle(element: T) {
    // remove returns true only when the element was present, so a single call decides.
    if (!remove(element)) add(element)
}
