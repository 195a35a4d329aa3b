/*
 * Login result that pairs a token with nested user details. @Parcelize makes both classes
 * Parcelable, so they can go into Intents and Bundles. Every field is nullable and defaults to
 * null, so a partial response still builds.
 */
package com.pellatra.framebaselib.network.entity.outVo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 登录返回的用户信息
 */
@Parcelize
data class UserInfoEntity(
    val token: String? = null,
    val userInfo: UserInfo? = null
) : Parcelable {
    @Parcelize
    data class UserInfo(
        val userName: String? = null,
        val jobNo: String? = null,
        val phone: String? = null,
        val unitId: String? = null,
        val grules: String? = null,
        val userLevel: String? = null
    ) : Parcelable
}
