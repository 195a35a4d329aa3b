/*
 * Holds one nullable token, which is null unless one is supplied.
 */
package com.pellatra.framebaselib.network.entity.outVo

data class RefreshTokenEntity(
    val token: String? = null
)
