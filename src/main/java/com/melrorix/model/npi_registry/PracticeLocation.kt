/*
 * One further practice location of an NPI registry record. Nothing reads a field of it.
 */
package com.melrorix.model.npi_registry

class PracticeLocation
