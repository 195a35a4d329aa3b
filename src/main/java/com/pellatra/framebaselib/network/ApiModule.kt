package com.pellatra.framebaselib.network

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ApiModule {
    /**
     * Shares the service cached by RetrofitClient.retrofit with RequestUtil.
     */
    @Provides
    @Singleton
    fun provideApiService(): ApiService = RetrofitClient.retrofit
}
