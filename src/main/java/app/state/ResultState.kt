/*
 * Generic result that is empty, holds data, or holds an error code and message.
 */
package app.state

/**
 * out T lets EmptyState and ErrorState, typed Nothing, serve as any ResultState<T>.
 */
sealed class ResultState<out T> {
    object EmptyState : ResultState<Nothing>()
    class DataState<T>(val data: T?) : ResultState<T>()
    class ErrorState(val code: Int, val message: String?) : ResultState<Nothing>()
}
