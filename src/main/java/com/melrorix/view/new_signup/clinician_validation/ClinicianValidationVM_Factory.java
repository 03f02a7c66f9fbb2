package com.melrorix.view.new_signup.clinician_validation;

import com.melrorix.view.login.hcp_validation.HCPRepository;
import com.melrorix.view.new_signup.SignupRepository;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class ClinicianValidationVM_Factory implements Factory<ClinicianValidationVM> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<ClinicianValidationRepository> validationRepositoryProvider;

  public final Provider<SignupRepository> signupRepositoryProvider;

  public final Provider<ClinicianValidationInputValidationLogic> validationLogicProvider;

  public final Provider<HcpValidationMsgRepository> hcpValidationMsgRepositoryProvider;

  public final Provider<HCPRepository> hcpRepositoryProvider;

  public final Provider<ClinicianValidationAnalytics> clinicianValidationAnalyticsProvider;

  public ClinicianValidationVM_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClinicianValidationRepository> validationRepositoryProvider,
      Provider<SignupRepository> signupRepositoryProvider,
      Provider<ClinicianValidationInputValidationLogic> validationLogicProvider,
      Provider<HcpValidationMsgRepository> hcpValidationMsgRepositoryProvider,
      Provider<HCPRepository> hcpRepositoryProvider,
      Provider<ClinicianValidationAnalytics> clinicianValidationAnalyticsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.signupRepositoryProvider = signupRepositoryProvider;
    this.validationLogicProvider = validationLogicProvider;
    this.hcpValidationMsgRepositoryProvider = hcpValidationMsgRepositoryProvider;
    this.hcpRepositoryProvider = hcpRepositoryProvider;
    this.clinicianValidationAnalyticsProvider = clinicianValidationAnalyticsProvider;
  }

  @Override
  public ClinicianValidationVM get() {
    return newInstance(ioDispatcherProvider.get(), validationRepositoryProvider.get(), signupRepositoryProvider.get(), validationLogicProvider.get(), hcpValidationMsgRepositoryProvider.get(), hcpRepositoryProvider.get(), clinicianValidationAnalyticsProvider.get());
  }

  public static ClinicianValidationVM_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClinicianValidationRepository> validationRepositoryProvider,
      Provider<SignupRepository> signupRepositoryProvider,
      Provider<ClinicianValidationInputValidationLogic> validationLogicProvider,
      Provider<HcpValidationMsgRepository> hcpValidationMsgRepositoryProvider,
      Provider<HCPRepository> hcpRepositoryProvider,
      Provider<ClinicianValidationAnalytics> clinicianValidationAnalyticsProvider) {
    return new ClinicianValidationVM_Factory(ioDispatcherProvider, validationRepositoryProvider, signupRepositoryProvider, validationLogicProvider, hcpValidationMsgRepositoryProvider, hcpRepositoryProvider, clinicianValidationAnalyticsProvider);
  }

  public static ClinicianValidationVM newInstance(CoroutineDispatcher ioDispatcher,
      ClinicianValidationRepository validationRepository,
      SignupRepository signupRepository,
      ClinicianValidationInputValidationLogic validationLogic,
      HcpValidationMsgRepository hcpValidationMsgRepository,
      HCPRepository hcpRepository,
      ClinicianValidationAnalytics clinicianValidationAnalytics) {
    return new ClinicianValidationVM(ioDispatcher, validationRepository, signupRepository, validationLogic, hcpValidationMsgRepository, hcpRepository, clinicianValidationAnalytics);
  }
}
