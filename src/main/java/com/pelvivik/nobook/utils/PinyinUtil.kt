/*
 * Turns names into pinyin and then into phone keypad digits. formatUserNamePinyin sends only CJK
 * unified ideographs through HanLP and copies every other character. convertPinyinToNumber then
 * maps each letter to its keypad key and drops everything else. getNineKeysWithUserName chains
 * both steps, while getNineKeysWithUserNamePinyin expects pinyin already and runs only the second.
 */
package com.pelvivik.nobook.utils

import com.hankcs.hanlp.HanLP
import java.util.Locale
import java.util.regex.Pattern

object PinyinUtil {

    /**
     * 英文正则
     */
    val englishRegex: Pattern = "[a-zA-Z]+".toPattern()

    /**
     * 中文正则
     */
    val chineseRegex: Pattern = "[\u4E00-\u9FA5]".toPattern()

    fun formatUserNamePinyin(name: String): String {
        val pinyin = StringBuilder()
        for (i in 0 until name.length) {
            val ch = name[i]
            // Converts one character at a time, so mixed input keeps its non-ideograph characters.
            // For example, "A李" keeps its "A" and only the second character becomes pinyin.
            if (Character.UnicodeBlock.of(ch) === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                pinyin.append(HanLP.convertToPinyinString(ch.toString(), "", true))
            } else {
                pinyin.append(ch)
            }

        }
        return pinyin.toString()
    }

    fun convertToPinyin(chinese: String): String {
        return HanLP.convertToPinyinString(chinese, "", true)
    }

    fun getNineKeysWithUserNamePinyin(pinyin: String): String {
        return convertPinyinToNumber(pinyin)
    }

    fun getNineKeysWithUserName(chineseText: String): String {
        // Chinese characters become pinyin first; letters already given pass through unchanged.
        return convertPinyinToNumber(formatUserNamePinyin(chineseText))

    }

    /**
     * 将输入的拼音或英文字母转换成九宫格数字，其他字符忽略
     *
     */
    private fun convertPinyinToNumber(pinyin: String): String {
        var pinyin = pinyin
        val result = StringBuilder()

        pinyin = pinyin.lowercase(Locale.getDefault())

        // Letters follow the phone keypad, so "Zhang" becomes "94264". Digits, spaces and
        // punctuation add nothing, so the result can be shorter than the input or empty.
        for (ch in pinyin.toCharArray()) {
            if (ch == 'a' || ch == 'b' || ch == 'c') {
                result.append('2')
            } else if (ch == 'd' || ch == 'e' || ch == 'f') {
                result.append('3')
            } else if (ch == 'g' || ch == 'h' || ch == 'i') {
                result.append('4')
            } else if (ch == 'j' || ch == 'k' || ch == 'l') {
                result.append('5')
            } else if (ch == 'm' || ch == 'n' || ch == 'o') {
                result.append('6')
            } else if (ch == 'p' || ch == 'q' || ch == 'r' || ch == 's') {
                result.append('7')
            } else if (ch == 't' || ch == 'u' || ch == 'v') {
                result.append('8')
            } else if (ch == 'w' || ch == 'x' || ch == 'y' || ch == 'z') {
                result.append('9')
            }
        }

        return result.toString()
    }
}
