/*
 * modify(w, f) computes set(w, f(get(w))); CoreMachine uses it, for example, to raise busy inside
 * a larger state.
 */
package com.obmenix.base.util.functional

/**
 * Reads a part T of a whole S, and writes it back into a copy of the whole.
 */
class Lens<S, T>(val get: (S) -> T, val set: (S, T) -> S) {

    fun modify(whole: S, change: (T) -> T): S = set(whole, change(get(whole)))
}
