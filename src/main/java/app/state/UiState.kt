/*
 * Sealed UI state whose only member is the singleton IdleState.
 */
package app.state

sealed class UiState {
    object IdleState : UiState()
}
