package com.melrorix.view.emea_drugs.checklist.list;

import com.melrorix.view.emea_drugs.checklist.ChecklistAnalytics;
import com.melrorix.view.emea_drugs.checklist.input.EmeaChecklistIndividualRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedEmeaChecklistViewModel_Factory implements Factory<SharedEmeaChecklistViewModel> {
  public final Provider<EmeaChecklistRepository> checklistRepositoryProvider;

  public final Provider<ChecklistAnalytics> checklistAnalyticsProvider;

  public final Provider<EmeaChecklistIndividualRepository> individualChecklistRepositoryProvider;

  public SharedEmeaChecklistViewModel_Factory(Provider<EmeaChecklistRepository> checklistRepositoryProvider,
      Provider<ChecklistAnalytics> checklistAnalyticsProvider,
      Provider<EmeaChecklistIndividualRepository> individualChecklistRepositoryProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.checklistAnalyticsProvider = checklistAnalyticsProvider;
    this.individualChecklistRepositoryProvider = individualChecklistRepositoryProvider;
  }

  @Override
  public SharedEmeaChecklistViewModel get() {
    return newInstance(checklistRepositoryProvider.get(), checklistAnalyticsProvider.get(), individualChecklistRepositoryProvider.get());
  }

  public static SharedEmeaChecklistViewModel_Factory create(Provider<EmeaChecklistRepository> checklistRepositoryProvider,
      Provider<ChecklistAnalytics> checklistAnalyticsProvider,
      Provider<EmeaChecklistIndividualRepository> individualChecklistRepositoryProvider) {
    return new SharedEmeaChecklistViewModel_Factory(checklistRepositoryProvider, checklistAnalyticsProvider, individualChecklistRepositoryProvider);
  }

  public static SharedEmeaChecklistViewModel newInstance(EmeaChecklistRepository checklistRepository,
      ChecklistAnalytics checklistAnalytics,
      EmeaChecklistIndividualRepository individualChecklistRepository) {
    return new SharedEmeaChecklistViewModel(checklistRepository, checklistAnalytics, individualChecklistRepository);
  }
}
