/*
 * Renders a container of three permission rows: the two phone permissions, READ_CALL_LOG and
 * SYSTEM_ALERT_WINDOW, each showing whether the matching flag in PermissionManagerEvent is set. A
 * click on a granted row opens settings through PhoneUtil.gotoSetting. A click on an ungranted row
 * starts a runtime request, through PermissionXUtil for the first two rows and through a
 * PermissionX chain for the third. Success callbacks report back through
 * viewModel.updatePermission, which is the only path here that sets a flag to true; a row shows
 * the change only once a new viewState is passed in. notificationPermissionSection is the
 * composable entry point that builds and invokes the class from inside a lazy list item.
 */
package com.pelvivik.nobook.ui.page

import android.Manifest
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.pelvivik.nobook.ui.compoents.NormalContainer
import com.pelvivik.nobook.ui.viewModel.PermissionManagerEvent
import com.pelvivik.nobook.ui.viewModel.PermissionManagerViewModel
import com.pelvivik.nobook.utils.PermissionXUtil
import com.pelvivik.nobook.utils.PhoneUtil
import com.permissionx.guolindev.PermissionX

/**
 * Holds one snapshot of viewState, and the click lambdas read this snapshot, so a row changes only
 * after recomposition supplies a new PermissionManagerEvent and therefore a new instance.
 */
class PermissionManagerItemContent(
    private val viewState: PermissionManagerEvent,
    private val mContext: Context,
    private val activity: FragmentActivity,
    private val viewModel: PermissionManagerViewModel,
) {
    /**
     * Emits the three rows in a fixed order. Only the last passes showLine = false, so the first
     * two use PermissionItem's default for that parameter.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        NormalContainer {
            PermissionItem(
                title = "\u7535\u8bdd",
                onItemClick = {
                    if (viewState.hasPhone) {
                        // Already granted, so no request is made; the click sends the user to the
                        // settings screen through PhoneUtil.gotoSetting with mContext.
                        PhoneUtil.gotoSetting(mContext)
                    } else {
                        if (!viewState.hasPhone) {
                            // Both phone permissions are requested together. hasPhone becomes true
                            // only in onSuccess, so a denial leaves the row ungranted and
                            // clickable again.
                            PermissionXUtil.requestPermission(
                                activity,
                                listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS),
                                "\u4e3a\u4e86\u4fdd\u8bc1\u5ba2\u6237\u7aef\u7684\u6b63\u5e38\u4f7f\u7528\u53ca\u63d0\u4f9b\u6838\u5fc3\u529f\u80fd\u548c\u670d\u52a1\uff0c\u9a8c\u8bc1\u60a8\u767b\u5f55\u8bbe\u5907\u7684\u5408\u6cd5\u6027\u4ee5\u53ca\u5b89\u5168\u6027\uff0c\u6211\u4eec\u9700\u8981\u8bf7\u6c42\u8bfb\u53d6\u672c\u673a\u8bc6\u522b\u7801\u6743\u9650\u3002",
                                "\u4e3a\u4e86\u4fdd\u8bc1\u5ba2\u6237\u7aef\u7684\u6b63\u5e38\u4f7f\u7528\u53ca\u63d0\u4f9b\u6838\u5fc3\u529f\u80fd\u548c\u670d\u52a1\uff0c\u9a8c\u8bc1\u60a8\u767b\u5f55\u8bbe\u5907\u7684\u5408\u6cd5\u6027\u4ee5\u53ca\u5b89\u5168\u6027\uff0c\u6211\u4eec\u9700\u8981\u8bf7\u6c42\u8bfb\u53d6\u672c\u673a\u8bc6\u522b\u7801\u6743\u9650\u3002",
                                onSuccess = {
                                    viewModel.updatePermission(hasPhone = true)
                                }
                            )
                        }
                    }
                },
                hasPermission = viewState.hasPhone
            )
            PermissionItem(
                title = "\u901a\u8bdd\u8bb0\u5f55",
                onItemClick = {
                    if (viewState.hasCallLog) {
                        // Follows the first row's pattern but is keyed only on hasCallLog, so a
                        // granted phone permission has no effect on this row.
                        PhoneUtil.gotoSetting(mContext)
                    } else {
                        if (!viewState.hasCallLog) {
                            // Only READ_CALL_LOG is requested here; hasCallLog changes only
                            // through onSuccess.
                            PermissionXUtil.requestPermission(
                                activity,
                                listOf(Manifest.permission.READ_CALL_LOG),
                                "\u4e3a\u4e86\u4fdd\u8bc1\u5ba2\u6237\u7aef\u7684\u6b63\u5e38\u4f7f\u7528\u53ca\u63d0\u4f9b\u6838\u5fc3\u529f\u80fd\u548c\u670d\u52a1\uff0c\u9a8c\u8bc1\u60a8\u767b\u5f55\u8bbe\u5907\u7684\u5408\u6cd5\u6027\u4ee5\u53ca\u5b89\u5168\u6027\uff0c\u6211\u4eec\u9700\u8981\u8bf7\u6c42\u8bfb\u53d6\u672c\u673a\u8bc6\u522b\u7801\u6743\u9650\u3002",
                                "\u4e3a\u4e86\u4fdd\u8bc1\u5ba2\u6237\u7aef\u7684\u6b63\u5e38\u4f7f\u7528\u53ca\u63d0\u4f9b\u6838\u5fc3\u529f\u80fd\u548c\u670d\u52a1\uff0c\u9a8c\u8bc1\u60a8\u767b\u5f55\u8bbe\u5907\u7684\u5408\u6cd5\u6027\u4ee5\u53ca\u5b89\u5168\u6027\uff0c\u6211\u4eec\u9700\u8981\u8bf7\u6c42\u8bfb\u53d6\u672c\u673a\u8bc6\u522b\u7801\u6743\u9650\u3002",
                                onSuccess = {
                                    viewModel.updatePermission(hasCallLog = true)
                                }
                            )
                        }
                    }
                },
                hasPermission = viewState.hasCallLog
            )
            // Read once per composition for hasPermission. The click handler reads
            // viewState.hasDialog directly, which gives the same value because viewState is a val
            // on this instance.
            val hasDialog = viewState.hasDialog
            PermissionItem(
                title = "\u60ac\u6d6e\u7a97",
                onItemClick = {
                    if (viewState.hasDialog) {
                        PhoneUtil.gotoSetting(mContext)
                    } else {
                        if (!viewState.hasDialog) {
                            // Unlike the first two rows, this request is built directly on
                            // PermissionX. explainReasonBeforeRequest makes onExplainRequestReason
                            // show its dialog before the system request, and the
                            // onForwardToSettings handlers deal with a denial that can only be
                            // changed in settings.
                            PermissionX.init(activity)
                                .permissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
                                .explainReasonBeforeRequest()
                                .onExplainRequestReason { scope, deniedList ->
                                    scope.showRequestReasonDialog(
                                        deniedList,
                                        "\u4e3a\u4e86\u66f4\u597d\u7684\u4f7f\u7528\u529f\u80fd,\u8bf7\u5141\u8bb8\u4ee5\u4e0b\u6743\u9650",
                                        "\u786e\u5b9a",
                                        "\u53d6\u6d88"
                                    )
                                }
                                .onForwardToSettings { scope, deniedList ->
                                    scope.showForwardToSettingsDialog(
                                        deniedList,
                                        "\u4e3a\u4e86\u66f4\u597d\u7684\u4f7f\u7528\u529f\u80fd,\u8bf7\u5141\u8bb8\u4ee5\u4e0b\u6743\u9650",
                                        "\u786e\u5b9a",
                                        "\u53d6\u6d88"
                                    )
                                }
                                .onForwardToSettings { scope, deniedList ->
                                    PhoneUtil.gotoSetting(mContext)
                                }
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        // Only one permission is requested, so allGranted is true
                                        // exactly when SYSTEM_ALERT_WINDOW was granted. On denial
                                        // nothing is reported, hasDialog stays false, and the row
                                        // stays clickable for another request.
                                        viewModel.updatePermission(hasDialog = true)
                                    }
                                }
                        }
                    }
                },
                hasPermission = hasDialog,
                showLine = false
            )
        }
    }
}

/**
 * Creates a fresh PermissionManagerItemContent on every composition and invokes it with this
 * LazyItemScope, so each recomposition's viewState reaches the click handlers.
 */
@Composable
fun LazyItemScope.notificationPermissionSection(
    viewState: PermissionManagerEvent,
    context: Context,
    activity: FragmentActivity,
    viewModel: PermissionManagerViewModel,
) = PermissionManagerItemContent(viewState, context, activity, viewModel)(this)
