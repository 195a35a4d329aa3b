/*
 * Asks the server whether the saved login is still valid by sending a login-log request built from
 * the cached user info. A "401" error runs the database logout, then the user-manager logout, and
 * then opens the login logo screen.
 */
package com.pelvivik.nobook.utils

import android.content.Intent
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pellatra.framebaselib.network.GlobalClientFlow
import com.pellatra.framebaselib.network.RetrofitClient
import com.pellatra.framebaselib.network.entity.inVo.LoginLogInVo
import com.pellatra.framebaselib.network.util.UserManagerUtil

/**
 * 该工具类用于判断当前用户的 Token 是否失效
 */
object ActiveCheckUtil {
    /**
     * 判断该用户是否处于活跃状态
     */
    fun isActive() {
        // No request is sent unless cached user info and a non-empty token both exist.
        if (MMKVUtil.userInfo != null && !MMKVUtil.token.isNullOrEmpty()) {
            // The nested userInfo may still be null, so the `!!` calls inside the request can
            // throw.
            val userInfo = MMKVUtil.userInfo
            // Success does nothing, and any error code other than "401" is ignored.
            GlobalClientFlow(
                requestBlock = {
                    RetrofitClient.apiService.addLoginLog(
                        LoginLogInVo(
                            userInfo!!.userInfo!!.userName.toString(),
                            userInfo.userInfo!!.jobNo.toString(),
                            userInfo.userInfo!!.phone.toString(),
                            userInfo.userInfo!!.unitId.toString()
                        )
                    )
                },
                onSuccess = { },
                onError = { code, _ ->
                    if (code == "401") {
                        //说明 Token 是过期的，此时通过 intent 跳转到 Logo 页
                        MyRoomDatabase.logout {
                            // This runs in the database logout's callback, after the database
                            // logout is done.
                            UserManagerUtil.logout {
                                // Starting an activity from the application context needs
                                // FLAG_ACTIVITY_NEW_TASK.
                                MyApplication.mContext!!.startActivity(Intent(MyApplication.mContext!!, LoginLogoActivity::class.java)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        }
                    }
                }
            )
        }
    }
}
