/*
 * Supplies EnhancedContentDao instances for dependency injection, taking a Context and an
 * SPCAnalytics from two providers. get() asks both providers afresh on every call and hands the
 * values to newInstance, which constructs a new EnhancedContentDao each time. The empty scope
 * metadata means no instance is cached here. The qualifier metadata marks the Context as the
 * application context.
 */
package com.melrorix.dao;

import android.content.Context;

import com.melrorix.view.emea_drugs.analytics.SPCAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class EnhancedContentDao_Factory implements Factory<EnhancedContentDao> {
    public final Provider<Context> contextProvider;
    public final Provider<SPCAnalytics> spcAnalyticsProvider;

    public EnhancedContentDao_Factory(Provider<Context> contextProvider, Provider<SPCAnalytics> spcAnalyticsProvider) {
        this.contextProvider = contextProvider;
        this.spcAnalyticsProvider = spcAnalyticsProvider;
    }

    @Override // javax.inject.Provider
    public EnhancedContentDao get() {
        return newInstance(this.contextProvider.get(), this.spcAnalyticsProvider.get());
    }

    public static EnhancedContentDao_Factory create(Provider<Context> contextProvider, Provider<SPCAnalytics> spcAnalyticsProvider) {
        return new EnhancedContentDao_Factory(contextProvider, spcAnalyticsProvider);
    }

    /**
     * Constructs the DAO directly from ready values, bypassing the providers. get() uses it too.
     */
    public static EnhancedContentDao newInstance(Context context, SPCAnalytics spcAnalytics) {
        return new EnhancedContentDao(context, spcAnalytics);
    }
}
