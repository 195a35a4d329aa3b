/*
 * Declares the login-related backend calls as Retrofit suspend functions, which RetrofitClient
 * turns into a working implementation. Each call is an HTTP POST whose body, when present, is
 * serialized by the Gson converter, and each response is parsed into BaseResult<Any>; logout and
 * checkToken send no body. Because every path begins with a slash, it resolves from the host root
 * of the base URL.
 */
package com.pellatra.framebaselib.network

import com.pellatra.framebaselib.base.BaseResult
import com.pellatra.framebaselib.network.entity.inVo.GetCodeInVo
import com.pellatra.framebaselib.network.entity.inVo.LoginInVo
import com.pellatra.framebaselib.network.entity.inVo.LoginLogInVo
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    companion object {
        /**
         * RetrofitClient uses BASE_URL_RELEASE unless the nobook.server system property is set.
         */
        const val BASE_URL_DEBUG = "https://addressbook.example"
        const val BASE_URL_RELEASE ="https://addressbook.example"
    }

    //登录
    @POST("/hainanapp/login/check")
    suspend fun login(@Body body: LoginInVo?): BaseResult<Any>
    //退出登录
    @POST("/hainanapp/login/loginOut")
    suspend fun logout(): BaseResult<Any>
    //检测登录
    @POST("/hainanapp/login/refresh")
    suspend fun checkToken(): BaseResult<Any>
    //工号员工号检测
    @POST("/hainanapp/login/checkUser")
    suspend fun checkAccount(@Body body: GetCodeInVo?): BaseResult<Any>
    //图形验证码
    @POST("/hainanapp/login/getCode")
    suspend fun getCode(@Body map: Map<String, String>?): BaseResult<Any>
    //登录日志
    @POST("/hainanapp/login/addLoginlog")
    suspend fun addLoginLog(@Body logInfo: LoginLogInVo?): BaseResult<Any>
    //手机验证码
    @POST("/hainanapp/login/checkPhoneCode")
    suspend fun checkPhoneCode(@Body phoneCode: Map<String, String>?): BaseResult<Any>
}
