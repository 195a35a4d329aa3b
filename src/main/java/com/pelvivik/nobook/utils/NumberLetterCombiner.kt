/*
 * Expands a digit string into every string that can be spelled by taking one keypad letter per
 * digit, using depth-first recursion.
 */
package com.pelvivik.nobook.utils

object NumberLetterCombiner {

    private val KEYS = arrayOf(
        "",   // 0
        "",   // 1
        "abc",// 2
        "def",// 3
        "ghi",// 4
        "jkl",// 5
        "mno",// 6
        "pqrs",// 7
        "tuv",// 8
        "wxyz" // 9
    )

    fun letterCombinations(digits: String?): List<String> {
        // Null or empty input gives an empty list, not a list holding one empty string.
        if (digits.isNullOrEmpty()) return ArrayList()

        val combinations = mutableListOf<String>()
        generateCombinations(combinations, digits, "", 0)
        return combinations
    }

    private fun generateCombinations(combinations: MutableList<String>, digits: String, current: String, index: Int) {
        if (index == digits.length) {
            combinations.add(current)
            return
        }

        // Digits 0 and 1 map to no letters, so no branch reaches the end and the result is empty;
        // for example, "23" yields 9 strings, "ad" through "cf".
        val digit = Character.getNumericValue(digits[index])
        val letters = KEYS[digit]
        for (i in letters.indices) {
            generateCombinations(combinations, digits, current + letters[i], index + 1)
        }
    }
}
