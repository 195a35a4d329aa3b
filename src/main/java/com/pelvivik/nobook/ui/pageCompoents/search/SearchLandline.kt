/*
 * Shows one landline search result as two stacked rows: a department header with a coloured accent
 * bar, then a phone icon beside the number. Tapping the number opens UserDetailInfoActivity for
 * that entry. leftPadding indents both rows by the same amount, so the bar and the icon line up.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.R
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.page.UserDetailInfoActivity
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.theme.YTextStyle

/**
 * 搜索  座机
 */
@Composable
fun SearchLandline(item: RoomTableEntity,phoneNo: String,jobNo: String,leftPadding:Int) {
    // The context is read here during composition because the click lambda below is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    Column (
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //部门
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 4dp by 18dp rounded accent bar, centred vertically against the department name
            // beside it.
            Box(modifier = Modifier
                .padding(start = leftPadding.dp)
                .width(4.dp)
                .height(18.dp)
                .background(YColor.homeMainColor, RoundedCornerShape(4.dp))
                .align(Alignment.CenterVertically)
            )
            // The size is two steps under mainFontSize. For example, 16sp becomes 14sp.
            Text(
                text = item.departmentName.toString(),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                style = YTextStyle.t333_16Medium.copy(fontSize =(mainFontSize.value-2).sp)

            )
        }
        //号码
        Row(
            modifier = Modifier
                .padding(start = leftPadding.dp)
                .fillMaxWidth().height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The row's fixed 30dp height, together with CenterVertically, keeps this 14dp icon
            // and the number on one centre line, with a 10dp gap between them.
            Image(
                painter = painterResource(id = R.mipmap.icon_phone), contentDescription = "",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(14.dp)
                    .align(Alignment.CenterVertically)
            )
            // Only this text is clickable, not the whole row. Its size is three steps under
            // mainFontSize, so 16sp becomes 13sp.
            Text(
                text =phoneNo,
                modifier = Modifier
                    .onClick {
                        // The receiving activity must read these extras under the same string
                        // keys, "jobNo", "userType" and "landLineNo".
                        val intent = Intent(context, UserDetailInfoActivity::class.java)
                        intent.putExtra("jobNo",jobNo)
                        // The fixed "landline" value tells the detail page that this entry came
                        // from a landline search result.
                        intent.putExtra("userType","landline")
                        intent.putExtra("landLineNo",phoneNo)
                        context.startActivity(intent)
                    }
                    .align(Alignment.CenterVertically),
                style = YTextStyle.main15.copy(fontSize = (mainFontSize.value-3).sp)
            )
        }
    }
}
