package com.valvorix.common.common_utils.extension

/**
 * The index of the first element that matches, or -1.
 */
inline fun <T> List<T>.indexOfFirstMatch(predicate: (T) -> Boolean): Int = indexOfFirst(predicate)

/**
 * Removes and returns the first element, or null when the list is empty.
 */
fun <T> MutableList<T>.removeFirstItem(): T? = if (isEmpty()) null else removeAt(0)
