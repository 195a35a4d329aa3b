/*
 * Validates, normalizes and dials phone numbers, and opens the app's system settings, a browser,
 * or a vendor screen for startup permissions. toCall asks for the call permission before dialing,
 * then passes the number through formatPhoneNumber to ForegroundService. getCallInfoByPhone uses
 * isLandline to choose which DAO query runs. toCall and getCallInfoByPhone read
 * MyApplication.mContext through !!, so it must already be set. The screen launchers handle errors
 * differently: openMiuiSetting catches everything, while gotoSetting, openBrowser and the last
 * fallback of jumpStartInterface let exceptions reach the caller.
 */
package com.pelvivik.nobook.utils

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.service.ForegroundService

object PhoneUtil {
    fun isValidPhoneNumber(phoneNo: String): Boolean {
        // Matches exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more. For
        // example, "13812345678" passes, while "12812345678" and "+8613812345678" fail.
        val regex = "^1[3-9]\\d{9}$".toRegex()
        return regex matches phoneNo
    }


    /**
     * Builds the same app details intent as gotoSetting, but any failure, such as no activity
     * handling it, is only printed instead of thrown.
     */
    fun openMiuiSetting(mContext: Context) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(Uri.fromParts("package", mContext.packageName, null))
            mContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun gotoSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)//设置包名跳转
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }


    /**
     * Dialing and the service start sit inside the callback given to XXPermissionUtil, so they run
     * only if it invokes it. ACTION_CALL dials directly and needs CALL_PHONE.
     */
    fun toCall(mContext: Context, phoneNumber: String) {
        XXPermissionUtil.checkAndRequestPermission(mContext, arrayOf(Manifest.permission.CALL_PHONE)) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phoneNumber")
            mContext.startActivity(intent)
            // The dialer gets the raw string, but the service gets the formatted one. For example,
            // "+86 0898-66279123" reaches the service as "66279123".
            val serviceIntent = Intent(MyApplication.mContext!!, ForegroundService::class.java)
            serviceIntent.putExtra("action", "income")
            serviceIntent.putExtra("phone", formatPhoneNumber(phoneNumber))
            MyApplication.mContext!!.startForegroundService(serviceIntent)
        }

    }

    fun openBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }


    /**
     * Sends the intent to a vendor-specific screen chosen by the first true DeviceUtil flag, and
     * to the app details screen on any other device. FLAG_ACTIVITY_NEW_TASK is added before
     * branching, so a non-Activity context can launch it.
     */
    fun jumpStartInterface(context: Context) {
        val intent = Intent()

        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (DeviceUtil.isMiui) {
                intent.putExtra("packageName", context.packageName)
                intent.action = "miui.intent.action.OP_AUTO_START"
            } else if (DeviceUtil.isLetv) {
                intent.action = "com.letv.android.permissionautoboot"
            } else if (DeviceUtil.isHuawei) {
                val componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
                if (Build.VERSION.SDK_INT > 27) {
                    intent?.let {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.component = componentName
                    }
                } else {
                    intent?.let {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.component = componentName
                    }
                }
            } else if (DeviceUtil.isHonor) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = ComponentName.unflattenFromString("com.hihonor.systemmanager/.mainscreen.MainScreenActivity")
            } else if (DeviceUtil.isVivo) {
                intent.component = ComponentName.unflattenFromString("com.vivo.permissionmanager/.activity.PurviewTabActivity")
            } else if (DeviceUtil.isMiui) {
                intent.component = ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity")
            } else if (DeviceUtil.isOppo) {
                val resolveIntent = Intent()
                resolveIntent.setClassName("com.oppo.safe/.permission.startup", "StartupAppListActivity")

                // resolveActivity returns null when nothing matches, so the first candidate that
                // resolves is used. When neither resolves, a permission entry component is set
                // without checking that it exists.
                intent.component = if (context.packageManager.resolveActivity(resolveIntent, 0) == null) {
                    resolveIntent.setClassName("com.coloros.safecenter/.startupapp", "StartupAppListActivity")
                    if (context.packageManager.resolveActivity(resolveIntent, 0) == null) {
                        ComponentName("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity")
                    } else {
                        ComponentName.unflattenFromString("com.coloros.safecenter/.startupapp.StartupAppListActivity")
                    }
                } else {
                    ComponentName.unflattenFromString("com.coloros.safe/.startupapp.StartupAppListActivity")
                }
            } else if (DeviceUtil.isulong) {
                intent.component = ComponentName("com.yulong.android.coolsafe", ".ui.activity.autorun.AutoRunListActivity")
            } else {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        } catch (e: Exception) {

            // A missing vendor activity lands here. Two vendor flags first try the launch intent
            // of their system manager package, and return skips the generic fallback when that
            // works. A failure is printed and falls through.
            if (DeviceUtil.isHuawei) {
                try {
                    context.startActivity(context.packageManager.getLaunchIntentForPackage("com.huawei.systemmanager"))
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (DeviceUtil.isHonor) {
                try {
                    context.startActivity(context.packageManager.getLaunchIntentForPackage("com.hihonor.systemmanager"))
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This last fallback sits outside any try, so an exception here propagates to the
            // caller.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        }
    }


    /**
     * Strips every leading "+86", then keeps the digits after the first dash, e.g. "0898-66279123"
     * and "0898-6627-9123" become "66279123". No dash is left behind, so the second loop runs at
     * most once.
     */
    fun formatPhoneNumber(number: String): String {
        var trimmedNumber = number

        // 去除前缀 "+86"
        while (trimmedNumber.startsWith("+86")) {
            trimmedNumber = trimmedNumber.substring(3)
        }

        // 去除其他前缀，取 "-" 后的号码

        while (trimmedNumber.contains("-")) {
            trimmedNumber = trimmedNumber.split("-").drop(1).joinToString("")
        }

        // 去除前后空白字符
        trimmedNumber = trimmedNumber.trim()

        // Trimming comes last, so "+86 13812345678" loses the prefix first and then the space. A
        // space before "+86" stops the prefix loop, and inner spaces are kept.
        return trimmedNumber
    }

    fun getCallInfoByPhone(phone: String): List<RoomTableEntity> {
        return if (isLandline(phone)) {
            MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao.queryByDepartmentPhoneCollection(phone)
        } else {
            MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao.getUserPhone(phone)
        }
    }

    /**
     * A number counts as a landline when it starts with 0 or is not 11 characters long. For
     * example, "02088886666" and "66279123" are landlines, "13812345678" is not, and unformatted
     * "+8613812345678" is also treated as one.
     */
    fun isLandline(phone: String): Boolean {
        return phone.startsWith("0") || phone.length != 11
    }


}
