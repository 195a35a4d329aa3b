/*
 * Process-wide LiveData flag, starting false; updateResume uses setValue, so it must be called on
 * the main thread.
 */
package com.pelvivik.nobook.ui.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Tells pages that their activity came back to the foreground.
 */
object PageResumeUtil {
    private val resume = MutableLiveData(false)
    val resumeCallback: LiveData<Boolean> = resume

    fun updateResume(b: Boolean) {
        resume.value = b
    }
}
