/*
 * Builds the item lambda for the breadcrumb row of hierarchical menu entries. Each entry is shown
 * as its department name followed by ">".
 */
package com.pelvivik.nobook.ui.page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.viewModel.HierarchicalMenu
import com.pelvivik.nobook.ui.viewModel.HierarchicalStructureViewModel

internal fun HierarchicalStructureMenuItem(
    items: List<HierarchicalMenu>,
    viewModel: HierarchicalStructureViewModel,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(
        text = "${items[index].departmentName}>",
        style = YTextStyle.main13.copy(
            color = if (index == viewModel.viewState.hierarchicalMenuList.size - 1) YColor.homeMainColor else Color.Black,
            fontSize = (mainFontSize.value - 5).sp
        )
    )
}
