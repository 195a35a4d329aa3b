/*
 * Holds a snapshot of which phone, call-log, floating-window, battery-optimization and
 * notification permissions the app currently has, plus the DeviceUtil.isMiui flag. Every default
 * is computed when an instance is created, so creating one before MyApplication.mContext is set
 * throws a NullPointerException through the !! operator.
 */
package com.pelvivik.nobook.ui.viewModel

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.utils.DeviceUtil
import com.pelvivik.nobook.utils.PermissionXUtil
import com.pelvivik.nobook.utils.SpecificPermissionsUtil
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * On Honor devices, notification status is read through XXPermissions, and on other devices
 * through SpecificPermissionsUtil. copy() keeps the current field values rather than re-running
 * these defaults.
 */
data class PermissionManagerEvent(
    //有了电话相关权限
    var hasPhone: Boolean = PermissionXUtil.isGranted(
        MyApplication.mContext!!,
        Permission.READ_PHONE_STATE
    ) && PermissionXUtil.isGranted(MyApplication.mContext!!, Permission.ANSWER_PHONE_CALLS),
    //有读取通话记录权限
    var hasCallLog: Boolean = PermissionXUtil.isGranted(
        MyApplication.mContext!!,
        Permission.READ_CALL_LOG
    ),
    //悬浮框权限
    var hasDialog: Boolean = SpecificPermissionsUtil.isFloatWindowOpAllowed(MyApplication.mContext!!),
    //电池优化白名单
    var hasBatteryOptimization: Boolean = SpecificPermissionsUtil.isIgnoringBatteryOptimizations(
        MyApplication.mContext!!
    ),
    //通知权限
    var hasNotification: Boolean =
        if (DeviceUtil.isHonor) XXPermissions.isGranted(     //荣耀手机需要使用这个判断
            MyApplication.mContext!!,
            Permission.POST_NOTIFICATIONS
        ) else SpecificPermissionsUtil.isNotifyEnabled(MyApplication.mContext!!),
    //有miui
    var isMiui: Boolean = DeviceUtil.isMiui,
)
