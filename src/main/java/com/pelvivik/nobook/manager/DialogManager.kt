/*
 * Keeps a stack of dialog requests in Compose snapshot state and renders every entry as a Dialog
 * from one host composable. show pushes an entry, dismiss pops the newest and runs its callback,
 * and dismissAll empties the stack. DialogContainer must be in the composition for anything to
 * appear. The position picks a Top, Bottom or Center layout that fills the window with tappable
 * filler around the content.
 */
package com.pelvivik.nobook.manager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.pelvivik.nobook.ui.ext.onClick

/**
 * Reading this outside DialogContainer's provider throws, because the default factory calls error.
 */
val LocalDialogManager = staticCompositionLocalOf<DialogManager> { error("No DialogManager provided") }

object DialogManager {
    /**
     * Snapshot list, so adds and removals recompose DialogContainer; the last element is the
     * newest dialog.
     */
    private val dialogStack =
        mutableStateListOf<DialogInfo>()

    /**
     * The defaults dismiss on back press and outside click and turn off platform default width,
     * which lets the layouts below span the full window.
     */
    fun show(
        properties: DialogProperties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
        position: DialogPosition = DialogPosition.Center,
        dismissCallback: (() -> Unit)? = null,
        outContentDismiss: Boolean = true,//点击外部时是否dismiss
        content: @Composable () -> Unit,
    ) {
        val dialogInfo = DialogInfo(properties, position, content, dismissCallback, outContentDismiss)
        // Nothing checks for duplicates, so pushing the same content twice shows two dialogs.
        dialogStack.add(dialogInfo)
    }

    //关闭最新的一个
    fun dismiss() {
        // On an empty stack this yields null and nothing runs; the callback fires only on this
        // path.
        dialogStack.removeLastOrNull()?.apply {
            dismissCallback?.invoke()
        }
    }

    //关闭所有
    fun dismissAll() {
        // Removes every entry without invoking any dismissCallback.
        dialogStack.removeAll(dialogStack)
    }

    /**
     * Place this once in the composition; it hands itself to dialog content through
     * LocalDialogManager so that content can call show or dismiss.
     */
    @Composable
    fun DialogContainer() {
        //显示在Activity Root View之上
        CompositionLocalProvider(LocalDialogManager provides this) {
            dialogStack.forEach { dialog ->
                Dialog(
                    onDismissRequest = { dismiss() },
                    properties = dialog.properties,
                ) {
                    // Every stacked entry renders as its own Dialog at once; any dismiss request calls
                    // dismiss() without naming this dialog.
                    when (dialog.position) {
                        DialogPosition.Top -> TopContent(dialog.content)
                        DialogPosition.Bottom -> BottomContent(dialog.content)
                        // Only the Center layout receives outContentDismiss; Top and Bottom ignore
                        // it.
                        DialogPosition.Center -> CenterContent(dialog.outContentDismiss, dialog.content)
                    }
                }
            }
        }
    }

    @Composable
    private fun BottomContent(
        content: @Composable () -> Unit,
    ) {
        // The filler with weight(1f) takes all height left over by the content, which pushes the
        // content to the bottom; tapping the filler always calls dismiss.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            //顶部占位, 防止点击外部区域事件消失
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .onClick(onClickAction = { dismiss() }),
            ) {}

            //底部显示
            content()
        }
    }

    @Composable
    private fun TopContent(
        content: @Composable () -> Unit,
    ) {
        // Mirror of BottomContent: the content comes first and the filler below takes the
        // remaining height.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            //顶部显示
            content()

            //底部占位, 防止点击外部区域事件消失
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .onClick(onClickAction = TopContentDismissAction),
            ) {}
        }
    }

    @Composable
    private fun CenterContent(outContentDismiss: Boolean, content: @Composable () -> Unit,){
        ConstraintLayout(
            Modifier.fillMaxSize()
        ) {
            // Four boxes surround the content, and each gets a click action built from
            // outContentDismiss; mainContent itself is centered to the parent.
            val (topEmpty, bottomEmpty, leading, trailing, mainContent) = createRefs()
            //点击内容外部区域, 按outContentDismiss决定是否dismiss
            Box(Modifier.constrainAs(topEmpty, CenterContentTopConstraints(mainContent)).onClick(onClickAction = CenterContentDismissAction(outContentDismiss)))
            Box(Modifier.constrainAs(bottomEmpty, CenterContentBottomConstraints(mainContent)).onClick(onClickAction = CenterContentDismissAction(outContentDismiss)))
            Box(Modifier.constrainAs(leading, CenterContentLeadingConstraints(topEmpty, bottomEmpty, mainContent)).onClick(onClickAction = CenterContentDismissAction(outContentDismiss)))
            Box(Modifier.constrainAs(trailing, CenterContentTrailingConstraints(topEmpty, bottomEmpty, mainContent)).onClick(onClickAction = CenterContentDismissAction(outContentDismiss)))

            //中间显示
            Box(Modifier.constrainAs(mainContent) { centerTo(parent) }) {
                content()
            }
        }
    }

    enum class DialogPosition {
        Top,
        Bottom,
        Center,
    }

    /**
     * One entry per show call; the container reads properties, position, content and
     * outContentDismiss, and dismiss reads dismissCallback.
     */
    private data class DialogInfo(
        val properties: DialogProperties,
        val position: DialogPosition,
        val content: @Composable () -> Unit,
        var dismissCallback: (() -> Unit)? = null,
        var outContentDismiss:Boolean = true
    )

}
