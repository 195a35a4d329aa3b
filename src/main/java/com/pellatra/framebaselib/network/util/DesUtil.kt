/*
 * Performs DES in CBC mode with PKCS5 padding over UTF-8 text, carrying ciphertext as Base64. Each
 * instance works in one direction only, fixed by asEncrypt at construction. encrypt therefore
 * needs an encrypt-mode instance and decrypt a decrypt-mode one. If cipher setup fails, cipher
 * stays null and both methods return null. A failure during an operation is logged and returns "".
 */
package com.pellatra.framebaselib.network.util

import android.util.Log
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DesUtil(
    private val mKey: String = "CHANGEME",
    private val mTransformation: String= "DES/CBC/PKCS5Padding",
    private val mAlgorithm: String = "DES",
    private val asEncrypt: Boolean = true
){

    private var cipher: Cipher? = null

    companion object {
        private const val TAG = "DesUtilTAG"
        private val IV = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
    }

    init {
        try {
            val instance = Cipher.getInstance(mTransformation)
            val mode = if (asEncrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE
            val keySpec = SecretKeySpec(mKey.toByteArray(), mAlgorithm)
            val ivSpec = IvParameterSpec(IV)
            instance.init(mode, keySpec, ivSpec)
            cipher = instance
        } catch (e: Exception) {
            Log.e(TAG, "Initialization error: ${e.message}")
            e.printStackTrace()
        }
    }

    fun encrypt(decryptString: String): String? {
        return cipher?.run {
            try {
                // doFinal resets the cipher to its initialized state, so one instance can process
                // several messages in turn.
                val cryptData = doFinal(decryptString.toByteArray(Charset.forName("UTF-8")))
                Base64.encodeBase64String(cryptData).also {
                    Log.e(TAG, "encrypt: ${it.length} chars")
                }
            } catch (e: Exception) {
                Log.e(TAG, "encrypt error: ${e.message}")
                ""
            }
        }
    }

     fun decrypt(encryptString: String): String? {
        return cipher?.run {
            try {
                // Assuming the input string is base64 encoded
                val decodedData = Base64.decodeBase64(encryptString)
                val decryptedData = doFinal(decodedData)
                String(decryptedData, Charset.forName("UTF-8")).also {
                    Log.e(TAG, "decrypt: ${it.length} chars")
                }
            } catch (e: Exception) {
                Log.e(TAG, "decrypt error: ${e.message}")
                ""
            }
        }
    }
}
