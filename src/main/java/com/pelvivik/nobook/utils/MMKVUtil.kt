/*
 * Stores app settings and login data in the shared MMKV instance held by BaseApplication, each
 * under a private or imported key. Every access dereferences BaseApplication.mmkv with !!, so it
 * must be initialized before any member here is used, or a NullPointerException follows. Most
 * writes are placed inside the block passed to HLogUtil.error, together with a log message.
 */
package com.pelvivik.nobook.utils

import com.blankj.utilcode.util.GsonUtils
import com.pellatra.framebaselib.base.BaseApplication
import com.pellatra.framebaselib.network.entity.outVo.UserInfoEntity
import com.pellatra.framebaselib.network.interceptor.USER_INFO_KEY
import com.pellatra.framebaselib.network.interceptor.USER_INFO_TOKEN

object MMKVUtil {

    private const val TAG = "MMKVUtilTAG"
    private const val activeCheckKey = "active_check_key"
    private const val androidIdKey = "android_id_key" //手机唯一标识
    private const val keyLoadGuidePage = "is_load_guide_page" //是否加载导航页
    private const val todayRefreshRoomKey = "today_refresh_room" //今天是否刷新了Room
    private const val lastRefreshTimeKey = "last_refresh_time_key" //上次刷新时间

    private const val allowScreenshotsKey = "allow_screenshots_key" //是否禁止截图

    //--------------------------------------基础信息

    //设置禁止截图
    fun setAllowScreenshots(allowScreenshots: Boolean) {
        BaseApplication.mmkv!!.encode(allowScreenshotsKey, allowScreenshots)
    }

    //设置加载导航页的变量
    var isLoadGuidePage: Boolean
    set(isLoadGuidePage) {
        BaseApplication.mmkv!!.encode(keyLoadGuidePage, isLoadGuidePage)
    }
    //设置加载导航页的变量
    get() {
        // Returns false until a value has been written.
        return BaseApplication.mmkv!!.decodeBool(keyLoadGuidePage, false)
    }

    //--------------------------------------设置用户信息
    var userInfo: UserInfoEntity?
    set(userInfoEntity) {
        HLogUtil.error(TAG, "设置userInfo:${GsonUtils.toJson(userInfoEntity)}") {
            // The entity is stored as a Parcelable, which is why the getter reads it back with
            // decodeParcelable and gets null when nothing was stored.
            BaseApplication.mmkv!!.encode(USER_INFO_KEY, userInfoEntity)
        }
    }

    //返回用户信息
    get() {
        return BaseApplication.mmkv!!.decodeParcelable(USER_INFO_KEY, UserInfoEntity::class.java)
    }

    //--------------------------------------设置登录token
    var token: String?
    set(token) {
        // A null or empty token is ignored, so the previous token stays stored; assigning null
        // does not clear it.
        if (!token.isNullOrEmpty()) {
            HLogUtil.error(TAG, "设置token") {
                BaseApplication.mmkv!!.encode(USER_INFO_TOKEN, token)
            }
        }
    }

    //返回登录token
    get() {
        return BaseApplication.mmkv!!.decodeString(USER_INFO_TOKEN, null)
    }

    //--------------------------------------设置Room清空刷新
    var todayRefreshRoom: Boolean
    set(value) {
        HLogUtil.error(TAG, "设置今天是否刷新Room:${value}") {
            // The key gets today's date appended, so the flag starts over as false each day;
            // yesterday's key is removed so stale entries do not accumulate.
            BaseApplication.mmkv!!.encode(todayRefreshRoomKey + DateUtil.getTodayDate(), value)
            BaseApplication.mmkv!!.remove(todayRefreshRoomKey + DateUtil.getYesterdaysDate())
        }
    }

    //返回今天是否刷新Room
    get() {
        // On a new day this reads a key that has not been written yet, so it is false until the
        // setter runs that day.
        return BaseApplication.mmkv!!.decodeBool(todayRefreshRoomKey + DateUtil.getTodayDate(), false)
    }

    //--------------------------------------设置上次刷新时间
    var lastRefreshTime: String
    set(time) {
        HLogUtil.error(TAG, "设置上次刷新时间:${time}") {
            BaseApplication.mmkv!!.encode(lastRefreshTimeKey, time)
        }
    }

    //返回上次刷新时间
    get() {
        // The elvis operator turns a null read into an empty string, so callers get "" when no
        // time was saved.
        return BaseApplication.mmkv!!.decodeString(lastRefreshTimeKey, "")?:""
    }

    //--------------------------------------设置androidId
    fun setAndroidId(androidId: String) {
        HLogUtil.error(TAG, "设置androidId:${androidId}") {
            BaseApplication.mmkv!!.encode(androidIdKey, androidId)
        }
    }

    //返回存储的androidId
    fun getAndroidId(): String {
        // Gives "" rather than null when no id was stored.
        return BaseApplication.mmkv!!.decodeString(androidIdKey, "")?:""
    }
}
