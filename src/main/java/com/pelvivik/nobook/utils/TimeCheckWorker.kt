/*
 * Runs an hourly background check that calls HomeRoomUtil.manualUpdateRoom at most once per seven
 * days, and only between 00:00 and 06:00, both ends excluded. schedulePeriodicTask registers the
 * worker under a unique name with KEEP, so repeated calls leave an existing schedule untouched,
 * and each run waits for a connected network. The last refresh time and the todayRefreshRoom flag
 * are read and written through MMKVUtil.
 */
package com.pelvivik.nobook.utils

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

class TimeCheckWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        val currentTime = now.toLocalTime()

        val lastRefreshTime = MMKVUtil.lastRefreshTime
        val todayTime = TimeUtil.getCurrentDate()
        var daysBetween = 0
        // With no stored refresh time, daysBetween stays 0 and the refresh branch is never taken.
        if (lastRefreshTime.isNotEmpty()) {
            daysBetween = TimeUtil.getDaysBetween(lastRefreshTime, todayTime)
        }

        //距上次刷新满7天时,只在0-6点刷新一次
        if (daysBetween >= 7 && currentTime.isAfter(LocalTime.of(0, 0)) && currentTime.isBefore(LocalTime.of(6, 0))) {
            // The time is stored before the update starts, so later hourly runs in the same window
            // see 0 days and skip. For example, a run at 03:00 seven days after the last refresh
            // updates, and the 04:00 run does not.
            MMKVUtil.lastRefreshTime = todayTime
            Log.e("workTAG", "Current time is between 0 AM and 6 AM.")
            if (!MMKVUtil.todayRefreshRoom) {
                HomeRoomUtil.manualUpdateRoom({
                    MMKVUtil.todayRefreshRoom = true
                    ManualUpdateRoomDBUtil.updateManual(true)
                }, {})
            }
        } else {
            Log.e("workTAG", "Current time is not between 0 AM and 6 AM.")
        }
        // Success is reported on every path, so WorkManager does not retry a run.
        return Result.success()
    }
}

fun schedulePeriodicTask(context: Context) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(
            NetworkType.CONNECTED
        ) // Optional: ensure the network is available
        .build()

    val work: PeriodicWorkRequest =
        PeriodicWorkRequest.Builder(
            TimeCheckWorker::class.java, // Periodically check every hour
            1,
            TimeUnit.HOURS
        ).setConstraints(constraints)
            .build()

    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
        "TimeCheckWorker",
        ExistingPeriodicWorkPolicy.KEEP, // or REPLACE to always start a new instance
        work
    )
}
