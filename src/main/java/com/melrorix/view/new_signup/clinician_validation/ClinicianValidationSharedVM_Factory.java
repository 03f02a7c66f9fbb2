package com.melrorix.view.new_signup.clinician_validation;

import com.melrorix.view.new_signup.SignupPrefetchRepository;
import com.melrorix.view.new_signup.SignupRepository;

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
public final class ClinicianValidationSharedVM_Factory implements Factory<ClinicianValidationSharedVM> {
  public final Provider<HcpValidationMsgRepository> hcpValidationMsgRepositoryProvider;

  public final Provider<SignupRepository> signupRepositoryProvider;

  public final Provider<ClinicianValidationRepository> clinicianValidationRepositoryProvider;

  public final Provider<SignupPrefetchRepository> signupPrefetchRepositoryProvider;

  public ClinicianValidationSharedVM_Factory(Provider<HcpValidationMsgRepository> hcpValidationMsgRepositoryProvider,
      Provider<SignupRepository> signupRepositoryProvider,
      Provider<ClinicianValidationRepository> clinicianValidationRepositoryProvider,
      Provider<SignupPrefetchRepository> signupPrefetchRepositoryProvider) {
    this.hcpValidationMsgRepositoryProvider = hcpValidationMsgRepositoryProvider;
    this.signupRepositoryProvider = signupRepositoryProvider;
    this.clinicianValidationRepositoryProvider = clinicianValidationRepositoryProvider;
    this.signupPrefetchRepositoryProvider = signupPrefetchRepositoryProvider;
  }

  @Override
  public ClinicianValidationSharedVM get() {
    return newInstance(hcpValidationMsgRepositoryProvider.get(), signupRepositoryProvider.get(), clinicianValidationRepositoryProvider.get(), signupPrefetchRepositoryProvider.get());
  }

  public static ClinicianValidationSharedVM_Factory create(Provider<HcpValidationMsgRepository> hcpValidationMsgRepositoryProvider,
      Provider<SignupRepository> signupRepositoryProvider,
      Provider<ClinicianValidationRepository> clinicianValidationRepositoryProvider,
      Provider<SignupPrefetchRepository> signupPrefetchRepositoryProvider) {
    return new ClinicianValidationSharedVM_Factory(hcpValidationMsgRepositoryProvider, signupRepositoryProvider, clinicianValidationRepositoryProvider, signupPrefetchRepositoryProvider);
  }

  public static ClinicianValidationSharedVM newInstance(HcpValidationMsgRepository hcpValidationMsgRepository,
      SignupRepository signupRepository,
      ClinicianValidationRepository clinicianValidationRepository,
      SignupPrefetchRepository signupPrefetchRepository) {
    return new ClinicianValidationSharedVM(hcpValidationMsgRepository, signupRepository, clinicianValidationRepository, signupPrefetchRepository);
  }
}
