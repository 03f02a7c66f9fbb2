package com.melrorix.view.emea_drugs.checklist;

import com.melrorix.view.emea_drugs.checklist.api.EmeaChecklistApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds EmeaChecklistApi through EmeaChecklistHiltModule.provideEmeaChecklistService, in the form Dagger generates for a module's provider.
 */
@ScopeMetadata
@QualifierMetadata("com.melrorix.di.COPHiltModule.OARetrofit")
@DaggerGenerated
public final class EmeaChecklistHiltModule_ProvideEmeaChecklistServiceFactory implements Factory<EmeaChecklistApi> {
  public final Provider<Retrofit> retrofitProvider;

  public EmeaChecklistHiltModule_ProvideEmeaChecklistServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmeaChecklistApi get() {
    return provideEmeaChecklistService(retrofitProvider.get());
  }

  public static EmeaChecklistHiltModule_ProvideEmeaChecklistServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new EmeaChecklistHiltModule_ProvideEmeaChecklistServiceFactory(retrofitProvider);
  }

  public static EmeaChecklistApi provideEmeaChecklistService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EmeaChecklistHiltModule.INSTANCE.provideEmeaChecklistService(retrofit));
  }
}
