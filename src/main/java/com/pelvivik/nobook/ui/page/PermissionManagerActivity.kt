/*
 * Shows a permission-management screen that lists permissions with their grant state above a
 * version footer. The activity hosts the page and signals a resume through PageResumeUtil on every
 * onResume. The page observes that signal and, when it is true, runs checkPermissionOnResume
 * against the view model. The view model's initPermission is handed to the base page's onCreate
 * hook, and its viewState feeds the list content. The other composables are reusable rows, headers
 * and spacers, and all text drawn directly here is sized four sp below mainFontSize.
 */
package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.compoents.CommonLine
import com.pelvivik.nobook.ui.compoents.CommonTopBar
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.viewModel.PermissionManagerViewModel
import com.pelvivik.nobook.utils.ApplicationUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.pellatra.framebaselib.base.BaseComposablePage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PermissionManagerActivity : Hilt_PermissionManagerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PelviVikNoBookTheme {
                // finish() is passed as onBack, so the BackHandler in the page closes this
                // activity.
                PermissionManagerPage(this, { finish() })
            }
        }
    }

    // Coming back (e.g. from the system settings) makes the page re-read the permission states.
    override fun onResume() {
        super.onResume()
        PageResumeUtil.updateResume(true)
    }
}

@Composable
fun PermissionManagerPage(
    activity: FragmentActivity,
    onBack: () -> Unit,
    viewModel: PermissionManagerViewModel = hiltViewModel()
) {
    val viewState = viewModel.viewState
    val localContext = LocalContext.current
    //权限发生更改时回调
    val resumeCallbackState = PageResumeUtil.resumeCallback.observeAsState()
    val scope = rememberCoroutineScope()
    // The effect is keyed on the observed value, so it restarts only when that value changes. A
    // true value launches checkPermissionOnResume in the remembered scope, which outlives
    // recompositions but is cancelled once the page leaves composition.
    LaunchedEffect(resumeCallbackState.value){
        if(resumeCallbackState.value!!){
            scope.launch {
                checkPermissionOnResume(viewModel,localContext)
            }

        }

    }
    // System back is routed through onBack instead of the default back handling.
    BackHandler { onBack() }
    //页面
    BaseComposablePage(
        onCreate = {
            //初始化权限
            viewModel.initPermission(localContext)
        },
        waterMarkLabels = listOf(MMKVUtil.userInfo?.userInfo?.userName.toString())
    ) {
        // The top bar's back click gets the same onBack, wrapped by PermissionManagerBackAction.
        CommonTopBar(
            "权限管理",
            showBack = true,
            onBackClick = PermissionManagerBackAction(onBack)
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all the height left after the footer is measured, so the
            // version text stays at the bottom of the column. The rows come from
            // PermissionManagerLazyColumnContent, built from the view state, context, activity and
            // view model.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxSize(),
                content = PermissionManagerLazyColumnContent(viewState, localContext, activity, viewModel))

            // Footer with the version name; for example, versionName 2.1 renders as 当前版本:v 2.1.
            Text(
                text = "当前版本:v " + ApplicationUtil.versionName,
                modifier = Modifier.padding(vertical = 10.dp).align(Alignment.CenterHorizontally),
                style = YTextStyle.t999_14.copy(fontSize = (mainFontSize.value - 4).sp)
            )


        }

    }


}

/**
 * Draws one tappable permission row: the title sits at the start, and a status group with an arrow
 * sits at the end. When showTips is false, only the arrow appears. Otherwise isFloat shows a fixed
 * open-settings label, and other rows show granted or not granted according to hasPermission.
 * hasPermission also picks the style: main14 when granted and t999_14 when not, both shrunk by 4
 * sp.
 */
@Composable
fun PermissionItem(
    title: String,
    onItemClick: () -> Unit,
    titleStyle: TextStyle = YTextStyle.t333_14,
    isFloat:Boolean = false,
    showLine: Boolean = true,
    showTips: Boolean = true,
    hasPermission: Boolean = false
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .onClick(onClickAction = { onItemClick() })
            ,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top

        ) {
            // The font size is mainFontSize minus 4. For example, 18sp becomes 14sp.
            Text(
                text = title, style = titleStyle.copy(fontSize = (mainFontSize.value - 4).sp)
            )

            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                if(showTips){
                    if(isFloat){
                        Text(
                            text = "打开设置" ,
                            modifier = Modifier.padding(end = 10.dp),
                            style = if (hasPermission) YTextStyle.main14.copy(fontSize = (mainFontSize.value - 4).sp) else YTextStyle.t999_14.copy(fontSize = (mainFontSize.value - 4).sp)
                        )
                    }else if(!isFloat){
                        Text(
                            text = if(hasPermission) "已授权" else "未授权" ,
                            modifier = Modifier.padding(end = 10.dp),
                            style = if (hasPermission) YTextStyle.main14.copy(fontSize = (mainFontSize.value - 4).sp) else YTextStyle.t999_14.copy(fontSize = (mainFontSize.value - 4).sp)
                        )
                    }

                }
                Image(
                    painter = painterResource(id = R.mipmap.icon_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }

        }
        // The divider goes under the row in light grey at half alpha.
        if (showLine) {
            CommonLine(
                lineColor = Color(0xFFDDDDDD).copy(alpha = 0.5f)
            )
        }
    }
}

/**
 * Font size is the main size minus 4 sp, e.g. 16 sp gives 12 sp.
 * Padding fills start, top and end with 16 dp; bottom stays 0.
 */
@Composable
fun PageHeaderText() {
    Text(
        style = YTextStyle.main14.copy(fontSize = (mainFontSize.value - 4).sp),
        text = "为确保来电身份弹窗功能使用正常,需要您手动进行以下权限配置",
        modifier = Modifier.padding(start = 16.dp, 16.dp, 16.dp)
    )
}

/**
 * Builds a two-colour label: a grey section title followed by a red note asking to enable all
 * permissions, both at mainFontSize minus 4. Padding is start 16 dp, top 16 dp, end 0. The empty
 * onClick means a tap does nothing.
 */
@Composable
fun PageDescription() {
    ClickableText(
        text = buildAnnotatedString {
            // pushStyle returns the stack index of this outer style. pop(index) in the finally
            // block removes it and anything above it even if an append throws, so the builder
            // never ends with an open style.
            val index = pushStyle(
                SpanStyle(
                    color = Color(0xFF666666),
                    fontSize = (mainFontSize.value - 4).sp
                )
            )
            try {
                append("来去电弹窗权限设置")
                // The red style is nested over the grey one and popped right after the note, so
                // only the parenthesised text is red.
                pushStyle(
                    SpanStyle(
                        color = Color(0xFFD81E06),
                        fontSize = (mainFontSize.value - 4).sp
                    )
                )
                append("(为了正常使用请开启全部权限)")
                pop()
            } finally {
                pop(index)
            }
        },
        onClick = {},
        modifier = Modifier.padding(start = 16.dp, 16.dp, 0.dp)
    )
}

/**
 * Same nested-style layout as PageDescription; only the two strings differ.
 */
@Composable
fun OtherPermissionTitle() {
    ClickableText(
        text = buildAnnotatedString {
            val index = pushStyle(
                SpanStyle(
                    color = Color(0xFF666666),
                    fontSize = (mainFontSize.value - 4).sp
                )
            )
            try {
                append("后台常驻权限配置")
                // As above, only the parenthesised note gets the red style; the title before it
                // stays grey.
                pushStyle(
                    SpanStyle(
                        color = Color(0xFFD81E06),
                        fontSize = (mainFontSize.value - 4).sp
                    )
                )
                append("(为了正常使用请开启全部权限)")
                pop()
            } finally {
                pop(index)
            }
        },
        onClick = {},
        modifier = Modifier.padding(start = 16.dp, 16.dp, 0.dp)
    )
}

/**
 * Plain heading in t333_14 at mainFontSize minus 4, padded 16 dp at start and top with no end
 * padding.
 */
@Composable
fun OtherPermissionDesc() {
    Text(
        style = YTextStyle.t333_14.copy(fontSize = (mainFontSize.value - 4).sp),
        text = "各品牌注意事项",
        modifier = Modifier.padding(start = 16.dp, 16.dp, 0.dp)
    )
}

/**
 * An empty box with only a height modifier gives a 4 dp vertical gap and takes no width of its
 * own.
 */
@Composable
fun VerticalSpacer() {
    Box(Modifier.height(4.dp))
}
