package com.melrorix.view.mcrpc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides MCRPCRepository from MCRPCHiltModule.providesMCRPCRepo, fetching each dependency from its provider on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MCRPCHiltModule_ProvidesMCRPCRepoFactory implements Factory<MCRPCRepository> {
  public final Provider<Context> contextProvider;

  public MCRPCHiltModule_ProvidesMCRPCRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MCRPCRepository get() {
    return providesMCRPCRepo(contextProvider.get());
  }

  public static MCRPCHiltModule_ProvidesMCRPCRepoFactory create(Provider<Context> contextProvider) {
    return new MCRPCHiltModule_ProvidesMCRPCRepoFactory(contextProvider);
  }

  public static MCRPCRepository providesMCRPCRepo(Context context) {
    return Preconditions.checkNotNullFromProvides(MCRPCHiltModule.INSTANCE.providesMCRPCRepo(context));
  }
}
