package com.melrorix.vo;

/**
 * One row of the Parse "Country" class as the signup flow shows it: name, object id, flag image,
 * country code, and whether HCP validation, hospital selection and enhanced content are offered
 * there. The s-prefixed fields are public as well as reachable through their getters and setters.
 */
public class Country {
    public String sCountryName;
    public String sObjectId;
    public String sCountryImage;
    /**
     * A boolean despite its s prefix. Its getter is issCountryHCPSupported, with a doubled s.
     */
    private boolean sCountryHCPSupported;
    private boolean isHospitalSelectionAllowed;
    private String countryCode;
    /**
     * A Boolean object, so it is null when never set.
     */
    private Boolean showEnhancedContent;

    public String getsCountryName() {
        return sCountryName;
    }

    public void setsCountryName(String sCountryName) {
        this.sCountryName = sCountryName;
    }

    public String getsObjectId() {
        return sObjectId;
    }

    public void setsObjectId(String sObjectId) {
        this.sObjectId = sObjectId;
    }

    public String getsCountryImage() {
        return sCountryImage;
    }

    public void setsCountryImage(String sCountryImage) {
        this.sCountryImage = sCountryImage;
    }

    public boolean issCountryHCPSupported() {
        return sCountryHCPSupported;
    }

    public void setsCountryHCPSupported(boolean sCountryHCPSupported) {
        this.sCountryHCPSupported = sCountryHCPSupported;
    }

    public boolean isHospitalSelectionAllowed() {
        return isHospitalSelectionAllowed;
    }

    public void setHospitalSelectionAllowed(boolean hospitalSelectionAllowed) {
        isHospitalSelectionAllowed = hospitalSelectionAllowed;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Boolean getShowEnhancedContent() {
        return showEnhancedContent;
    }

    public void setShowEnhancedContent(Boolean showEnhancedContent) {
        this.showEnhancedContent = showEnhancedContent;
    }
}
