package com.melrorix.view.prognostic_scores.fong;

import android.content.Context;
import com.melrorix.view.prognostic_scores.fong.pdf.FongPdfGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides FongPdfGenerator from FongHiltModule.providesFongPdfGenerator, fetching each dependency from its provider on every get().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FongHiltModule_ProvidesFongPdfGeneratorFactory implements Factory<FongPdfGenerator> {
  public final Provider<Context> contextProvider;

  public FongHiltModule_ProvidesFongPdfGeneratorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FongPdfGenerator get() {
    return providesFongPdfGenerator(contextProvider.get());
  }

  public static FongHiltModule_ProvidesFongPdfGeneratorFactory create(Provider<Context> contextProvider) {
    return new FongHiltModule_ProvidesFongPdfGeneratorFactory(contextProvider);
  }

  public static FongPdfGenerator providesFongPdfGenerator(Context context) {
    return Preconditions.checkNotNullFromProvides(FongHiltModule.INSTANCE.providesFongPdfGenerator(context));
  }
}
