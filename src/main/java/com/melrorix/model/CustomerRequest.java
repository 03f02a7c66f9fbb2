package com.melrorix.model;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the customer API (POST customer): the signed-up user's names, ids, validation
 * codes and place, under the same keys the form-encoded variant of the call uses.
 */
public class CustomerRequest {
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("username")
    private String username;
    @SerializedName("user_object_id")
    private String userObjectId;
    @SerializedName("hcp_validation_code")
    private String hcpValidationCode;
    @SerializedName("access_code")
    private String accessCode;
    @SerializedName("profession")
    private String profession;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;
    /** The date the user chose to skip clinician validation until, or empty. */
    @SerializedName("skip_validation_data")
    private String skipValidationData;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserObjectId() {
        return userObjectId;
    }

    public void setUserObjectId(String userObjectId) {
        this.userObjectId = userObjectId;
    }

    public String getHcpValidationCode() {
        return hcpValidationCode;
    }

    public void setHcpValidationCode(String hcpValidationCode) {
        this.hcpValidationCode = hcpValidationCode;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSkipValidationData() {
        return skipValidationData;
    }

    public void setSkipValidationData(String skipValidationData) {
        this.skipValidationData = skipValidationData;
    }
}
