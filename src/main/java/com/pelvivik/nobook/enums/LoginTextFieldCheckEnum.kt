/*
 * Four constants, NONE, LOADING, FAIL and SUCCESS, ordinals 0 to 3.
 */
package com.pelvivik.nobook.enums

enum class LoginTextFieldCheckEnum { NONE, LOADING, FAIL, SUCCESS }
