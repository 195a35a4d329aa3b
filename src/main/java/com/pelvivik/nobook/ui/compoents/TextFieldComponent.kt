/*
 * Builds a text-input composable on top of BasicTextField. The public function turns the margin
 * integers into outer padding and tracks focus so it can report when focus is lost, then passes
 * everything to a private builder. The builder checks each edit against the length limit, sets the
 * text size from mainFontSize, and draws a decoration box with inner padding, a background shape
 * and a hint shown while the value is empty. The caller owns the text: the field shows only value
 * and reports edits through onValueChange, so accepted text must be fed back in. Two shared
 * KeyboardOptions presets for numeric and email entry sit alongside it.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

/**
 * A copy of the default options with only the keyboard type changed; pass it as keyboardOptions to
 * get a numeric keypad.
 */
val numberKeyboard = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
/**
 * Same as the numeric preset but with the email keyboard layout.
 */
val emailKeyboard = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email)

/**
 * All margin and padding parameters are plain Int values turned into dp, so marginStart = 8 gives
 * 8.dp.
 */
@Composable
fun AutoSizeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String = "请输入内容",
    hintStyle: TextStyle = YTextStyle.normalInputHintStyle,
    textStyle: TextStyle = YTextStyle.normalInputTextStyle,
    textRowAlignment: Arrangement.Horizontal = Arrangement.Start,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enable: Boolean = true,
    onlyInteger: Boolean = false,
    showPassword: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    brush: Brush? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    marginTop: Int = 0,
    marginBottom: Int = 0,
    contentPaddingLeft: Int = 0,
    contentPaddingRight: Int = 0,
    contentPaddingTop: Int = 0,
    contentPaddingBottom: Int = 0,
    contentBgColor: Color = Color.White,
    contentShape: RoundedCornerShape = RoundedCornerShape(10.dp),
    onLoseFocus: (() -> Unit)? = null
){
    // Margins sit outside the field; onLoseFocus fires when the field had focus and loses it.
    var hadFocus by remember { mutableStateOf(false) }
    // The builder appends fillMaxWidth after this padding, so the field fills the width that is
    // left inside the margins.
    val modifier = Modifier
        .padding(start = marginStart.dp, top = marginTop.dp, end = marginEnd.dp, bottom = marginBottom.dp)
        .onFocusChanged {
            // hadFocus starts false, so the unfocused state reported before the user ever focuses
            // the field does not trigger the callback.
            if (hadFocus && !it.isFocused) onLoseFocus?.invoke()
            // The state is stored after the check so the next event is compared with the previous
            // one; storing it first would mean the callback never fires.
            hadFocus = it.isFocused
        }
    // Only the modifier is built here, and the margins and focus tracking reach the builder
    // through it alone; every other argument is passed unchanged.
    AutoSizeTextFieldMain(value = value, onValueChange = onValueChange, modifier = modifier, hint = hint, hintStyle = hintStyle, textStyle = textStyle, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, enable = enable, onlyInteger = onlyInteger, showPassword = showPassword, maxLines = maxLines, maxLength = maxLength, brush = brush, visualTransformation = visualTransformation, contentPaddingLeft = contentPaddingLeft, contentPaddingRight = contentPaddingRight, contentPaddingTop = contentPaddingTop, contentPaddingBottom = contentPaddingBottom, contentBgColor = contentBgColor, contentShape = contentShape)
}

@Composable
private fun AutoSizeTextFieldMain(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "请输入内容",
    hintStyle: TextStyle = YTextStyle.normalInputHintStyle,
    textStyle: TextStyle = YTextStyle.normalInputTextStyle,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enable: Boolean = true,
    onlyInteger: Boolean = false,
    showPassword: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    brush: Brush? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    contentPaddingLeft: Int = 0,
    contentPaddingRight: Int = 0,
    contentPaddingTop: Int = 0,
    contentPaddingBottom: Int = 0,
    contentBgColor: Color = Color.White,
    contentShape: RoundedCornerShape = RoundedCornerShape(10.dp),
){
    // The field is stateless: it displays value and only proposes new text.
    BasicTextField(
            value = value,
            onValueChange = {
                // input longer than maxLength is dropped
                if (it.length <= maxLength){
                    // An over-long edit is ignored as a whole, not cut short. With maxLength = 4,
                    // pasting "12345" into an empty field leaves it empty.
                    onValueChange.invoke(it)
                }
            },
            modifier = modifier.fillMaxWidth(),
            enabled = enable,
            textStyle = textStyle.copy(fontSize = (mainFontSize.value - 5).sp),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
        ) {
            // Padding comes before background in the chain, so the padded strip stays outside the
            // coloured shape and the text starts at the shape's edge.
            Box(
                modifier = Modifier
                    .padding(start = contentPaddingLeft.dp, top = contentPaddingTop.dp, end = contentPaddingRight.dp, bottom = contentPaddingBottom.dp)
                    .background(color = contentBgColor, shape = contentShape),
                contentAlignment = Alignment.TopStart
            ) {
                // The check uses the raw value, not the transformed display, so the hint
                // disappears as soon as the first character is accepted.
                if (value.isEmpty()){
                    // The hint uses the same size as the input text, mainFontSize minus 5 sp, so
                    // 18 sp gives 13 sp.
                    Text(text = hint, style = hintStyle.copy(fontSize = (mainFontSize.value - 5).sp))
                }
                // The inner text field is drawn after the hint in the same TopStart box, so the
                // two overlap and the text sits on top.
                it()
            }
        }
}
