/*
 * Registers the single ApiService for Hilt's application-wide component, so injected consumers
 * receive the same instance that RetrofitClient.apiService caches.
 */
package com.pellatra.framebaselib.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * Shares the service cached by RetrofitClient.apiService with RequestUtil.
     */
    @Provides
    @Singleton
    fun provideApiService(): ApiService = RetrofitClient.apiService
}
