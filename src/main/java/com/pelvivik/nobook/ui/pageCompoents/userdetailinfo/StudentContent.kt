/*
 * Builds a student's profile card from a list of RoomTableEntity rows. It takes the first row
 * whose departmentType is "5" for the name, college, major, class and phone. It takes the first
 * row whose departmentType is "4" for the academy, then queries Room on the IO dispatcher for that
 * row's parent department to get the enrollment year. Every displayed value is remembered state
 * keyed on userDetail and isMine, and a DisposableEffect fills it in after composition. Because of
 * that, the first frame shows no rows, and each row appears once its string becomes non-empty.
 */
package com.pelvivik.nobook.ui.pageCompoents.userdetailinfo

import android.util.Log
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.compoents.CommonLine
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.utils.UserDetailWithStudentUtil
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isSetting turns every text row white and hides the divider. isMine grants phone permission
 * directly instead of running the level check.
 */
@Composable
fun StudentContent(
    userDetail: List<RoomTableEntity>,
    isSetting: Boolean = false,
    isMine: Boolean = false
) {
    // Serialises the whole list to JSON at error level on every recomposition, not just when the
    // effect runs.
    Log.e("StudentContent", GsonUtils.toJson(userDetail))
    //是否拥有权限看完全信息
    var hasPermission by remember(userDetail, isMine) {
        mutableStateOf(false)
    }

    val context = LocalContext.current
    // Coroutines launched here are tied to this composable's lifetime, not to the
    // DisposableEffect. A key change does not cancel an earlier Room query.
    val ioScope = rememberCoroutineScope()

    //查询班级信息
    val entityWithClass = userDetail.find { entity ->
        entity.departmentType == "5"
    }

    // name, collage, zhuangye and banji all come from entityWithClass. If no row has
    // departmentType "5", they stay empty and their rows are never drawn.
    var name by remember(userDetail, isMine) {
        mutableStateOf("")
    }
    var collage by remember(userDetail, isMine) {
        mutableStateOf("")
    }
    var zhuangye by remember(userDetail, isMine) {
        mutableStateOf("")
    }
    var banji by remember(userDetail, isMine) {
        mutableStateOf("")
    }

    //获取宿舍信息
    val entityWithDormitory = userDetail.find { entity ->
        //这里可以拿到部门类型和部门id 继续拿父id
        entity.departmentType == "4"
    }

    // Set synchronously from the "4" row. This is unlike enrollmentYear, which waits on the
    // database query.
    var yuanXi by remember(userDetail, isMine) {
        mutableStateOf("")
    }
    var tel by remember(userDetail, isMine) {
        mutableStateOf("")
    }

    //入学年份
    var enrollmentEntity = remember(userDetail, isMine) {
        mutableStateOf<RoomTableEntity?>(null)
    }
    // Stays empty when the parent-department query returns null or no rows, which hides the
    // enrollment-year row.
    var enrollmentYear by remember(userDetail, isMine) {
        mutableStateOf("")
    }

    // Keyed on userDetail and isMine, so this runs again, from empty values, whenever either
    // changes.
    DisposableEffect(userDetail, isMine) {
        //塞信息
        entityWithClass?.let {
            name = it.userName ?: ""
            collage = UserDetailWithStudentUtil.getCollage(it)
            zhuangye = UserDetailWithStudentUtil.getMajor(it)
            banji = UserDetailWithStudentUtil.getClassic(it)
        }

        entityWithDormitory?.let {
            yuanXi = UserDetailWithStudentUtil.getAcademy(it)

            // The Room query must run off the main thread. Only the resulting state writes are
            // switched back to Dispatchers.Main.
            ioScope.launch(Dispatchers.IO) {
                //请求上级部门信息
                val db = MyRoomDatabase.getInstance(MyApplication.mContext!!)
                val dao = db.roomDao
                val list = dao.getAllWithDepartmentId(departmentId = it.parentDepartmentId!!)
                if (!list.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        // When several rows share the parent department id, only the first one
                        // returned is used.
                        enrollmentEntity.value = list.first()
                        enrollmentEntity.value?.let { x ->
                            enrollmentYear = UserDetailWithStudentUtil.getEnrollmentYear(x)
                        }
                    }
                }
            }
        }

        // In this branch getPhone always receives true, because hasPermission is set just before
        // the call.
        if (isMine) {
            hasPermission = true
            entityWithClass?.let {
                tel = UserDetailWithStudentUtil.getPhone(it, hasPermission)
            }
        } else {
            // The phone and permission are set only when the callback runs. With no "5" row, tel
            // stays empty and no phone row is shown.
            entityWithClass?.let {
                //校验查看权限后再取电话
                UserDetailWithTeacherUtil.checkHasLookPermission(it.userLevel!!) { has ->
                    hasPermission = has
                    tel = UserDetailWithStudentUtil.getPhone(it, has)
                }
            }
        }
        // DisposableEffect requires an onDispose block. It is empty because the effect registers
        // nothing that needs releasing.
        onDispose {
        }
    }
    // The name uses mainFontSize directly, and every other row uses it minus 3. For example, if
    // mainFontSize.value is 16, the detail rows are 13.sp.
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (name.isNotEmpty()) {
            Text(
                text = name,
                modifier = Modifier
                    .padding(top = 5.dp)
                    .align(Alignment.CenterHorizontally),
                style = if (isSetting) YTextStyle.black18Medium.copy(color = Color.White,fontSize = mainFontSize.value.sp) else YTextStyle.black18Medium.copy(fontSize = mainFontSize.value.sp)
            )
        }

        if (collage.isNotEmpty()) {
            Text(
                text = "学院:${collage}",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally),
                style = if (isSetting) YTextStyle.main15.copy(color = Color.White,fontSize = (mainFontSize.value - 3).sp)
                else YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
            )
        }

        if (zhuangye.isNotEmpty()) {
            Text(
                text = "专业:${zhuangye}",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally),
                style = if (isSetting) YTextStyle.main15.copy(color = Color.White,fontSize = (mainFontSize.value - 3).sp)
                else
                    YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
            )
        }

        if (banji.isNotEmpty()) {
            Text(
                text = "班级:${banji}",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally),
                style = if (isSetting) YTextStyle.main15.copy(color = Color.White,fontSize = (mainFontSize.value - 3).sp)
                else
                    YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
            )
        }

        // The divider, enrollment year and academy appear only when a "4" row exists. Inside that
        // block, each text row still depends on its own string being non-empty.
        entityWithDormitory?.let {
            if (!isSetting) {
                CommonLine(
                    leftMargin = 30,
                    rightMargin = 30,
                    lineColor = YColor.homeMainColor,
                    bottomMargin = 10
                )
            }

            if (enrollmentYear.isNotEmpty()) {
                Text(
                    text = "入学年份:${enrollmentYear}",
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    style = if (isSetting) YTextStyle.main15.copy(color = Color.White,fontSize = (mainFontSize.value - 3).sp)
                    else
                        YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
                )
            }

            if (yuanXi.isNotEmpty()) {
                Text(
                    text = "书院:${yuanXi}",
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    style = if (isSetting) YTextStyle.main15.copy(color = Color.White,fontSize = (mainFontSize.value - 3).sp)
                    else
                        YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
                )
            }
        }

        // The click passes the current hasPermission along with tel, so
        // UserDetailWithStudentUtil.phoneClick decides what happens with a number shown without
        // permission.
        if (tel.isNotEmpty()) {
            Text(
                text = "电话:${tel}",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally)
                    .onClick {
                        //拨号
                        UserDetailWithStudentUtil.phoneClick(context, hasPermission, tel)
                    },
                style = if (isSetting) YTextStyle.main15.copy(color = Color.White,fontSize = (mainFontSize.value - 3).sp)
                else
                    YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
            )
        }
    }
}
