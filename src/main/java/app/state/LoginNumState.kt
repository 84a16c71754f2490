/*
 * Four singleton login-number states; instance just returns the object it is read on.
 */
package app.state

sealed class LoginNumState {
    val instance get() = this
    object LoginNumIdle : LoginNumState()
    object LoginNumFailed : LoginNumState()
    object LoginNumVerified : LoginNumState()
    object LoginNumSent : LoginNumState()
}
