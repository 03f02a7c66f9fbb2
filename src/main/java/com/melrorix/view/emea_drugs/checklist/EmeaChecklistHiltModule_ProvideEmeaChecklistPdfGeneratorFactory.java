package com.melrorix.view.emea_drugs.checklist;

import android.content.Context;
import com.melrorix.view.emea_drugs.checklist.summary.pdf_summary.EmeaChecklistPdfGenerator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds EmeaChecklistPdfGenerator through EmeaChecklistHiltModule.provideEmeaChecklistPdfGenerator, in the form Dagger generates for a module's provider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EmeaChecklistHiltModule_ProvideEmeaChecklistPdfGeneratorFactory implements Factory<EmeaChecklistPdfGenerator> {
  public final Provider<Context> contextProvider;

  public EmeaChecklistHiltModule_ProvideEmeaChecklistPdfGeneratorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmeaChecklistPdfGenerator get() {
    return provideEmeaChecklistPdfGenerator(contextProvider.get());
  }

  public static EmeaChecklistHiltModule_ProvideEmeaChecklistPdfGeneratorFactory create(Provider<Context> contextProvider) {
    return new EmeaChecklistHiltModule_ProvideEmeaChecklistPdfGeneratorFactory(contextProvider);
  }

  public static EmeaChecklistPdfGenerator provideEmeaChecklistPdfGenerator(Context context) {
    return Preconditions.checkNotNullFromProvides(EmeaChecklistHiltModule.INSTANCE.provideEmeaChecklistPdfGenerator(context));
  }
}
