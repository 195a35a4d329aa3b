/*
 * Renders the rows of a department and staff tree as Compose composables: a department row that
 * opens a hierarchy screen, and two indented leaf rows, one for a landline number and one for a
 * person, that open a user detail screen. Each composable reads the Android Context from
 * LocalContext and launches its screen with an explicit Intent whose string-keyed extras carry the
 * data. The leaf rows take their indent from the caller as an Int of dp, so nesting depth is
 * decided outside these functions. All text sizes derive from the shared mainFontSize, reduced by
 * 2 or 3 sp.
 */
package com.pelvivik.nobook.ui.pageCompoents.treeNode

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.R
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.page.HierarchicalStructureActivity
import com.pelvivik.nobook.ui.page.UserDetailInfoActivity
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil

/**
 * Draws one department as a full-width tappable row, with its name on the left and a right arrow
 * on the right; a tap passes the department's id, name and leader flag to
 * HierarchicalStructureActivity.
 */
@Composable
internal fun TreeNodeLayout(item: RoomTableEntity) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween combined with the inner row's weight(1f) lets the name take all the
        // leftover width, so the arrow stays against the end even when the name is long.
        Row(
            modifier = Modifier.fillMaxWidth()
                .align(alignment = Alignment.CenterHorizontally)
                .background(Color.Transparent)
                .onClick {
                    // Open the department's hierarchy page
                    val intent = Intent(context, HierarchicalStructureActivity::class.java)
                    // The keys "departmentId", "departmentName" and "asDepartmentLeader" must
                    // match the names the hierarchy screen reads.
                    intent.putExtra("departmentId", item.departmentId)
                    intent.putExtra("departmentName", item.departmentName)
                    intent.putExtra("asDepartmentLeader", item.asDepartmentLeader)
                    context.startActivity(intent)
                }.padding(
                    start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 16.dp, top = 0.dp, end = 10.dp, bottom = 0.dp
                ).weight(1f).fillMaxWidth()
                    .align(alignment = Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The text is two sp below the shared base size, so a mainFontSize of 18 sp gives
                // 16 sp text.
                Text(
                    text = item.departmentName.toString(),
                    style = YTextStyle.t333_16Medium.copy(fontSize = (mainFontSize.value - 2).sp)
                )
            }
            Image(
                painter = painterResource(id = R.mipmap.icon_arrow_right),
                contentDescription = "",
                modifier = Modifier.padding(
                    start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp
                ).size(16.dp).align(alignment = Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Leaf row for a landline: a phone icon and the number, indented by leftPadding dp and fixed at 30
 * dp high.
 */
@Composable
internal fun TreeChildNodeLandline(phoneNo: String, jobNo: String, leftPadding: Int) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.padding(
            start = leftPadding.dp, top = 0.dp, end = 0.dp, bottom = 0.dp
        ).fillMaxWidth().height(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.mipmap.icon_phone),
            contentDescription = "",
            modifier = Modifier.padding(
                start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp
            ).size(14.dp).align(alignment = Alignment.CenterVertically)
        )
        // Only the number text is tappable, not the icon. A tap opens the user detail screen with
        // userType fixed to "landline", and sends jobNo and the number itself as landLineNo.
        Text(
            text = phoneNo,
            modifier = Modifier
                .onClick {
                    val intent = Intent(context, UserDetailInfoActivity::class.java)
                    intent.putExtra("jobNo", jobNo)
                    intent.putExtra("userType", "landline")
                    intent.putExtra("landLineNo", phoneNo)
                    context.startActivity(intent)
                }
                .align(alignment = Alignment.CenterVertically),
            style = YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
        )
    }
}

/**
 * Leaf row for a person: a user icon, then the name, a space and the position returned by
 * UserDetailWithTeacherUtil.getPosition, indented by leftPadding dp and 30 dp high.
 */
@Composable
internal fun TreeChildNodeUserLayout(item: RoomTableEntity, leftPadding: Int) {
    val context = LocalContext.current
    // The position is looked up from the same entity whose name is shown, each time this row is
    // composed.
    val position = UserDetailWithTeacherUtil.getPosition(item)
    Row(
        modifier = Modifier.padding(
            start = leftPadding.dp, top = 0.dp, end = 0.dp, bottom = 0.dp
        ).fillMaxWidth().height(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.mipmap.icon_user),
            contentDescription = "",
            modifier = Modifier.padding(
                start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp
            ).size(12.dp).align(alignment = Alignment.CenterVertically)
        )

        // Like the landline row, this text is three sp below the shared base size, so an 18 sp
        // base gives 15 sp.
        Text(
            text = item.userName + ' ' + position,
            modifier = Modifier
                .onClick {
                    // The intent is built and started inside the trailing lambda passed to
                    // HLogUtil.error, after the entity is serialized to JSON for the log message,
                    // so navigation depends on that helper running the block.
                    HLogUtil.error("TreeTAG", "选中项:${GsonUtils.toJson(item)}") {
                        val intent = Intent(context, UserDetailInfoActivity::class.java)
                        // A null job number or user type is sent as an empty string, so the detail
                        // screen always receives a String extra for both keys.
                        intent.putExtra("jobNo", item.userJobNumber ?: "")
                        intent.putExtra("userType", item.userType ?: "")
                        context.startActivity(intent)
                    }
                }.align(alignment = Alignment.CenterVertically),
            style = YTextStyle.t333_15.copy(fontSize = (mainFontSize.value - 3).sp)
        )
    }
}
