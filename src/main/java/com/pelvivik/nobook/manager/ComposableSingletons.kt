package com.pelvivik.nobook.manager

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * ComposableSingletons 类，包含用于在组合过程中保持单例的对象。
 */
object ComposableSingletons {

    /**
     * lambda-1 对应的 Composable 函数。
     * 它用于遍历对话框栈中的所有 Dialog，并根据 Dialog 的位置类型调用相应的内容函数。
     */
    val lambda_1: @Composable () -> Unit = {
        DialogManager.dialogStack.forEach { dialog ->
            Dialog(
                onDismissRequest = { DialogManager.dismiss() },
                properties = dialog.properties,
            ) {
                // Every stacked entry renders as its own Dialog at once; any dismiss request calls
                // DialogManager.dismiss() without naming this dialog.
                when (dialog.position) {
                    DialogManager.DialogPosition.Top -> DialogManager.TopContent(dialog.content)
                    DialogManager.DialogPosition.Bottom -> DialogManager.BottomContent(dialog.content)
                    // Only centered dialogs receive outContentDismiss; top and bottom content get
                    // just the content.
                    DialogManager.DialogPosition.Center -> DialogManager.CenterContent(dialog.outContentDismiss, dialog.content)
                }
            }
        }
    }
}
