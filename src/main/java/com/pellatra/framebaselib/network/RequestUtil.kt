/*
 * Holds one lazily created RequestUtil, built under a double-checked lock on first access, whose
 * getService returns the ApiService cached by RetrofitClient.
 */
package com.pellatra.framebaselib.network

class RequestUtil {

    companion object {
        @Volatile
        private var httpUtil: RequestUtil? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = RequestUtil()
                        }
                    }
                }
                return field
            }
        /**
         * The cast succeeds because the getter creates the instance before returning it.
         */
        fun getInstance() = httpUtil as RequestUtil
    }

    private val mService: ApiService by lazy { RetrofitClient.apiService }

    fun getService(): ApiService {
        return mService
    }
}
