/*
 * Builds the lower panel of a settings screen: a white column with rounded top corners holding
 * three tappable rows and a logout button. SettingBottom decides what each row does, and
 * SettingBottomItem only draws a row and forwards its tap. Two rows start other activities through
 * the composable's current context. The second row runs a manual refresh through HomeRoomUtil,
 * showing the view model's loading state and flagging ManualUpdateRoomDBUtil while it runs.
 */
package com.pelvivik.nobook.ui.pageCompoents.setting

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.compoents.CommonButton
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.ext.shadow
import com.pelvivik.nobook.ui.page.FontSizeAdjustmentActivity
import com.pelvivik.nobook.ui.page.PermissionManagerActivity
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.viewModel.SettingViewModel
import com.pelvivik.nobook.utils.HomeRoomUtil
import com.pelvivik.nobook.utils.ManualUpdateRoomDBUtil

@Composable
fun SettingBottom(
    modifier: Modifier = Modifier,
    onLogout: () -> Unit,
    updateSuccess: () -> Unit,
    viewModel: SettingViewModel,
) {
    val context = LocalContext.current

    val btnRadius = RoundedCornerShape(10.dp);

    Column(
        modifier = modifier.fillMaxWidth().background(
            color = Color.White,
            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacer that keeps the first row clear of the rounded top edge.
        Box(Modifier.height(10.dp))

        SettingBottomItem(R.mipmap.icon_setting_menu, "权限设置", onItemClick = {
            context.startActivity(Intent(context, PermissionManagerActivity::class.java))
        })

        // Loading is turned on before the refresh and turned off in both callbacks. Only the first
        // callback sets updateManual back to true and calls updateSuccess, so after the second
        // callback the flag stays false.
        SettingBottomItem(R.mipmap.icon_update_room, "更新通讯录", onItemClick = {
            ManualUpdateRoomDBUtil.updateManual(false)
            viewModel.updateLoading(true);
            HomeRoomUtil.manualUpdateRoom({
                viewModel.updateLoading(false)
                ManualUpdateRoomDBUtil.updateManual(true)
                updateSuccess();
            }, {
                viewModel.updateLoading(false)
            })
        })


        SettingBottomItem(R.mipmap.icon_font_size, "调整字体大小", onItemClick = {
            context.startActivity(Intent(context, FontSizeAdjustmentActivity::class.java))
        })

        // Logout passes the caller's callback straight through, so this panel does no sign-out
        // work itself.
        CommonButton(text = "退出登录",
            textStyle = YTextStyle.white14Medium.copy(fontSize = 16.sp),
            marginTop = 16,
            marginLeft = 30, marginRight = 30,
            shape = btnRadius,
            onClick = onLogout)

        Box(Modifier.height(100.dp))
    }

}

/**
 * Row alignment is Top, but the icon and the title each override it with CenterVertically, so both
 * sit in the middle of the 50dp row.
 */
@Composable
private fun SettingBottomItem(
    @DrawableRes
    icon: Int,

    title: String,
    onItemClick: () -> Unit,
) {

    // Modifier order matters here. Padding comes first, so the shadow, the white rounded
    // background and the click handler all cover only the inset area. The shadow is added before
    // the background, so it is drawn around the white fill.
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 15.dp, end = 20.dp)
            .fillMaxWidth()
            .height(50.dp)
            .shadow(Color(0xFF000000).copy(0.1f), 10.dp, 5.dp, 1.dp, 2.dp, 3.dp)
            .background(Color.White, shape = RoundedCornerShape(10.dp))
            .onClick {
                onItemClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 15.dp, end = 10.dp)
                .size(16.dp)
                .align(Alignment.CenterVertically),
        )

        // Title size follows the app-wide mainFontSize minus 3. For example, if mainFontSize is
        // 18sp, the title is 15sp, so the font-size setting also resizes these rows.
        Text(
            style = YTextStyle.t333_15.copy(fontSize = (mainFontSize.value - 3).sp),
            text = title,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
        )

    }

}
