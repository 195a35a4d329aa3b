/*
 * Renders one search result for a RoomTableEntity as two stacked rows: a header with a colored
 * vertical bar and the department name, then a user icon with the user's name and position.
 * Tapping the name logs the entity as JSON and hands a lambda to HLogUtil.error that opens
 * UserDetailInfoActivity with the job number and user type. leftPadding insets both rows by the
 * same amount, so the bar and the icon line up at the start edge.
 */
package com.pelvivik.nobook.ui.pageCompoents.search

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
import androidx.compose.ui.text.TextStyle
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
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil

/**
 * leftPadding is read as dp; for example, 16 starts both the bar and the icon 16dp from the left.
 */
@Composable
fun SearchUserLayout(item: RoomTableEntity,leftPadding:Int) {

    // Read here during composition because the click lambda runs later, outside composition, where
    // LocalContext.current cannot be read.
    val mContext = LocalContext.current

    //职位
    val position = UserDetailWithTeacherUtil.getPosition(item)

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
            //左侧竖线
            Box(
                modifier = Modifier
                    .padding(start = leftPadding.dp)
                    .width(4.dp)
                    .height(18.dp)
                    .background(YColor.homeMainColor, RoundedCornerShape(4.dp))
                    .align(Alignment.CenterVertically)
            )

            // A null departmentName goes through a string template, so it prints as the text
            // "null". The font is two sp below mainFontSize, so 16 would give 14sp.
            Text(
                text = "${item.departmentName}",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                style = YTextStyle.t333_16Medium.copy(fontSize = (mainFontSize.value - 2).sp)
            )
        }

        // The fixed 30dp height, with the children centered vertically, gives each name row the
        // same height whatever the font size.
        Row(
            modifier = Modifier
                .padding(start = leftPadding.dp)
                .fillMaxWidth()
                .height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Image(
                painter = painterResource(R.mipmap.icon_user), contentDescription = "",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(12.dp)
                    .align(Alignment.CenterVertically)
            )
            // Name and position are joined by one space, at one sp smaller than the department
            // header.
            Text(
                text = "${item.userName} ${position}",
                modifier = Modifier
                    .onClick {
                        // Navigation runs only if and when HLogUtil.error invokes this trailing
                        // lambda.
                        HLogUtil.error("TreeTAG", "选中项:${GsonUtils.toJson(item)}") {
                            mContext.startActivity(
                                Intent(
                                    mContext,
                                    UserDetailInfoActivity::class.java
                                ).apply {
                                    // Null fields become empty strings, so both extras are always
                                    // present as String values.
                                    putExtra("jobNo", item.userJobNumber ?: "")
                                    putExtra("userType", item.userType ?: "")
                                }
                            )
                        }
                    }
                    .align(Alignment.CenterVertically),
                style = YTextStyle.t333_15.copy(fontSize = (mainFontSize.value - 3).sp)
            )

        }
    }
}
