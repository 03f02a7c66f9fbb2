package com.melrorix.view.us_drug.data;

/**
 * An active ingredient for the ingredients list, with whether any drug containing it has enhanced
 * content (shown as a label beside the name).
 */
public class UsDrugWithEnhanced {

  public String drugName;

  public boolean isEnhanced;

  public UsDrugWithEnhanced(String drugName, boolean isEnhanced) {
    this.drugName = drugName;
    this.isEnhanced = isEnhanced;
  }

  public String getDrugName() {
    return drugName;
  }

  public boolean isEnhanced() {
    return isEnhanced;
  }
}
