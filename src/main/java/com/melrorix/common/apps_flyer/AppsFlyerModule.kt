/*
 * Provides one app-wide AppsFlyerManager, built on the application context. The manager receives
 * the app-wide AppsFlyerAnalyticsRepository (from CommonHiltModule), so every injected user shares
 * one manager and its conversionData.
 */
package com.melrorix.common.apps_flyer

import android.content.Context
import com.melrorix.core.analytics.AppsFlyerAnalyticsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppsFlyerModule {

    @Provides
    @Singleton
    fun provideAppsFlyerManager(
        @ApplicationContext context: Context,
        appsFlyerAnalyticsRepository: AppsFlyerAnalyticsRepository
    ): AppsFlyerManager = AppsFlyerManager(context, appsFlyerAnalyticsRepository)
}
