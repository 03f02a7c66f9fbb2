package com.melrorix.view.emea_drugs.checklist;

import android.content.Context;
import com.google.gson.Gson;
import com.melrorix.view.emea_drugs.checklist.api.EmeaChecklistApi;
import com.melrorix.view.emea_drugs.checklist.input.EmeaChecklistIndividualRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds EmeaChecklistIndividualRepository through EmeaChecklistHiltModule.provideEmeaChecklistIndividualRepository, in the form Dagger generates for a module's provider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EmeaChecklistHiltModule_ProvideEmeaChecklistIndividualRepositoryFactory implements Factory<EmeaChecklistIndividualRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<EmeaChecklistApi> emeaChecklistApiProvider;

  public EmeaChecklistHiltModule_ProvideEmeaChecklistIndividualRepositoryFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<EmeaChecklistApi> emeaChecklistApiProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.emeaChecklistApiProvider = emeaChecklistApiProvider;
  }

  @Override
  public EmeaChecklistIndividualRepository get() {
    return provideEmeaChecklistIndividualRepository(contextProvider.get(), gsonProvider.get(), emeaChecklistApiProvider.get());
  }

  public static EmeaChecklistHiltModule_ProvideEmeaChecklistIndividualRepositoryFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<EmeaChecklistApi> emeaChecklistApiProvider) {
    return new EmeaChecklistHiltModule_ProvideEmeaChecklistIndividualRepositoryFactory(contextProvider, gsonProvider, emeaChecklistApiProvider);
  }

  public static EmeaChecklistIndividualRepository provideEmeaChecklistIndividualRepository(Context context, Gson gson, EmeaChecklistApi emeaChecklistApi) {
    return Preconditions.checkNotNullFromProvides(EmeaChecklistHiltModule.INSTANCE.provideEmeaChecklistIndividualRepository(context, gson, emeaChecklistApi));
  }
}
