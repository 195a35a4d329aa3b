@file:JvmName("DialogUtilKt")

package com.pellatra.framebaselib.network.util

import android.app.Activity

internal lateinit var dialogContext: Activity
