package com.melrorix.di

import android.content.Context
import com.melrorix.view.saa.SAAInputRepository
import com.melrorix.view.saa.grading.SAAGradingRepository
import com.melrorix.view.saa.result.SAAPdfRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every repository here is one app-wide instance holding the application context, so it outlives
 * any screen.
 */
@Module
@InstallIn(SingletonComponent::class)
object SAAHiltModule {

    @Provides
    @Singleton
    fun providesSAAGradingRepo(
        @ApplicationContext context: Context,
        @MainDispatcher ioDispatcher: CoroutineDispatcher
    ): SAAGradingRepository =
        SAAGradingRepository(context, ioDispatcher)

    @Provides
    @Singleton
    fun providesSAAInputRepo(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): SAAInputRepository = SAAInputRepository(context, ioDispatcher)

    /**
     * The PDF repository is given the default dispatcher, one build at a time (the repository's
     * fonts, page and file are shared), so the PDF is built off the main thread.
     */
    @Provides
    @Singleton
    fun providesSAAPdfRepo(
        @ApplicationContext context: Context,
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): SAAPdfRepo = SAAPdfRepo(context, defaultDispatcher.limitedParallelism(1))
}
