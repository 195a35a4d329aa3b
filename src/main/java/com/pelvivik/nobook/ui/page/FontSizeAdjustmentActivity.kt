/*
 * Lets the user choose the main text size on a slider and preview it before saving. The page keeps
 * its own Compose state for the size, seeded from mainFontSize. The preview and the slider read
 * that state through readMainSize, and the slider's change listener writes to it. The system back
 * press, the top-bar back button and the save button all receive the onBack callback, which the
 * activity wires to finish().
 */
package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.ui.compoents.CommonButton
import com.pelvivik.nobook.ui.compoents.CommonTopBar
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pellatra.framebaselib.base.BaseComposablePage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FontSizeAdjustmentActivity : Hilt_FontSizeAdjustmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PelviVikNoBookTheme {
                FontSizeAdjustmentPage {
                    finish()
                }
            }
        }
    }
}

/**
 * Writing the state value recomposes every reader of this state, here both the preview text and
 * the slider position.
 */
fun setMainSize(mainSizeState: MutableState<Int>, size: Int) {
    mainSizeState.value = size
}

fun readMainSize(mainSizeState: MutableState<Int>) = mainSizeState.value

@Composable
fun FontSizeAdjustmentPage(onBack: () -> Unit) {
    // Edits a copy of the size; mainFontSize changes only on save.
    val mainSize = remember { mutableStateOf(mainFontSize.value) }
    // Intercepts the system back press so that it runs the same action as the top-bar back button
    // instead of the default activity back.
    BackHandler(onBack = FontSizeBackAction(onBack))
    BaseComposablePage(bgColor = Color.White) {
        CommonTopBar("调整字体大小", showBack = true, showClose = false, onBackClick = FontSizeBackAction(onBack))
        Text(
            text = "预览字体大小",
            modifier = Modifier.padding(20.dp),
            style = YTextStyle.t333_16.copy(fontSize = readMainSize(mainSize).sp)
        )
        // A range of 14..24 with 9 steps gives 11 stops, 14, 15, … 24, one sp apart, so each snap
        // position is a whole size.
        Slider(
            value = readMainSize(mainSize).toFloat(),
            onValueChange = FontSizeMainSizeChangeListener(mainSize),
            valueRange = 14f..24f,
            steps = 9,
            onValueChangeFinished = FontSizeNoOpAction,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        CommonButton(text = "保存", marginTop = 20, onClick = FontSizeSaveAction(onBack, mainSize))
    }
}
