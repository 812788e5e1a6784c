/*
 * Holds only AuthState, whose signedIn flag is false by default.
 */
package com.obmenix.base.auth

/**
 * Sign-in is not part of this app; its slice of a screen's state keeps its defaults.
 */
class AuthMachine {

    data class AuthState(val signedIn: Boolean = false)
}
