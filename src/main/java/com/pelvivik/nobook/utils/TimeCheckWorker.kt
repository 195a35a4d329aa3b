package com.pelvivik.nobook.utils

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

class TimeCheckWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        val currentTime = now.toLocalTime()

        // An empty value means no refresh has been recorded, and it leaves daysBetween at 0.
        val lastRefreshTime = MMKVUtil.lastRefreshTime
        val todayTime = TimeUtil.getCurrentDate()
        var daysBetween = 0
        if (lastRefreshTime.isNotEmpty()) {
            daysBetween = TimeUtil.getDaysBetween(lastRefreshTime, todayTime)
        }

        //距上次刷新满7天时,只在0-6点刷新一次
        if (daysBetween >= 7 && currentTime.isAfter(LocalTime.of(0, 0)) && currentTime.isBefore(LocalTime.of(6, 0))) {
            // The timestamp is written before the refresh is attempted, so it advances even if
            // manualUpdateRoom fails.
            MMKVUtil.lastRefreshTime = todayTime
            Log.e("workTAG", "Current time is between 0 AM and 6 AM.")
            if (!MMKVUtil.todayRefreshRoom) {
                // todayRefreshRoom is set only in the success callback. A failure leaves it false,
                // so a later run tries again.
                HomeRoomUtil.manualUpdateRoom({
                    MMKVUtil.todayRefreshRoom = true
                    ManualUpdateRoomDBUtil.updateManual(true)
                }, {})
            }
        } else {
            Log.e("workTAG", "Current time is not between 0 AM and 6 AM.")
        }
        return Result.success()
    }
}
