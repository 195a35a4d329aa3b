/*
 * Prepares teacher detail fields from a RoomTableEntity and decides whether the signed-in user may
 * see gated contact data. The getters treat null, empty and the literal "null" as absent and
 * return "". When no permission is given, they mask phone and email with asterisks of the same
 * length. Permission can be computed with checkHasLookPermission, which compares the current
 * user's comma-separated rules cached in MMKVUtil with those of the viewed record. It comes in a
 * callback form and a direct-return form that apply the same decision order.
 */
package com.pelvivik.nobook.utils

import android.content.Context
import android.text.TextUtils
import com.pelvivik.nobook.room.RoomTableEntity
import com.hjq.toast.Toaster

/**
 * 详情界面处理各种数据
 */
object UserDetailWithTeacherUtil {
    //职位处理
    fun getPosition(info: RoomTableEntity): String {
        // Returns userPosition unless it is null, empty or the literal "null".
        val mText = if (info.userPosition != "null") {
            if (info.userPosition?.isNotEmpty() == true) {
                info.userPosition.toString()
            } else {
                ""
            }
        } else ""
        return mText
    }

    //科级单位处理

    /**
     * 逗号分隔后至少有三段时直接取 list[2]
     *
     * 否则取 list[0]，并去除头部的 "/"
     */
    fun getDivisionLevelUnit(info: RoomTableEntity): String {
        // "x,y,z,w" gives "z". "/a,b" has only two segments, so its first segment is used with
        // every leading slash removed, giving "a". "//" alone becomes "".
        val mText: String = if (info.departmentPathName != "null") {
            if (info.departmentPathName?.isNotEmpty() == true) {
                val list: List<String> = info.departmentPathName.toString().split(",")
                if (list.size >= 3) {
                    list[2]
                } else {
                    var str = list[0]
                    if (str.startsWith("/")) {
                        val source = str
                        str = ""
                        // Scans to the first non-slash character and keeps the rest from there. If
                        // there is none, str stays empty.
                        for (i in source.indices) {
                            if (source[i] != '/') {
                                str = source.substring(i)
                                break
                            }
                        }
                    }
                    str
                }
            } else {
                ""
            }
        } else ""
        return mText
    }

    //院系单位处理
    fun getDepartmentLevelUnit(info: RoomTableEntity): String {
        val mText = if (info.departmentName != "null") {
            if (info.departmentName?.isNotEmpty() == true) {
                info.departmentName.toString()
            } else {
                ""
            }
        } else ""
        return mText
    }

    //手机处理
    fun getPhone(info: RoomTableEntity, hasPermission: Boolean): String {
        // Masking keeps only the length, so a 7-character value turns into "*******". getEmail
        // below applies the same rule to userEmail.
        val mText = if (info.userPhone != "null") {
            if (info.userPhone?.isNotEmpty() == true) {
                if (hasPermission) {
                    info.userPhone.toString()
                } else {
                    "*".repeat(info.userPhone!!.length)
                }
            } else {
                ""
            }
        } else ""
        return mText
    }

    //邮箱处理
    fun getEmail(info: RoomTableEntity, hasPermission: Boolean): String {
        val mText = if (info.userEmail != "null") {
            if (info.userEmail?.isNotEmpty() == true) {
                if (hasPermission) {
                    info.userEmail.toString()
                } else {
                    "*".repeat(info.userEmail!!.length)
                }
            } else {
                ""
            }
        } else ""
        return mText
    }

    //点击跳转打电话
    fun phoneClick(
        mContext: Context, phone: String,
        hasPermission: Boolean
    ) {
        // The parameter order here (phone before hasPermission) differs from the student helper's
        // phoneClick.
        if (hasPermission) {
            PhoneUtil.toCall(mContext, phone)
        } else {
            Toaster.show("无权限")
        }
    }


    /**
     * 有条件的查看权限 权限判断 放在这里 统一处理
     */
    fun checkHasLookPermission(otherLv: String, callback: (Boolean) -> Unit) {
        // Both values come from the cached user info. If that info or grules is missing, the
        // result is false, even for a user at level "1".
        val grules = MMKVUtil.userInfo?.userInfo?.grules
        val userLevel = MMKVUtil.userInfo?.userInfo?.userLevel
        if (!TextUtils.isEmpty(grules)) {
            // Level "1" grants access to any record once grules is non-empty, and the rule
            // comparison is skipped.
            if (!TextUtils.isEmpty(userLevel) && userLevel == "1") {
                callback.invoke(true)
                return
            }
            // The literal text "null" for the other side's rules counts as having no rules.
            if (otherLv == "null") {
                callback.invoke(false)
                return
            }
            HLogUtil.error("CheckPermissionTAG", "自己:$grules")
            HLogUtil.error("CheckPermissionTAG", "对面:$otherLv")
            // Empty pieces from leading, trailing or doubled commas are dropped. For example, own
            // "a,b," and other "b,c" share "b", so the callback gets true, while "a" against "c"
            // gives false.
            val otherRules = otherLv.split(",").filter {
                it.isNotEmpty()
            }
            val ownRules = grules!!.split(",").filter {
                it.isNotEmpty()
            }
            var hasPermission = false
            for (ownRule in ownRules) {
                for (otherRule in otherRules) {
                    if (ownRule.isNotEmpty() && otherRule.isNotEmpty()) {
                        if (ownRule == otherRule) {
                            hasPermission = true
                        }
                    }
                }
            }
            // The callback runs synchronously, exactly once per call, on every path.
            callback.invoke(hasPermission)
        } else {
            callback.invoke(false)
        }
    }

    /**
     * 有条件的查看权限 权限判断 放在这里 统一处理
     */
    fun checkHasLookPermission(otherLv: String): Boolean {
        // Follows the callback version step by step but returns the decision instead.
        val grules = MMKVUtil.userInfo?.userInfo?.grules
        val userLevel = MMKVUtil.userInfo?.userInfo?.userLevel
        if (!TextUtils.isEmpty(grules)) {
            if (!TextUtils.isEmpty(userLevel) && userLevel == "1") {
                return true
            }
            if (otherLv == "null") {
                return false
            }
            HLogUtil.error("CheckPermissionTAG", "自己:$grules")
            HLogUtil.error("CheckPermissionTAG", "对面:$otherLv")
            val otherRules = otherLv.split(",").filter {
                it.isNotEmpty()
            }
            val ownRules = grules!!.split(",").filter {
                it.isNotEmpty()
            }
            var hasPermission = false
            for (ownRule in ownRules) {
                for (otherRule in otherRules) {
                    if (ownRule.isNotEmpty() && otherRule.isNotEmpty()) {
                        if (ownRule == otherRule) {
                            hasPermission = true
                        }
                    }
                }
            }
            return hasPermission
        } else {
            return false
        }
    }
}
