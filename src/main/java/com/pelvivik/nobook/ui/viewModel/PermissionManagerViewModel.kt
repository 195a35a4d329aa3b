/*
 * Keeps a Compose-observed PermissionManagerEvent and keeps it current. initPermission re-reads
 * every flag, while updatePermission changes only the flags passed in.
 */
package com.pelvivik.nobook.ui.viewModel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.utils.DeviceUtil
import com.pelvivik.nobook.utils.PermissionXUtil
import com.pelvivik.nobook.utils.SpecificPermissionsUtil
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.pellatra.framebaselib.base.BaseViewModel

class PermissionManagerViewModel : BaseViewModel() {
    /**
     * Each change assigns a new copy, which notifies Compose. Setting a var field of the current
     * object in place would not be observed.
     */
    var viewState by mutableStateOf(PermissionManagerEvent())

    fun initPermission(mContext: Context) {
        // Re-runs the same checks as the PermissionManagerEvent defaults and replaces every field,
        // including isMiui.
        viewState = viewState.copy(
            hasPhone = (PermissionXUtil.isGranted(
                mContext,
                Permission.READ_PHONE_STATE
            ) && PermissionXUtil.isGranted(
                mContext,
                Permission.ANSWER_PHONE_CALLS
            )),
            hasCallLog = PermissionXUtil.isGranted(mContext, Permission.READ_CALL_LOG),
            hasDialog = SpecificPermissionsUtil.isFloatWindowOpAllowed(MyApplication.mContext!!),
            hasBatteryOptimization = SpecificPermissionsUtil.isIgnoringBatteryOptimizations(
                mContext
            ),
            hasNotification = if (DeviceUtil.isHonor) XXPermissions.isGranted(
                mContext,
                Permission.POST_NOTIFICATIONS
            ) else SpecificPermissionsUtil.isNotifyEnabled(mContext),
            isMiui = DeviceUtil.isMiui
        )
    }

    //更新权限状态
    fun updatePermission(
        hasDialog: Boolean? = null,
        hasPhone: Boolean? = null,
        hasBatteryOptimization: Boolean? = null,
        hasNotification: Boolean? = null,
        hasCallLog: Boolean? = null,
    ) {
        // A null argument keeps the current value. For example, updatePermission(hasPhone = true)
        // changes only hasPhone. isMiui can never change here.
        viewState = viewState.copy(
            hasPhone = hasPhone ?: viewState.hasPhone,
            hasCallLog = hasCallLog ?: viewState.hasCallLog,
            hasDialog = hasDialog ?: viewState.hasDialog,
            hasBatteryOptimization = hasBatteryOptimization ?: viewState.hasBatteryOptimization,
            hasNotification = hasNotification ?: viewState.hasNotification
        )
    }
}
