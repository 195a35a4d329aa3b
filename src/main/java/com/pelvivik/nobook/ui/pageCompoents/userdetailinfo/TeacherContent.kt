/*
 * Renders a teacher's profile block in a Compose column: the name, then the position, the work
 * unit and department, then a tappable phone line. Position, unit and department are read from the
 * record through UserDetailWithTeacherUtil on every composition. The permission flag, phone and
 * email are held in remembered state that a DisposableEffect fills in. For the user's own record
 * the flag is set to true directly; for any other record it comes from a permission-check callback
 * keyed on the record's userLevel. Each row is skipped when its text is empty, and isSetting turns
 * every row's text white without changing sizes.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil

/**
 * Requires userDetail.userLevel to be non-null whenever isMine is false, because the permission
 * check dereferences it with !!. The name uses mainFontSize and every other row uses mainFontSize
 * minus 3, so with a main size of 18 the name is drawn at 18 sp and the rest at 15 sp.
 */
@Composable
fun TeacherContent(userDetail: RoomTableEntity, isSetting: Boolean = false, isMine: Boolean = false) {
    //学院仅仅展示学院层级
    var isHasPermission by remember(userDetail, isMine) { mutableStateOf(false) }
    // Read here, during composition, because composition locals cannot be read inside the click
    // lambda that later hands the context to phoneClick.
    val context = LocalContext.current
    //工作单位
    val divisionLevelUnit = UserDetailWithTeacherUtil.getDivisionLevelUnit(userDetail)
    //部门
    val departmentLevelUnit = UserDetailWithTeacherUtil.getDepartmentLevelUnit(userDetail)
    //职务
    val position = UserDetailWithTeacherUtil.getPosition(userDetail)
    //电话
    var phone by remember(userDetail, isMine) { mutableStateOf("") }
    //邮箱
    var email by remember(userDetail, isMine) { mutableStateOf("") }
    // Keyed on userDetail and isMine, so the permission check and the phone and email lookup run
    // again, from empty values, whenever either changes.
    DisposableEffect(userDetail, isMine) {
        //自己可以直接看
        if (isMine) {
            // Set before the two getters so that both receive true; the delegated state returns
            // the new value at once within this block.
            isHasPermission = true
            phone = UserDetailWithTeacherUtil.getPhone(userDetail, isHasPermission)
            email = UserDetailWithTeacherUtil.getEmail(userDetail, isHasPermission)
        } else {
            // Phone and email are derived inside the callback from the flag it delivers, so phone
            // stays empty, and its row stays hidden, until the callback has run.
            UserDetailWithTeacherUtil.checkHasLookPermission(userDetail.userLevel!!) { isHasLookPermission ->
                isHasPermission = isHasLookPermission
                phone = UserDetailWithTeacherUtil.getPhone(userDetail, isHasPermission)
                email = UserDetailWithTeacherUtil.getEmail(userDetail, isHasPermission)
            }
        }
        // No cleanup runs on dispose or when a key changes.
        onDispose { }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //名字 格式
        Text(
            text = userDetail.userName.toString(),
            modifier = Modifier
                .padding(top = 5.dp)
                .align(Alignment.CenterHorizontally),
            style = if (isSetting) {
                // In settings mode only the colour is overridden to white; the font size follows
                // mainFontSize in both branches.
                YTextStyle.black18Medium.copy(
                    color = Color.White,
                    fontSize = mainFontSize.value.sp
                )
            } else {
                YTextStyle.black18Medium.copy(
                    fontSize = mainFontSize.value.sp
                )
            }
        )

        //职务
        if (position.isNotEmpty()) {
            // Shown only when the util returns a non-empty position, with 10 dp of space above it.
            Text(
                text = position,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally),
                style = if (isSetting) {
                    YTextStyle.t333_15.copy(
                        color = Color.White,
                        fontSize = (mainFontSize.value - 3).sp
                    )
                } else {
                    YTextStyle.t333_15.copy(
                        fontSize = (mainFontSize.value - 3).sp
                    )
                }
            )
        }

        //工作单位
        if (divisionLevelUnit.isNotEmpty() && departmentLevelUnit.isNotEmpty() && divisionLevelUnit == departmentLevelUnit) {
            // When division and department are both present and equal, the unit is shown once,
            // taken from departmentLevelUnit, instead of in two identical rows.
            Text(
                text = departmentLevelUnit,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally),
                style = if (isSetting) {
                    YTextStyle.main15.copy(
                        color = Color.White,
                        fontSize = (mainFontSize.value - 3).sp
                    )
                } else {
                    YTextStyle.main15.copy(
                        fontSize = (mainFontSize.value - 3).sp
                    )
                }
            )
        } else {
            // Otherwise each present unit gets its own row: division "A" with department "B" gives
            // two rows, and division "A" with an empty department gives only the division row.
            if (divisionLevelUnit.isNotEmpty()) {
                Text(
                    text = divisionLevelUnit,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    style = if (isSetting) {
                        YTextStyle.main15.copy(
                            color = Color.White,
                            fontSize = (mainFontSize.value - 3).sp
                        )
                    } else {
                        YTextStyle.main15.copy(
                            fontSize = (mainFontSize.value - 3).sp
                        )
                    }
                )
            }
            if (departmentLevelUnit.isNotEmpty()) {
                // This row is gated on departmentLevelUnit being non-empty, but its text is taken
                // from userDetail.departmentName.
                Text(
                    text = userDetail.departmentName.toString(),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .align(Alignment.CenterHorizontally),
                    style = if (isSetting) {
                        YTextStyle.main15.copy(
                            color = Color.White,
                            fontSize = (mainFontSize.value - 3).sp
                        )
                    } else {
                        YTextStyle.main15.copy(
                            fontSize = (mainFontSize.value - 3).sp
                        )
                    }
                )
            }
        }

        //电话
        if (phone.isNotEmpty()) {
            // The number is shown with a "电话:" prefix; a tap passes the number and the current
            // permission flag to phoneClick along with the context captured during composition.
            Text(
                text = "电话:$phone",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally)
                    .onClick {
                        UserDetailWithTeacherUtil.phoneClick(context, phone, isHasPermission)
                    },
                style = if (isSetting) {
                    YTextStyle.main15.copy(
                        color = Color.White,
                        fontSize = (mainFontSize.value - 3).sp
                    )
                } else {
                    YTextStyle.main15.copy(
                        fontSize = (mainFontSize.value - 3).sp
                    )
                }
            )
        }
    }
}
