/*
 * Draws the user-info block of a settings screen: a title bar below the status bar, then a
 * centered column with a logo and the teacher and/or student details. The logo's click handler
 * forwards to the optional onDebugClick callback. Nothing here holds state; everything shown comes
 * from the arguments.
 */
package com.pelvivik.nobook.ui.pageCompoents.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.R
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.pageCompoents.userdetailinfo.StudentContent
import com.pelvivik.nobook.ui.pageCompoents.userdetailinfo.TeacherContent
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

/**
 * Both data parameters default to null, and each section is drawn only when its argument is
 * non-null, so passing neither shows just the title bar and logo.
 */
@Composable
fun SettingUserInfo(
    teacherInfo: RoomTableEntity? = null,
    studentInfo: List<RoomTableEntity>? = null,
    onDebugClick: (() -> Unit)? = null,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because statusBarsPadding comes before height, the bar takes the status-bar inset plus
        // 57dp rather than the inset eating into the 57dp.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .statusBarsPadding()
                .height(57.dp)
                .fillMaxSize(),
        ) {
            // The explicit Center alignment overrides the Box's TopStart default, so the title is
            // centered in the bar.
            Text(
                "个人信息",
                modifier = Modifier.align(Alignment.Center),
                style = YTextStyle.white18Medium.copy(fontSize = mainFontSize.value.sp)
            )
        }
        Column(
            modifier = Modifier
                .padding(start = 10.dp, top = 40.dp, end = 10.dp)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painterResource(R.mipmap.bottom_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.CenterHorizontally)
                    .onClick(3) {
                        onDebugClick?.invoke()
                    },
            )

            teacherInfo?.let { TeacherContent(it,isSetting = true, isMine = true) }
            // If both arguments are supplied, the student content is drawn below the teacher
            // content.
            studentInfo?.let { StudentContent(it,isSetting = true, isMine = true) }
        }
    }

}
