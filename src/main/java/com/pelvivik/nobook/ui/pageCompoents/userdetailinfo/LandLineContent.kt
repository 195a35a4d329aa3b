/*
 * Shows a column with the user's top-level department, their department name and a landline number
 * that starts a call when tapped. On first composition it also asks UserDetailWithTeacherUtil
 * whether the user's level grants permission to look at the contact book.
 */
package com.pelvivik.nobook.ui.pageCompoents.userdetailinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.utils.PhoneUtil
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil

@Composable
fun LandLineContent(
    userDetail: RoomTableEntity,
    phoneNo: String
) {
    var hasPermission by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Takes the third comma-separated segment of departmentPathName when there are at least three,
    // otherwise the first segment with leading slashes removed, so "/A,B" gives "A" and "x,y,z"
    // gives "z"; departmentPathName must be non-null.
    val rootName =
        userDetail.departmentPathName!!.split(",").run { if (size >= 3) this[2] else this[0].run { if (startsWith("/")) this.trimStart('/') else this } }
    // Keyed on Unit, so the permission check runs once when this composable enters composition,
    // not on each recomposition; userLevel must be non-null.
    DisposableEffect(Unit) {
        //检查是否有查看通讯录的权限
        UserDetailWithTeacherUtil.checkHasLookPermission(userDetail.userLevel!!) {
            hasPermission = it
        }

        onDispose {

        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = rootName,
            modifier = Modifier
                .padding(top = 5.dp)
                .align(Alignment.CenterHorizontally),
            style = YTextStyle.black18Medium.copy(fontSize = mainFontSize.value.sp)
        )
        // Secondary lines use mainFontSize minus 3 sp, so they scale with the main size.
        Text(
            text = userDetail.departmentName.toString(),
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally),
            style = YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
        )
        //电话号码
        Text(
            text = "电话:${phoneNo}",
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
                .onClick {
                    // Uses the context read from the composition to start the call.
                    PhoneUtil.toCall(context, phoneNo)
                },
            style = YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
        )
    }
}
