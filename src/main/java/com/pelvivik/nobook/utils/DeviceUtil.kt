/*
 * Works out which ROM the device runs by reading system properties through the getprop shell
 * command, and checks manufacturer and brand through Build fields. The first call to check probes
 * a fixed list of properties and stores the detected name and version in sName and sVersion. Every
 * later call only compares against that cached name. The ROM flags such as isMiui all go through
 * check. isHuawei, isLetv, isHonor and isulong read Build.MANUFACTURER or Build.BRAND directly and
 * bypass the cache.
 */
package com.pelvivik.nobook.utils

import android.os.Build
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object DeviceUtil {
    private const val TAG = "Rom"

    private const val KEY_VERSION_EMUI = "ro.build.version.emui"
    private const val KEY_VERSION_MIUI = "ro.miui.ui.version.name"
    private const val KEY_VERSION_OPPO = "ro.build.version.opporom"
    private const val KEY_VERSION_SMARTISAN = "ro.smartisan.version"
    private const val KEY_VERSION_VIVO = "ro.vivo.os.version"
    const val ROM_MIUI = "MIUI"

    const val ROM_EMUI = "EMUI"
    const val ROM_OPPO = "OPPO"
    const val ROM_VIVO = "VIVO"
    const val ROM_SMARTISAN = "SMARTISAN"
    const val ROM_QIKU = "QIKU"


    /**
     * Cached ROM name, null until the first check call. Once it is set, no property is ever read
     * again for the life of the process.
     */
    private var sName: String? = null
    private var sVersion: String? = null
    const val ROM_FLYME = "FLYME"

    val isEmui: Boolean
        get() = check(ROM_EMUI)
    val isMiui: Boolean
        get() = check(ROM_MIUI)
    val isVivo: Boolean
        get() = check(ROM_VIVO)
    val isOppo: Boolean
        get() = check(ROM_OPPO)
    val isFlyme: Boolean
        get() = check(ROM_FLYME)
    /**
     * No property probe yields QIKU or 360, so this can only be true through the manufacturer
     * fallback in check, where sName is the uppercased manufacturer.
     */
    val is360: Boolean
        get() = check(ROM_QIKU) || check("360")
    val isSmartisan: Boolean
        get() = check(ROM_SMARTISAN)

    val isHuawei: Boolean
        get() = if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
            true
        } else {
            false
        }
    val isLetv: Boolean
        get() = if (Build.MANUFACTURER.equals("Letv", ignoreCase = true)) {
            true
        } else {
            false

        }
    /**
     * All three tests are case-insensitive because both sides are lowercased. For example, brand
     * "HONOR" gives true with any manufacturer, and manufacturer "HUAWEI" gives true with any
     * brand.
     */
    val isHonor: Boolean
        get() {
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            return manufacturer.lowercase(Locale.getDefault())
                .contains("huawei") || brand.lowercase(Locale.getDefault()).contains("honor") || brand.lowercase(Locale.getDefault()).contains("huawei")
        }

    /**
     * Pins the JVM getter name to isulong, so Java callers use that name and not the default
     * Kotlin-generated getter name.
     */
    @get:JvmName("isulong")
    val isulong: Boolean
        get() = if (Build.MANUFACTURER.equals("ulong", ignoreCase = true)) {
            true
        } else {
            false

        }

    /**
     * The comparison is case-sensitive, so callers must pass uppercase names such as the ROM
     * constants; check("miui") is false even on MIUI. Properties are tried in this order: MIUI,
     * EMUI, OPPO, VIVO, Smartisan, then Build.DISPLAY for Flyme. The first non-empty one wins.
     * With none of them, a manufacturer "samsung" caches "SAMSUNG", so check("SAMSUNG") returns
     * true.
     */
    fun check(rom: String): Boolean {
        if (sName != null) {
            return sName.equals(rom, ignoreCase = false)
        }
        sVersion = getProp(KEY_VERSION_MIUI)
        if (!TextUtils.isEmpty(sVersion)) {
            sName =
                ROM_MIUI
        } else {
            sVersion = getProp(KEY_VERSION_EMUI)
            if (!TextUtils.isEmpty(sVersion)) {
                sName =
                    ROM_EMUI
            } else {
                sVersion = getProp(KEY_VERSION_OPPO)
                if (!TextUtils.isEmpty(sVersion)) {
                    sName =
                        ROM_OPPO
                } else {
                    sVersion = getProp(KEY_VERSION_VIVO)
                    if (!TextUtils.isEmpty(sVersion)) {
                        sName =
                            ROM_VIVO
                    } else {
                        sVersion = getProp(KEY_VERSION_SMARTISAN)
                        if (!TextUtils.isEmpty(sVersion)) {
                            sName =
                                ROM_SMARTISAN
                        } else {
                            sVersion = Build.DISPLAY
                            // Build.DISPLAY is uppercased first, so a display string like "Flyme
                            // 8.0" matches FLYME.
                            if (sVersion!!.uppercase(Locale.getDefault()).contains(ROM_FLYME)) {
                                sName =
                                    ROM_FLYME
                            } else {
                                sVersion = "unknown"
                                sName = Build.MANUFACTURER.uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        }
        return sName.equals(rom, ignoreCase = false)
    }

    /**
     * Returns only the first line that getprop prints. It returns null when that output has no
     * line or when an IOException occurs. check treats null and empty the same through
     * TextUtils.isEmpty.
     */
    fun getProp(name: String): String? {
        var line: String? = null
        var input: BufferedReader? = null
        try {
            val p = Runtime.getRuntime().exec("getprop $name")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            Log.e(TAG, "Unable to read prop $name", ex)
            return null
        } finally {
            // Closes the reader again when an exception was thrown after it was opened. A second
            // close after the successful path has no further effect on a BufferedReader.
            if (null != input) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return line
    }

}
