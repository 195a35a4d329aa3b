package com.pelvivik.nobook.ui.page

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.ui.viewModel.GuidePermissionViewModel
import com.pelvivik.nobook.utils.MMKVUtil
import com.pellatra.framebaselib.base.BaseComposablePage
import kotlinx.coroutines.delay

@Composable
private fun SetPermissionPage(model: GuidePermissionViewModel = hiltViewModel()) {
    val viewState = model.viewState
    val context = LocalContext.current

    // Back opens the home screen.
    BackHandler {
        model.openHomeActivity(context)
    }

    // If any part is null, toString() puts the text "null" in the watermark.
    val userName = MMKVUtil.userInfo?.userInfo?.userName

    BaseComposablePage(watermarks = listOf(userName.toString())) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {

        }
    }
}

@Composable
fun AnimatingText(text: String) {
    // This state survives recomposition. The effect below is keyed on Unit, so it runs once each
    // time this enters composition, and a later change to text neither restarts it nor clears it.
    var currentChar by remember { mutableStateOf("") }
    // 使用 LaunchedEffect 实现打字机效果
    LaunchedEffect(Unit) {
        // Each character waits 100 ms before it is shown, so "abc" appears in full after about 300
        // ms. An empty text shows nothing.
        for (char in text) {
            // 每过 100 毫秒显示下一个字符
            delay(100)
            currentChar += char
        }
    }
    // 显示每个字符的动画
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = 16.dp)
            .animateContentSize()
    ) {
        // Since visible is always true, only the enter animation plays.
        AnimatedVisibility(
            visible = true,
            modifier = Modifier,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally()
        ) {
            Text(
                text = currentChar,
                modifier = Modifier
            )
        }
    }
}
