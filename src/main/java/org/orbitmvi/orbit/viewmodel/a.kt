@file:JvmName("a")

package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.container

/**
 * Creates a [Container] tied to the lifecycle of a `ViewModel` by running it in the `viewModelScope`.
 *
 * @param initialState The initial state of the [Container].
 * @param settings The settings of the [Container].
 * @param onCreate An optional block that will be executed upon creation.
 *
 * @param S the type of state that this [Container] presents.
 * @param SE the type of side effect that this [Container] allows.
 */
fun <S : Any, SE : Any> ViewModel.a(
    initialState: S,
    settings: Container.Settings = Container.Settings(),
    onCreate: ((state: S) -> Unit)? = null
): Container<S, SE> = viewModelScope.container(
    initialState = initialState,
    settings = settings,
    onCreate = onCreate
)
