/*
 * Draws a dial panel: a rounded input field with a search icon, a keyboard toggle icon beside it,
 * and, while the keyboard is on, a grid of keys with top and bottom spacing. The composable holds
 * no input data of its own; it reads dailString, dailValue, keyboardState and dialKeyList from
 * DialViewModel's viewState and sends every tap or long press to a view model method. The only
 * local state is checkVisible, which drives a paste popup reached by long-pressing the field while
 * it is empty. Each key's look and action is picked by its grid index, not by the data in its list
 * entry.
 */
package com.pelvivik.nobook.ui.pageCompoents.dial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.compoents.CommonVerticalGrid
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.viewModel.DialViewModel

/**
 * The caller's modifier comes first in the outer Column's chain, so anything it sets runs before
 * the full width and the white, top-rounded background added here.
 */
@Composable
fun DialKeyContent(viewModel: DialViewModel, modifier: Modifier) {
    val context = LocalContext.current
    // Shows the paste popup while true. It is held with remember, so it lasts across
    // recompositions but starts again as false when this composable leaves and reenters
    // composition.
    var checkVisible by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Color.White, shape = RoundedCornerShape(
                    topStart = 10.dp, topEnd = 10.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 20dp gap between the panel's rounded top edge and the input row.
        Box(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the field all the row width the keyboard icon does not take. The
            // tap and long-press handlers and the border cover the same 30dp-high area.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .height(30.dp)
                    .pointerInput(Unit) {
                        // pointerInput(Unit) never restarts this block, but checkVisible is a
                        // state delegate and viewModel.viewState is read again on each gesture, so
                        // the handlers always see current values. A tap only asks the view model
                        // to turn the keyboard on. It never turns it off.
                        detectTapGestures(onTap = {
                            viewModel.updateKeyboardState(true)
                        }, onLongPress = {
                            // The paste popup is offered only while the input is empty.
                            checkVisible = checkVisible.not() && viewModel.viewState.dailString.isEmpty()
                        })
                    }
                    .border(
                        width = 1.dp, color = Color(0xff999999), shape = RoundedCornerShape(10.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon's grey tint matches the field border colour.
                Image(
                    painter = painterResource(id = R.mipmap.icon_search),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp).align(
                            Alignment.CenterVertically
                        ),
                    colorFilter = ColorFilter.tint(Color(0xff999999))
                )
                // A non-empty dailString replaces the hint. The popup lives only in the empty
                // branch, so it can show only while checkVisible is true and dailString is empty.
                if (viewModel.viewState.dailString.isNotEmpty()) {
                    // Sizes come from mainFontSize. For example, 18 minus 3 gives 15.sp.
                    Text(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .align(
                                Alignment.CenterVertically
                            ),
                        text = viewModel.viewState.dailString,
                        style = YTextStyle.black15.copy(
                            color = YColor.homeMainColor,
                            fontSize = (mainFontSize.value - 3).sp
                        )
                    )
                } else {
                    // Holds the hint text and, as its child, the paste popup, so the popup is
                    // placed relative to this column.
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .align(
                                Alignment.CenterVertically
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "请输入电话号码或者联系人拼音",
                            style = YTextStyle.black15.copy(
                                color = YColor.t999,
                                fontSize = (mainFontSize.value - 3).sp
                            )
                        )
                        if (checkVisible) {
                            // Because the popup is focusable, a back press or a tap outside it
                            // reaches onDismissRequest, which clears checkVisible.
                            Popup(
                                onDismissRequest = {
                                    checkVisible = false
                                }, properties = PopupProperties(
                                    focusable = true
                                )
                            ) {
                                // The whole coloured box is the touch target for the paste action,
                                // not just its label.
                                Box(
                                    modifier = Modifier
                                        .background(
                                            color = YColor.homeMainColor,
                                            shape = RoundedCornerShape(10.dp)
                                        )
                                        .onClick {
                                            // Both callbacks flip checkVisible. It is true
                                            // whenever this box can be clicked, so the flip sets
                                            // it to false and closes the popup whether the
                                            // clipboard read succeeds or fails.
                                            viewModel.getClipboardText(onSuccess = {
                                                checkVisible = !checkVisible
                                            }, onFailed = {
                                                checkVisible = checkVisible.not()
                                            })
                                        }
                                ) {
                                    // Label size is mainFontSize minus 4. For example, 18 gives
                                    // 14.sp.
                                    Text(
                                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                                        text = "粘贴", style = YTextStyle.white16.copy(
                                            fontSize = (mainFontSize.value - 4).sp
                                        )
                                    )
                                }
                            }
                        }

                    }
                }

            }
            // The icon shows the current keyboardState: icon_keyboard_show when true and
            // icon_keyboard_hide when false.
            Image(
                painter = painterResource(
                    id = if (viewModel.viewState.keyboardState)
                        R.mipmap.icon_keyboard_show else R.mipmap.icon_keyboard_hide
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(30.dp)
                    .onClick(30) {
                        // Flips keyboardState, which decides whether the key grid below is
                        // composed.
                        viewModel.updateKeyboardState(!viewModel.viewState.keyboardState)
                    }
            )
        }
        // The grid leaves composition entirely when keyboardState is false, so the panel shrinks
        // to the input row and spacers. Because keys are matched by index, dialKeyList must keep
        // its entries in grid order for the labels and actions to line up.
        if (viewModel.viewState.keyboardState) {
            // Index 9 is an empty cell, 10 is the "0" key, 11 is the delete key
            CommonVerticalGrid(viewModel.viewState.dialKeyList, 3, 50, defaultMoreHeight = 0,
                itemContent = { index, obj ->
                    when (index) {
                        // The delete cell reads dailValue, not the displayed dailString. When
                        // dailValue is empty, the grey background and icon disappear and taps do
                        // nothing.
                        11 -> {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        if (viewModel.viewState.dailValue.isNotEmpty())
                                            Color(0xfff5f5f5)
                                        else Color.Transparent
                                    )
                                    .pointerInput(Unit) {
                                        // As in the input field, pointerInput(Unit) keeps one
                                        // gesture block, and dailValue is re-read on each gesture.
                                        detectTapGestures(onTap = {
                                            if (viewModel.viewState.dailValue.isNotEmpty()) {
                                                // A tap removes one entry through the view model.
                                                viewModel.deleteLastValue()
                                            }
                                        }, onLongPress = {
                                            if (viewModel.viewState.dailValue.isNotEmpty()) {
                                                // A long press clears everything in one call instead
                                                // of repeated single deletes.
                                                viewModel.deleteAllValue()
                                            }
                                        })
                                    }
                            ) {
                                // The icon is drawn only when there is something to delete, so an
                                // empty input shows a blank cell.
                                if (viewModel.viewState.dailValue.isNotEmpty()) {
                                    Image(
                                        painter = painterResource(id = R.mipmap.icon_delete_dial),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(30.dp)
                                            .align(Alignment.Center)
                                    )
                                }

                            }
                        }

                        // The "0" key ignores its list entry: it always sends 0 with an empty
                        // second argument and always shows a hard-coded "0" label.
                        10 -> {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .onClick(30) {
                                        // Unlike the other digit keys, this passes constants, so
                                        // changing the entry at index 10 in dialKeyList does not
                                        // change this key.
                                        viewModel.addDailValue(0, "")
                                    }
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Text(
                                        modifier = Modifier.align(Alignment.CenterHorizontally),
                                        text = "0",
                                        style = YTextStyle.black15.copy(
                                            fontSize = (mainFontSize.value - 3).sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    )
                                }
                            }
                        }
                        // Blank filler with no click handler, so the "0" key sits in the middle
                        // position between it and the delete key.
                        9 -> {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        Color.Transparent
                                    )
                            )
                        }
                        else -> {
                            // Every index other than 9, 10 and 11 becomes a digit key driven by
                            // its entry. numberValue and stringValue are passed together to
                            // addDailValue.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .onClick(30) {
                                        viewModel.addDailValue(obj.numberValue, obj.stringValue)
                                    }
                            ) {
                                // The Column fills the cell's width and is centred vertically.
                                // Each Text centres itself horizontally through its own align
                                // modifier.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The main label is the entry's number, in bold, at
                                    // mainFontSize minus 3.
                                    Text(
                                        modifier = Modifier.align(Alignment.CenterHorizontally),
                                        text = obj.numberValue.toString(),
                                        style = YTextStyle.black15.copy(
                                            fontSize = (mainFontSize.value - 3).sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    )
                                    // The sub-label is the entry's letters, at mainFontSize minus
                                    // 8. For example, 18 gives 10.sp, in grey.
                                    Text(
                                        modifier = Modifier.align(Alignment.CenterHorizontally),
                                        text = obj.stringValue,
                                        style = YTextStyle.black11.copy(
                                            fontSize = (mainFontSize.value - 8).sp,
                                            color = YColor.t999
                                        )
                                    )
                                }
                            }


                        }
                    }

                })
        }
        // A fixed 70dp gap keeps the white background going below the input row or the grid.
        Box(modifier = Modifier.height(70.dp))
    }
}
