/*
 * Encrypts each outgoing request body and decrypts the data field of each response envelope. The
 * request body is read as text, DES-encrypted, and sent as a JSON POST. The response text is
 * parsed into a BaseResult and its code is acted on: a logout for UNLOGIN, an error log for other
 * non-success codes. Its data string is then decrypted and wrapped in a new BaseResult with the
 * same code and msg. That result is serialized and placed on a copy of the response.
 * logRequestInfo and logResponseInfo record nothing.
 */
package com.pellatra.framebaselib.network.interceptor

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParseException
import com.orhanobut.logger.Logger
import com.pellatra.framebaselib.base.BaseResult
import com.pellatra.framebaselib.network.error.ERRORENUM
import com.pellatra.framebaselib.network.util.DesUtil
import com.pellatra.framebaselib.network.util.EventMsgWithUserInfo
import com.pellatra.framebaselib.network.util.UserManagerUtil
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus

/**
 * 拦截器
 */
class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // 记录请求信息
        logRequestInfo(originalRequest)
        val requestStr = printParams(originalRequest.body)

        // 加密请求数据
        val mDesUtil = DesUtil(asEncrypt = true)
        val encryptedRequestBodyStr = mDesUtil.encrypt(requestStr)

        // 创建新过的请求体
        val mediaType = "application/json; charset=utf-8".toMediaType()
        // encrypt returns null when the cipher failed to set up and "" when encryption fails;
        // either way an empty body is sent.
        val newRequestBody = (encryptedRequestBodyStr ?: "").toRequestBody(mediaType)

        // post() makes the outgoing request a POST whatever its original method, for example a GET
        // becomes a POST carrying the encrypted body.
        val newRequest = originalRequest.newBuilder().post(newRequestBody).build()
        val finalResponse = chain.proceed(newRequest)

        // 获取原始 ResponseBody
        val originalResponseBody = finalResponse.body!!
        // readText drains the body stream, so the original body cannot be read again and a new one
        // is attached below.
        val bodyString = originalResponseBody.charStream().readText()

        // 解析原始 ResponseBody; an empty or non-JSON body (such as a gateway's error page) fails the
        // call as an IOException, which reaches the request's error callback.
        val originalResponse = try {
            GsonUtils.fromJson(bodyString, BaseResult::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: throw IOException("HTTP ${finalResponse.code} ${finalResponse.message}")

        // 进行错误处理
        baseResultLog(originalResponse)

        // 解密响应数据
        val desUtil = DesUtil(asEncrypt = false)
        // When data is not a String, for example null, the encryption of "null" stands in. It then
        // decrypts to the text "null", so the rebuilt envelope carries "null" as its data.
        val dataStr: String = originalResponse.data as? String ?: DesUtil().encrypt("null")!!
        val returnString = desUtil.decrypt(dataStr)

        // 包装新的 BaseResult
        val newBaseResult = BaseResult(
            code = originalResponse.code,
            msg = originalResponse.msg,
            data = returnString
        )

        // 将新的 BaseResult 转换为 JSON 字符串
        val newBaseResultString = GsonUtils.toJson(newBaseResult)

        // 创建新的 ResponseBody
        val newResponseBody = ResponseBody.create("application/json; charset=utf-8".toMediaType(), newBaseResultString)

        // 构建新的 Response
        val newResponse = finalResponse.newBuilder().body(newResponseBody).build()

        // 记录响应信息
        logResponseInfo(originalRequest, newResponse, newBaseResultString)
        return newResponse
    }


    /**
     * Exceptions thrown while handling the code are swallowed, so a failing logout or event post
     * never fails the request itself.
     */
    private fun baseResultLog(originalResponse: BaseResult<*>){
        try{
            when(originalResponse.code) {
                ERRORENUM.SUCCESS.code -> {
                    // 成功时不处理
                }
                ERRORENUM.UNLOGIN.code -> {
                    // Clears the stored user info and token first; the logout event is posted only
                    // after that.
                    UserManagerUtil.logout {
                        EventBus.getDefault().post(EventMsgWithUserInfo("logout"))
                    }
                }
                else -> {
                    Logger.e("response error :${originalResponse.code} ${originalResponse.msg}")
                }
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    private fun logRequestInfo(request: Request) {
        val url = request.url
        val method = request.method
        val params = url.toString().replace("https://api.example","")
    }

    private fun logResponseInfo(
        request: Request,
        response: Response,
        result: String
    ) {
        // 暂不记录响应信息
    }

    /**
     * Writes the body into a buffer and decodes it with the content type's charset, or UTF-8 when
     * none is given. A null body or an IOException yields "".
     */
    private fun printParams(body: RequestBody?): String {
        return try {
            val buffer = Buffer()
            body?.writeTo(buffer)
            val contentType: MediaType? = body?.contentType()
            val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            buffer.readString(charset)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

}
