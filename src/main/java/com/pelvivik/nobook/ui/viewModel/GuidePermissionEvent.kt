/*
 * Records which of four permissions are granted, plus the guide step number and its button label
 * that the view model derives from them.
 */
package com.pelvivik.nobook.ui.viewModel

 data class GuidePermissionEvent(
     var hasPhoneState:Boolean = false, // 电话权限
     var hasNotification:Boolean = false,    // 通知权限
     var hasDialog: Boolean = false, //悬浮窗权限
     var hasBatteryOptimization : Boolean = false,
     var currentStep: Int = 1,                // 当前步骤 1=电话权限 2=通知权限 3=悬浮窗权限
     var currentDesc :String = "开启电话权限"
)
