package app.state

sealed class LoginNumState {
    object LoginNumIdle : LoginNumState()
    object LoginNumFailed : LoginNumState()
    object LoginNumVerified : LoginNumState()
    object LoginNumSent : LoginNumState()
}
