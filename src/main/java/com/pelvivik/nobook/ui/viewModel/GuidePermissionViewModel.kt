/*
 * Checks permission grants once at construction, then keeps a Compose-observed
 * GuidePermissionEvent current as the screen reports changes. initPermission and updatePermission
 * both write the flags and then call checkStep, which derives the step and label from the phone,
 * notification and overlay flags in that priority. Battery optimization is stored but never
 * affects the step.
 */
package com.pelvivik.nobook.ui.viewModel

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.ui.page.HomeActivity
import com.hjq.permissions.XXPermissions
import com.pellatra.framebaselib.base.BaseViewModel
import com.pellatra.framebaselib.network.ApiService
import javax.inject.Inject

class GuidePermissionViewModel @Inject constructor(apiService: ApiService) : BaseViewModel() {
    /**
     * Reassigning with copy is what makes composables reading this state recompose; changing
     * fields of the same instance in place writes nothing to the state holder.
     */
    var viewState by mutableStateOf(GuidePermissionEvent())
    init {
        // MyApplication.mContext must be set before this view model is created, or the !! throws.
        val mContext = MyApplication.mContext!!
        initPermission(mContext)
    }
    private fun initPermission(mContext: Context) {
        // hasPhoneState is true only when both READ_PHONE_STATE and ANSWER_PHONE_CALLS are
        // granted.
        viewState = viewState.copy(
            hasPhoneState = XXPermissions.isGranted(
                mContext, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS
            ),
            hasDialog = XXPermissions.isGranted(mContext, Manifest.permission.SYSTEM_ALERT_WINDOW),
            hasNotification = XXPermissions.isGranted(mContext, Manifest.permission.POST_NOTIFICATIONS),
            hasBatteryOptimization = XXPermissions.isGranted(mContext, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        )
        checkStep()
    }
    fun openHomeActivity(context: Context) {
        context.startActivity(Intent(context, HomeActivity::class.java))
    }
    /**
     * A null argument keeps the current flag, so updatePermission(hasDialog = true) changes only
     * the overlay flag and leaves the other three as they were.
     */
    fun updatePermission(
        hasDialog: Boolean? = null,
        hasPhoneState: Boolean? = null,
        hasBatteryOptimization: Boolean? = null,
        hasNotification: Boolean? = null
        ) {
        viewState = viewState.copy(
            hasPhoneState = hasPhoneState ?: viewState.hasPhoneState,
            hasNotification = hasNotification ?: viewState.hasNotification,
            hasDialog = hasDialog ?: viewState.hasDialog,
            hasBatteryOptimization = hasBatteryOptimization ?: viewState.hasBatteryOptimization
        )
        checkStep()
    }
    private fun checkStep() {
        // Example: phone granted and notification not gives step 2 and "开启通知权限"; with phone,
        // notification and overlay all granted the step becomes 10000 and the label "进入主页".
        viewState = viewState.copy(
            currentStep = when {
                !viewState.hasPhoneState -> 1
                viewState.hasPhoneState && !viewState.hasNotification -> 2
                viewState.hasPhoneState && viewState.hasNotification && !viewState.hasDialog -> 3
                else -> 10000
            },
            currentDesc = when {
                !viewState.hasPhoneState -> "开启电话权限"
                viewState.hasPhoneState && !viewState.hasNotification -> "开启通知权限"
                viewState.hasPhoneState && viewState.hasNotification && !viewState.hasDialog -> "开启悬浮窗权限"
                else -> "进入主页"
            }
        )
    }
}
