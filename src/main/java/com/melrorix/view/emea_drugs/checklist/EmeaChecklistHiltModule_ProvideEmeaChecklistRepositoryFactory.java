package com.melrorix.view.emea_drugs.checklist;

import android.content.Context;
import com.google.gson.Gson;
import com.melrorix.view.emea_drugs.checklist.api.EmeaChecklistApi;
import com.melrorix.view.emea_drugs.checklist.list.EmeaChecklistRepository;
import com.melrorix.view.emea_drugs.checklist.summary.pdf_summary.EmeaChecklistPdfGenerator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds EmeaChecklistRepository through EmeaChecklistHiltModule.provideEmeaChecklistRepository, in the form Dagger generates for a module's provider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EmeaChecklistHiltModule_ProvideEmeaChecklistRepositoryFactory implements Factory<EmeaChecklistRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<EmeaChecklistApi> emeaChecklistApiProvider;

  public final Provider<EmeaChecklistPdfGenerator> checklistPdfGeneratorProvider;

  public EmeaChecklistHiltModule_ProvideEmeaChecklistRepositoryFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<EmeaChecklistApi> emeaChecklistApiProvider, Provider<EmeaChecklistPdfGenerator> checklistPdfGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.emeaChecklistApiProvider = emeaChecklistApiProvider;
    this.checklistPdfGeneratorProvider = checklistPdfGeneratorProvider;
  }

  @Override
  public EmeaChecklistRepository get() {
    return provideEmeaChecklistRepository(contextProvider.get(), gsonProvider.get(), emeaChecklistApiProvider.get(), checklistPdfGeneratorProvider.get());
  }

  public static EmeaChecklistHiltModule_ProvideEmeaChecklistRepositoryFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<EmeaChecklistApi> emeaChecklistApiProvider, Provider<EmeaChecklistPdfGenerator> checklistPdfGeneratorProvider) {
    return new EmeaChecklistHiltModule_ProvideEmeaChecklistRepositoryFactory(contextProvider, gsonProvider, emeaChecklistApiProvider, checklistPdfGeneratorProvider);
  }

  public static EmeaChecklistRepository provideEmeaChecklistRepository(Context context, Gson gson, EmeaChecklistApi emeaChecklistApi, EmeaChecklistPdfGenerator checklistPdfGenerator) {
    return Preconditions.checkNotNullFromProvides(EmeaChecklistHiltModule.INSTANCE.provideEmeaChecklistRepository(context, gson, emeaChecklistApi, checklistPdfGenerator));
  }
}
