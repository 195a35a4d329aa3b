/*
 * Draws one search result row for a RoomTableEntity: a colored marker bar, the department name and
 * a right arrow. Tapping anywhere on the row starts HierarchicalStructureActivity and passes the
 * department's id, name and leader flag as intent extras. The composable keeps no state of its
 * own, so each call draws from the item it is given.
 */
package com.pelvivik.nobook.ui.pageCompoents.treeNode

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.R
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.page.HierarchicalStructureActivity
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

@Composable
fun SearchMainTreeNodeLayout(item: RoomTableEntity) {
    // The context is read here because the click lambda runs outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // padding comes after onClick in the modifier chain, so the 10dp of vertical space sits
        // inside the area that onClick wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .background(Color.Transparent)
                .onClick {
                    context.startActivity(
                        Intent(
                            context,
                            HierarchicalStructureActivity::class.java
                        ).apply {
                            // These three extra keys must match the keys
                            // HierarchicalStructureActivity reads; renaming one side alone breaks
                            // the handoff.
                            putExtra("departmentId", item.departmentId)
                            putExtra("departmentName", item.departmentName)
                            putExtra("asDepartmentLeader", item.asDepartmentLeader)
                        }
                    )
                }
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this inner row only the width left after the arrow image is
            // measured, so a long name stays to the left of the arrow instead of pushing it out of
            // the row.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top

            ) {
                // The start padding is applied before width and background, so the slot is 20dp
                // wide (16 padding plus 4) but the rounded color fills only the inner 4dp by 18dp
                // bar.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .width(4.dp)
                        .height(18.dp)
                        .background(
                            color = YColor.homeMainColor,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .align(Alignment.CenterVertically)
                )
                // Font size is mainFontSize minus 2, so 16sp becomes 14sp. If departmentName is
                // null, toString() shows the literal text "null".
                Text(
                    text = item.departmentName.toString(),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically),
                    style = YTextStyle.t333_16Medium.copy(fontSize = (mainFontSize.value - 2).sp)
                )
            }
            // With 16dp of end padding and a 16dp icon, the arrow takes a 32dp slot at the right
            // edge, mirroring the bar's 16dp inset on the left.
            Image(
                painter = painterResource(id = R.mipmap.icon_arrow_right),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}
