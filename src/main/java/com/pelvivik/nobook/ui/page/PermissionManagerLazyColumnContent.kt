/*
 * Builds the rows of the permission manager screen as lazy list items, in a fixed order: a header,
 * a description, the notification-interception section, a container of permission rows, a second
 * container of help rows, and a trailing spacer. An instance is given to a lazy list as its
 * content block, and invoke registers every item on the scope it receives. Each tap opens a system
 * settings screen, starts a runtime permission request or opens a help page in the browser. The
 * taps pass the stored context, activity and view model to the helpers in utils.
 */
package com.pelvivik.nobook.ui.page

import android.Manifest
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.fragment.app.FragmentActivity
import com.pelvivik.nobook.ui.compoents.NormalContainer
import com.pelvivik.nobook.ui.viewModel.PermissionManagerEvent
import com.pelvivik.nobook.ui.viewModel.PermissionManagerViewModel
import com.pelvivik.nobook.utils.DeviceUtil
import com.pelvivik.nobook.utils.PhoneUtil
import com.pelvivik.nobook.utils.SpecificPermissionsUtil
import com.pelvivik.nobook.utils.XXPermissionUtil

/**
 * Implements a function from LazyListScope to Unit, so an instance can be passed wherever a
 * LazyColumn content block is expected. viewState is fixed when the instance is built, so the
 * granted flags that rows show and that click handlers check only change when a new instance is
 * built with a newer state.
 */
class PermissionManagerLazyColumnContent(private val viewState: PermissionManagerEvent
                                         , private val context: Context
                                         , private val activity: FragmentActivity
                                         , private val viewModel: PermissionManagerViewModel
) : (LazyListScope) -> Unit {

        /**
         * Each listScope.item call appends one item, and the order of the calls is the order on
         * screen.
         */
        override fun invoke(listScope: LazyListScope) {

                listScope.item {

                        PageHeaderText()
                }

                listScope.item { PageDescription() }

                //通知拦截权限获取
                listScope.item(key = "3333") {
                        // This item has an explicit key, so the list tracks it by key. The other
                        // items are tracked by position, so inserting an item above them shifts
                        // their identity.
                        notificationPermissionSection(
                                viewState = viewState,
                                context = context,
                                activity = activity,
                                viewModel = viewModel
                        )
                }

                listScope.item { OtherPermissionTitle() }

                // Groups the notification, battery optimization and auto-start rows. Only the last
                // row passes showLine = false.
                listScope.item {
                        NormalContainer {
                                // If notifications are already granted, a tap opens the app
                                // settings page. Otherwise the DeviceUtil check chooses between a
                                // runtime request for POST_NOTIFICATIONS and the system
                                // notification settings for this app.
                                PermissionItem(
                                        title = "通知权限",
                                        onItemClick = {
                                                if (viewState.hasNotification) {
                                                        PhoneUtil.gotoSetting(context)
                                                } else if (!viewState.hasNotification) {
                                                        if (DeviceUtil.isHonor) {
                                                                // The callback for this request is the action
                                                                // returned by notificationPermissionAction, which is
                                                                // built with the view model.
                                                                XXPermissionUtil.checkAndRequestPermission(
                                                                        context,
                                                                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                                                        action = notificationPermissionAction(viewModel)
                                                                )
                                                        } else {
                                                                // When the DeviceUtil check is false, the user is
                                                                // sent to the notification settings screen opened
                                                                // from the activity, and no runtime prompt is shown.
                                                                SpecificPermissionsUtil.openNotificationSettingsForApp(
                                                                        activity
                                                                )
                                                        }
                                                }
                                        },
                                        hasPermission = viewState.hasNotification,
                                )
                                // A tap always opens the battery optimization screen, whatever the
                                // current state. The granted mark comes from
                                // viewState.hasBatteryOptimization, and this row turns showTips
                                // on.
                                PermissionItem(
                                        title = "忽略电池优化",
                                        onItemClick = {
                                                SpecificPermissionsUtil.openBatteryOptimizations(
                                                        context
                                                )
                                        },
                                        showTips = true,
                                        hasPermission = viewState.hasBatteryOptimization,
                                )

                                // No hasPermission is passed, so this row never shows a granted state.
                                // The app only jumps to the auto-start screen.
                                PermissionItem(
                                        title = "自启动",
                                        onItemClick = {
                                                PhoneUtil.jumpStartInterface(context)
                                        },
                                        showLine = false,
                                        showTips = false,
                                )

                        }
                }

                listScope.item { OtherPermissionDesc() }


                // Holds help rows that carry no permission state. One opens system settings, and
                // two open guide pages for specific phone brands.
                listScope.item {
                        NormalContainer {
                                PermissionItem(
                                        title = "打开系统设置",
                                        onItemClick = { PhoneUtil.gotoSetting(context) },
                                        showLine = true,
                                        showTips = false,
                                )

                                // The page address is fixed in code and handed to
                                // PhoneUtil.openBrowser along with the context.
                                PermissionItem(
                                        title = "小米、红米手机设置注意事项",
                                        onItemClick = {
                                                PhoneUtil.openBrowser(
                                                        context,
                                                        "https://help.campus.example/info/1142/3713.htm"
                                                )
                                        },
                                        showLine = true,
                                        showTips = false,
                                )

                                PermissionItem(
                                        title = "华为、荣耀手机设置注意事项",
                                        onItemClick = {
                                                PhoneUtil.openBrowser(
                                                        context,
                                                        "https://help.campus.example/info/1142/3723.htm"
                                                )
                                        },
                                        showLine = false,
                                        showTips = false,
                                )
                        }
                }


                // Adds a trailing spacer as the last item, after the help rows.
                listScope.item { VerticalSpacer() }


        }
}
