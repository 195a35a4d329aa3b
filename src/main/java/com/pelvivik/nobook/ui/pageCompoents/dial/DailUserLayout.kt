/*
 * Renders directory entries for a dial screen as Compose layouts: one for a person and one for a
 * landline number. Each starts with the entry's department name beside a small colored bar. The
 * person layout shows the user name, an optional position and, when a converted form of the name
 * passes a text check, a third line holding that converted text. Tapping any of those texts
 * serializes the entry to JSON and hands DialViewModel.checkPermission to a logger call. The
 * landline layout shows the number, and tapping it starts UserDetailInfoActivity with extras
 * describing the line; neither layout keeps state of its own.
 */
package com.pelvivik.nobook.ui.pageCompoents.dial

import android.content.Intent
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.R
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.page.UserDetailInfoActivity
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.viewModel.DialViewModel
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.PinyinUtil

/**
 * Lays out one person entry; leftPadding, in dp, indents the accent bar and every following row by
 * the same amount, and viewModel receives the selection when any text is tapped.
 */
@Composable
fun DailUserLayout(
    item: RoomTableEntity, leftPadding: Int, viewModel: DialViewModel
) {
    // Read here during composition because the click lambdas below run outside composition and
    // cannot read LocalContext themselves.
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The bar is 4 by 18 dp; padding comes before background in the chain, so the indent
            // stays unpainted and only the bar gets the rounded fill.
            Box(modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = leftPadding.dp)
                .width(4.dp)
                .height(18.dp)
                .background(YColor.homeMainColor, RoundedCornerShape(4.dp)))
            // toString() keeps a null departmentName from failing, at the cost of showing the word
            // null; the size is mainFontSize minus 2 sp, so 18 sp becomes 16 sp and the header
            // scales with the app-wide setting.
            Text(
                text = item.departmentName.toString(),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp),
                style = YTextStyle.t333_16Medium.copy(fontSize = (mainFontSize.value - 2).sp)
            )
        }
        // The 10 dp bottom padding applies only when the converted name contains none, which is
        // exactly when the converted-name row below is skipped, so the entry ends with a 10 dp gap
        // either way.
        Row(modifier = Modifier
            .padding(
                start = leftPadding.dp,
                bottom = if ((PinyinUtil.convertToPinyin(item.userName.toString())
                        .contains("none"))
                ) 10.dp else 0.dp
            )
            .fillMaxWidth()
            .height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Image(
                painterResource(id = R.mipmap.icon_user),
                "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 10.dp)
                    .size(12.dp)
            )
            // The tap does not call checkPermission directly: it is passed as the trailing block
            // of HLogUtil.error after item is serialized with GsonUtils, so the permission check
            // runs only if that logger invokes the block.
            Text(text = item.userName.toString(), modifier = Modifier
                .align(Alignment.CenterVertically)
                .onClick {
                    HLogUtil.error("TreeTAG", "选中项:${GsonUtils.toJson(item)}") {
                        viewModel.checkPermission(context, item)
                    }
                },
                style = YTextStyle.t333_15.copy(fontSize = (mainFontSize.value - 3).sp)

            )

            // The position is shown only when it is neither null, empty nor the literal text null,
            // which covers values stored as the string null.
            if (!item.userPosition.isNullOrEmpty() && item.userPosition != "null") Text(
                text = item.userPosition.toString(), modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp)
                    .onClick {
                        // Same handling as the name, so tapping the position selects the same
                        // entry.
                        HLogUtil.error("TreeTAG", "选中项:${GsonUtils.toJson(item)}") {
                            viewModel.checkPermission(context, item)
                        }
                    },
                style = YTextStyle.t333_15.copy(fontSize = (mainFontSize.value - 3).sp)

            )
        }

        // The converted name is computed again here; this condition is the inverse of the padding
        // check above, and the two must change together to keep the spacing consistent.
        if (!(PinyinUtil.convertToPinyin(item.userName.toString()).contains("none"))) Row(
            modifier = Modifier
                .padding(start = leftPadding.dp, bottom = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A 22 dp spacer equals the 12 dp icon plus its 10 dp end padding, so the converted
            // text starts directly under the name.
            Box(modifier = Modifier.width(22.dp))
            Text(
                text = PinyinUtil.convertToPinyin(item.userName.toString()), modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .onClick {
                        // Third tap target for the same selection, using the same logging and
                        // permission call.
                        HLogUtil.error("TreeTAG", "选中项:${GsonUtils.toJson(item)}") {
                            viewModel.checkPermission(context, item)
                        }
                    },
                style = YTextStyle.t333_12.copy(fontSize = (mainFontSize.value - 6).sp)

            )

        }


    }
}


/**
 * 固定电话
 */
@Composable
fun DailLandlineLayout(phoneNo: String, jobNo: String, leftPadding: Int, item: RoomTableEntity) {
    // Captured during composition so the click lambda below can build and start an Intent.
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = leftPadding.dp)
                .width(4.dp)
                .height(18.dp)
                .background(YColor.homeMainColor, RoundedCornerShape(4.dp)))
            Text(
                text = item.departmentName.toString(),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp),
                style = YTextStyle.t333_16Medium.copy(fontSize = (mainFontSize.value - 2).sp)
            )
        }
        // Unlike the person row, this row has no conditional bottom padding; its height is fixed
        // at 30 dp.
        Row(modifier = Modifier
            .padding(start = leftPadding.dp)
            .fillMaxWidth()
            .height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            Image(
                painter = painterResource(id = R.mipmap.icon_phone),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 10.dp)
                    .size(14.dp)
            )

            Text(text = phoneNo, modifier = Modifier
                .align(Alignment.CenterVertically)
                .onClick {
                    // The extras jobNo, userType set to landline and landLineNo holding the tapped
                    // number are plain string keys that must match what UserDetailInfoActivity
                    // reads.
                    val intent = Intent(context, UserDetailInfoActivity::class.java)
                    intent.putExtra("jobNo", jobNo)
                    intent.putExtra("userType", "landline")
                    intent.putExtra("landLineNo", phoneNo)
                    context.startActivity(intent)
                },
                style = YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
            )

        }


    }
}
