/*
 * Three constants, LOGO, ACCOUNT and VERIFICATION_CODE, ordinals 0 to 2.
 */
package com.pelvivik.nobook.enums

enum class LoginPageStatusEnum { LOGO, ACCOUNT, VERIFICATION_CODE }
