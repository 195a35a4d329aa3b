/*
 * Builds display strings for a student's detail view from a RoomTableEntity. Most fields come from
 * the department path: it is split on commas and one fixed position is picked for each field. The
 * department name, the phone number and the call action that depends on permission are handled
 * separately. Every getter returns an empty string instead of null when the source is null, empty
 * or the literal text "null".
 */
package com.pelvivik.nobook.utils

import android.content.Context
import android.text.TextUtils
import com.pelvivik.nobook.room.RoomTableEntity
import com.hjq.toast.Toaster

object UserDetailWithStudentUtil {
    //专业处理
    fun getMajor(info: RoomTableEntity): String {
        // Takes position 4 of the comma-split path, so "a,b,c,d,e,f" yields "e" and a path with
        // only four segments yields "". The getters below work the same way and differ only in the
        // index (5, 6, 2) and the minimum segment count.
        if (!TextUtils.isEmpty(info.departmentPathName) && "null" != info.departmentPathName) {
            val departmentPathNames = info.departmentPathName?.split(",")?.toTypedArray()
            if (departmentPathNames?.size!! >= 5) {
                return departmentPathNames[4]
            }
        }
        return ""
    }

    //年级处理
    fun getGrade(info: RoomTableEntity): String {
        if (!TextUtils.isEmpty(info.departmentPathName) && "null" != info.departmentPathName) {
            val departmentPathNames = info.departmentPathName?.split(",")?.toTypedArray()
            if (departmentPathNames?.size!! >= 6) {
                return departmentPathNames[5]
            }
        }
        return ""
    }

    //班级处理
    fun getClassic(info: RoomTableEntity): String {
        if (!TextUtils.isEmpty(info.departmentPathName) && "null" != info.departmentPathName) {
            val departmentPathNames = info.departmentPathName?.split(",")?.toTypedArray()
            if (departmentPathNames?.size!! >= 7) {
                return departmentPathNames[6]
            }
        }
        return ""
    }

    //院系处理
    fun getCollage(info: RoomTableEntity): String {
        if (!TextUtils.isEmpty(info.departmentPathName) && "null" != info.departmentPathName) {
            val departmentPathNames = info.departmentPathName?.split(",")?.toTypedArray()
            if (departmentPathNames?.size!! >= 3) {
                return departmentPathNames[2]
            }
        }
        return ""
    }

    // 入学年份处理
    fun getEnrollmentYear(info: RoomTableEntity): String {
        // Reads departmentName, the same field getAcademy returns. Null or the literal "null"
        // gives an empty string.
        val mText = if (info.departmentName != "null") {
            info.departmentName ?: ""
        } else ""
        return mText
    }

    //学院处理
    fun getAcademy(info: RoomTableEntity): String {
        val mText = if (info.departmentName != "null") {
            info.departmentName ?: ""
        } else ""
        return mText
    }

    //手机处理，无权限时以等长的 * 遮挡
    fun getPhone(info: RoomTableEntity, hasPermission: Boolean): String {
        // Without permission the number becomes asterisks of the same length, so an 11-character
        // value shows as 11 "*" and only its length is visible.
        if (!TextUtils.isEmpty(info.userPhone) && "null" != info.userPhone) {
            return if (hasPermission) {
                info.userPhone ?: ""
            } else {
                "*".repeat(info.userPhone!!.length)
            }
        }
        return ""
    }

    //点击跳转打电话
    fun phoneClick(mContext: Context, hasPermission: Boolean, phone: String) {
        // The number goes to PhoneUtil.toCall only when permitted. Otherwise a "无权限" toast is
        // shown and nothing else happens.
        if (hasPermission) {
            PhoneUtil.toCall(mContext, phone)
        } else {
            Toaster.show("无权限")
        }
    }

}
