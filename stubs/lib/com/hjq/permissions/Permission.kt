// Stand-in for XXPermissions' Permission names (com.hjq.permissions), which the registry does not
// serve: the Android permission names the app asks for.
package com.hjq.permissions

object Permission {
    const val READ_PHONE_STATE = "android.permission.READ_PHONE_STATE"
    const val ANSWER_PHONE_CALLS = "android.permission.ANSWER_PHONE_CALLS"
    const val READ_CALL_LOG = "android.permission.READ_CALL_LOG"
    const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
}
