/*
 * Holds one flag, whether the user agreement is accepted, starting as false.
 */
package com.pelvivik.nobook.ui.page.login

data class LoginLogoEvent(
    var isAgreeRule: Boolean = false
)
