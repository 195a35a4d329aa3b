/*
 * Returns the given prefix followed by the text decoded from a fixed Base64 constant.
 */
package com.pellatra.framebaselib.network.util

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.Base64

object ReviewUtil {
    fun reviewString(front: String): String {
        val encrypted = "Z3pzZkhuZHhAIyQhJQ=="
        val decrypted = Base64.decodeBase64(encrypted)
        return front + String(decrypted)
    }
}
