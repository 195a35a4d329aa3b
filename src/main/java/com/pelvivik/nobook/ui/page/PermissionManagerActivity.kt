package com.pelvivik.nobook.ui.page

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.compoents.CommonLine
import com.pelvivik.nobook.ui.compoents.CommonTopBar
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.viewModel.PermissionManagerViewModel
import com.pelvivik.nobook.utils.ApplicationUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.pellatra.framebaselib.base.BaseComposablePage
import kotlinx.coroutines.launch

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
    // Reruns whenever the resume flag changes, and re-reads permission state only when it turns
    // true, so grants changed in system settings show up on return.
    LaunchedEffect(resumeCallbackState.value){
        if(resumeCallbackState.value!!){
            // Runs the check in the composition's scope, so it is cancelled when the page leaves
            // composition.
            scope.launch {
                checkPermissionOnResume(viewModel,localContext)
            }

        }

    }
    // System back goes through the same onBack as the top bar's back button.
    BackHandler { onBack() }
    //页面
    BaseComposablePage(
        onPageLoad = {
            //初始化权限
            viewModel.initPermission(localContext)
        },
        statisticsPageName = listOf(MMKVUtil.userInfo?.userInfo?.userName.toString())
    ) {
        CommonTopBar(
            "权限管理",
            showLeftContainer = true,
            onBack = { onBack() }
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(modifier = Modifier.weight(1f).fillMaxSize()){
                items(viewState.permissionList) { item ->
                    PermissionItem(title = item.content, onItemClick = {
                        //跳转
                        if (item.titleId == com.pelvivik.nobook.R.string.common_permis_overlays_title) {
                            ApplicationUtil.gotoAndroidMPermissionPage(localContext)
                        } else {
                            activity.applicationContext.gotoAppDetailPage()

                        }
                    }, isFloat = item.isFloat, hasPermission = item.hasPermission)

                }
            }

            // The weight(1f) on the list above takes the remaining height, so this version text
            // stays at the bottom.
            Text(
                text = "当前版本:v " + ApplicationUtil.versionName,
                modifier = Modifier.padding(vertical = 10.dp).align(Alignment.CenterHorizontally),
                style = YTextStyle.t999_14.copy(fontSize = (mainFontSize.value.toInt() - 4).sp)
            )


        }

    }


}

/**
 * One tappable permission row: the title on the left, and on the right an optional status label
 * and an arrow. The whole row calls onItemClick.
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
                .onClick(onClick = { onItemClick() })
            ,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top

        ) {
            // The font size is mainFontSize minus 4, truncated to whole sp first. For example,
            // 18.5sp becomes 18 and then 14sp.
            Text(
                text = title, style = titleStyle.copy(fontSize = (mainFontSize.value.toInt() - 4).sp)
            )

            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                if(showTips){
                    // Float rows always read "打开设置". Only the colour shows whether the permission
                    // is granted.
                    if(isFloat){
                        Text(
                            text = "打开设置" ,
                            modifier = Modifier.padding(end = 10.dp),
                            style = if (hasPermission) YTextStyle.main14.copy(fontSize = (mainFontSize.value.toInt() - 4).sp) else YTextStyle.t999_14.copy(fontSize = (mainFontSize.value.toInt() - 4).sp)
                        )
                    }else if(!isFloat){
                        // Other rows state the grant status in words and use the same colour rule.
                        Text(
                            text = if(hasPermission) "已授权" else "未授权" ,
                            modifier = Modifier.padding(end = 10.dp),
                            style = if (hasPermission) YTextStyle.main14.copy(fontSize = (mainFontSize.value.toInt() - 4).sp) else YTextStyle.t999_14.copy(fontSize = (mainFontSize.value.toInt() - 4).sp)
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
        // Draws a half-transparent divider under the row.
        if (showLine) {
            CommonLine(
                lineColor = Color(0xFFDDDDDD).copy(alpha = 0.5f)
            )
        }
    }
}
