/*
 * Event carrying a status string; LoggingInterceptor posts it with "logout" through EventBus.
 */
package com.pellatra.framebaselib.network.util

data class EventMsgWithUserInfo(
	var status: String? = null
)
