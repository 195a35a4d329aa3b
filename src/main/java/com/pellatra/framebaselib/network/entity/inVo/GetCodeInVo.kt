/*
 * Request body for checkAccount, carrying only the account to check.
 */
package com.pellatra.framebaselib.network.entity.inVo

data class GetCodeInVo(
    val account: String
)
