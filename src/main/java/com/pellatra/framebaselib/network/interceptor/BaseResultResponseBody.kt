/*
 * Wraps a response body so that reading it returns a decrypted, re-serialized copy. source()
 * buffers the whole wrapped body and reads a copy of it as UTF-8 text. It decrypts that text with
 * a decrypt-mode DesUtil, parses the result into a BaseResult, writes it back out as JSON, and
 * serves it with the original content type.
 */
package com.pellatra.framebaselib.network.interceptor

import com.google.gson.Gson
import com.pellatra.framebaselib.base.BaseResult
import com.pellatra.framebaselib.network.util.DesUtil
import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.BufferedSource

class BaseResultResponseBody(private val responseBody: ResponseBody) : ResponseBody() {
    override fun contentType(): MediaType? = responseBody.contentType()

    // The decrypted, re-serialized body differs in size from the encrypted one: the length is unknown.
    override fun contentLength(): Long = -1L

    override fun source(): BufferedSource {
        //读取响应体
        val source = responseBody.source()
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer

        //获取响应体字符串
        val bodyString = buffer.clone().readUtf8()

        // 解密字符串
        val mDesUtil = DesUtil(asEncrypt = false)
        val bodyStringWrap = mDesUtil.decrypt(bodyString)

        val result = Gson().fromJson(bodyStringWrap, BaseResult::class.java)
        val resultStr = Gson().toJson(result)

        return resultStr.toResponseBody(contentType()).source()
    }
}
