/*
 * Holds a LiveData flag, initially false, which updateManual sets asynchronously from any thread.
 */
package com.pelvivik.nobook.utils

import androidx.lifecycle.MutableLiveData

object ManualUpdateRoomDBUtil {

    val manualCallback = MutableLiveData<Boolean>().apply { value = false }

    fun updateManual(v:Boolean) {
        manualCallback.postValue(v)
    }

}
