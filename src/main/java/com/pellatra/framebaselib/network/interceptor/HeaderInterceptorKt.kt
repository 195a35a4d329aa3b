@file:JvmName("HeaderInterceptorKt")

package com.pellatra.framebaselib.network.interceptor

const val  USER_INFO_TOKEN = "mmkv_user_token"
const val  USER_INFO_KEY = "mmkv_user_info"
const val  OAID_KEY = "oaid_Key"
