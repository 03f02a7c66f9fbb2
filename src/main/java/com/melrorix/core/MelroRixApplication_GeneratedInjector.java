/*
 * Declares the SingletonComponent entry point that Hilt_MelroRixApplication casts its component
 * to, so it can inject the MelroRixApplication's fields.
 */
package com.melrorix.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MelroRixApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MelroRixApplication_GeneratedInjector {
  void injectMelroRixApplication(MelroRixApplication melroRixApplication);
}
