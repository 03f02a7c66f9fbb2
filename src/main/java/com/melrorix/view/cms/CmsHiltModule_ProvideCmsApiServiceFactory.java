package com.melrorix.view.cms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds CmsApiService through CmsHiltModule.provideCmsApiService, in the form Dagger generates for a module's provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.melrorix.di.COPHiltModule.OARetrofit")
@DaggerGenerated
public final class CmsHiltModule_ProvideCmsApiServiceFactory implements Factory<CmsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public CmsHiltModule_ProvideCmsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsApiService get() {
    return provideCmsApiService(retrofitProvider.get());
  }

  public static CmsHiltModule_ProvideCmsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CmsHiltModule_ProvideCmsApiServiceFactory(retrofitProvider);
  }

  public static CmsApiService provideCmsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CmsHiltModule.INSTANCE.provideCmsApiService(retrofit));
  }
}
