/*
 * Both methods ignore their tag and message and only run the optional block when one is given.
 */
package com.pelvivik.nobook.utils

object HLogUtil {
    fun debug(tag: String, msg: String, block: (() -> Unit)? = null) {
        block?.invoke()
    }

    fun error(tag: String, msg: String, block: (() -> Unit)? = null) {
        block?.invoke()
    }
}
