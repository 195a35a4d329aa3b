@file:JvmName("TimeCheckWorkerKt")

package com.pelvivik.nobook.utils

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

fun schedulePeriodicTask(context: Context) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(
            NetworkType.CONNECTED
        ) // Optional: ensure the network is available
        .build()

    // An hourly period is above WorkManager's 15-minute minimum, but the exact run time isn't
    // fixed, so doWork checks the clock itself.
    val work: PeriodicWorkRequest =
        PeriodicWorkRequest.Builder(
            TimeCheckWorker::class.java, // Periodically check every hour
            1,
            TimeUnit.HOURS
        ).setConstraints(constraints)
            .build()

    // KEEP leaves an already enqueued request untouched, so calling this at every start doesn't
    // reset the period. Runs wait while the network is down.
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
        "TimeCheckWorker",
        ExistingPeriodicWorkPolicy.KEEP, // or REPLACE to always start a new instance
        work
    )
}
