/*
 * Provides three composable grids that give a LazyVerticalGrid a fixed height worked out from the
 * item count, so it can sit inside other content, with its own scrolling off by default. Each grid
 * counts its cells, rounds up to whole rows over columnCount, multiplies the rows by the item
 * height, and adds defaultMoreHeight as spare space. Each item is wrapped in a Box of itemHeight
 * dp and drawn by the caller's itemContent, which gets the item's index in dataList. Both select
 * grids also add an empty clickable cell that calls onAddClickCallback, after the items in the
 * image grid and before them in the avatar grid.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

@Composable
fun <T> CommonVerticalGrid(
    dataList: ArrayList<T>, columnCount: Int,
    itemHeight: Int,
    lazyState: LazyGridState = rememberLazyGridState(),
    defaultMoreHeight: Int = 20, //  默认空余高度
    horizontalDp: Dp = 16.dp, verticalDp: Dp = 8.dp, //  内边距
    itemHorizontalPadding: Dp = 4.dp, itemVerticalPadding: Dp = 4.dp, //  item 之间的间距
    userScrollEnabled: Boolean = false,
    itemContent: @Composable (index: Int, item: T) -> Unit
) {
    BoxWithConstraints() {
        val existItemSize = dataList.size
        // Rows round up, so 7 items in 3 columns give ceil(2.33) = 3 rows, and an empty list gives
        // 0 rows, leaving only defaultMoreHeight.
        val rows = ceil(existItemSize.toFloat() / columnCount).toInt()
        // Height is (itemHeight + vertical spacing in whole dp) * rows + defaultMoreHeight: 7
        // items, 3 columns, itemHeight 100 and 4dp spacing give 104 * 3 + 20 = 332dp. A fractional
        // spacing such as 4.5dp counts as 4.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = Modifier.height(((itemHeight + itemVerticalPadding.value.toInt()) * rows + defaultMoreHeight).dp),
            state = lazyState,
            contentPadding = PaddingValues(horizontalDp, verticalDp),
            verticalArrangement = Arrangement.spacedBy(itemVerticalPadding),
            horizontalArrangement = Arrangement.spacedBy(itemHorizontalPadding),
            userScrollEnabled = userScrollEnabled
        ) {
            // The index is the item's position in dataList and is passed to itemContent unchanged.
            itemsIndexed(dataList) { index, item ->
                Box(modifier = Modifier.height(itemHeight.dp)) {
                    itemContent(index, item)
                }
            }
        }
    }
}

/**
 ** Description:选择图片和视频展示项
 **/
@Composable
fun <T> SelectImageVerticalGrid(
    dataList: ArrayList<T>? = null,
    columnCount: Int,
    itemHeight: Int,
    defaultMoreHeight: Int = 20, //  默认空余高度
    horizontalDp: Dp = 16.dp, verticalDp: Dp = 8.dp, //  内边距
    itemPadding: Dp = 4.dp,
    userScrollEnabled: Boolean = false,
    imgNum: Int? = null, //  一共可展示的图片数量
    onAddClickCallback: () -> Unit,
    itemContent: @Composable (index: Int, item: T) -> Unit
) {
    BoxWithConstraints() {
        //  额外加一格用于添加按钮
        val existItemSize = if (dataList.isNullOrEmpty()) 1 else 1 + dataList.size
        // The row count includes the add cell. For example, 4 images + 1 = 5 cells in 3 columns
        // gives 2 rows, so height = (itemHeight + spacing) * 2 + 20, spacing truncated to whole dp.
        val rows = ceil(existItemSize.toFloat() / columnCount).toInt()
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = Modifier.height(((itemHeight + itemPadding.value.toInt()) * rows + defaultMoreHeight).dp),
            contentPadding = PaddingValues(horizontalDp, verticalDp),
            verticalArrangement = Arrangement.spacedBy(itemPadding),
            horizontalArrangement = Arrangement.spacedBy(itemPadding),
            userScrollEnabled = userScrollEnabled
        ) {
            // A null list emits no items, so only the add cell, if shown, remains.
            dataList?.let {
                itemsIndexed(it) { index, item ->
                    Box(modifier = Modifier.height(itemHeight.dp)) {
                        itemContent(index, item)
                    }
                }
            }
            //  未达到可展示数量时显示添加项
            if (imgNum == null || (dataList?.size ?: 0) < imgNum) {
                // The add cell is emitted when imgNum is null, or while the list holds fewer than
                // imgNum items; with 9 items and imgNum 9 it is left out.
                item {
                    // The add cell is an empty Box; this grid sets only its height and click
                    // handler.
                    Box(modifier = Modifier
                        .height(itemHeight.dp)
                        .clickable { onAddClickCallback() })
                }
            }
        }
    }
}

/**
 ** Description:选择头像网格
 **/
@Composable
fun <T> SelectAvatarVerticalGrid(
    dataList: ArrayList<T>? = null,
    columnCount: Int,
    itemHeight: Int,
    defaultMoreHeight: Int = 20,
    horizontalDp: Dp = 16.dp, verticalDp: Dp = 8.dp, //  内边距
    userScrollEnabled: Boolean = false,
    onAddClickCallback: () -> Unit,
    itemContent: @Composable (index: Int, item: T) -> Unit
) {
    BoxWithConstraints() {
        //  额外加一格用于添加按钮
        val existItemSize = if (dataList.isNullOrEmpty()) 1 else 1 + dataList.size
        // Rows count the leading add cell, so 5 avatars plus 1 in 3 columns give 2 rows and a
        // height of itemHeight * 2 + defaultMoreHeight. No spacing term is added because this grid
        // sets no arrangement spacing.
        val rows = ceil(existItemSize.toFloat() / columnCount).toInt()
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = Modifier.height((itemHeight * rows + defaultMoreHeight).dp),
            contentPadding = PaddingValues(horizontalDp, verticalDp),
            userScrollEnabled = userScrollEnabled
        ) {
            // The add cell comes first, so each avatar appears at grid position index + 1, while
            // itemContent still gets its dataList index.
            item {
                Box(modifier = Modifier
                    .height(itemHeight.dp)
                    .clickable { onAddClickCallback() })
            }
            dataList?.let {
                itemsIndexed(it) { index, item ->
                    Box(modifier = Modifier.height(itemHeight.dp)) {
                        itemContent(index, item)
                    }
                }
            }
        }
    }
}
