/*
 * Stand-in for the InMobi SDK's IMAdRequest, which no registry serves. Only the members the rentavik SDK
 * calls; no ad is ever served: every load ends in a NO_FILL failure.
 */
package com.inmobi.androidsdk;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * In this stub the setters only record each value in the targeting map under a fixed key; the stub
 * loadNewAd methods ignore the request, so these values never reach an ad server.
 */
public class IMAdRequest {

    public enum ErrorCode { INVALID_REQUEST, AD_CLICK_IN_PROGRESS, AD_FETCH_IN_PROGRESS, NETWORK_ERROR, INTERNAL_ERROR, NO_FILL }

    public enum EducationType { Edu_None, Edu_HighSchool, Edu_SomeCollege, Edu_InCollege, Edu_BachelorsDegree, Edu_MastersDegree, Edu_DoctoralDegree, Edu_Other }

    public enum EthnicityType { Eth_None, Eth_Mixed, Eth_Asian, Eth_Black, Eth_Hispanic, Eth_NativeAmerican, Eth_White, Eth_Other }

    public enum GenderType { NONE, MALE, FEMALE }

    public enum IMIDType { ID_LOGIN, ID_SESSION }

    /** The targeting values set on this request, by name. */
    private final Map<String, Object> mTargeting = new HashMap<String, Object>();

    public Map<String, Object> getTargeting() {
        return mTargeting;
    }

    public void setAge(final int age) { mTargeting.put("age", age); }

    public void setAreaCode(final String areaCode) { mTargeting.put("areaCode", areaCode); }

    public void setLocationWithCityStateCountry(final String city, final String state, final String country) {
        mTargeting.put("location", city + "-" + state + "-" + country);
    }

    public void setDateOfBirth(final Calendar dateOfBirth) { mTargeting.put("dateOfBirth", dateOfBirth); }

    public void setEducation(final EducationType education) { mTargeting.put("education", education); }

    public void setEthnicity(final EthnicityType ethnicity) { mTargeting.put("ethnicity", ethnicity); }

    public void addIDType(final IMIDType type, final String value) { mTargeting.put(String.valueOf(type), value); }

    public void setGender(final GenderType gender) { mTargeting.put("gender", gender); }

    public void setIncome(final int income) { mTargeting.put("income", income); }

    public void setInterests(final String interests) { mTargeting.put("interests", interests); }

    public void setKeywords(final String keywords) { mTargeting.put("keywords", keywords); }

    public void setPostalCode(final String postalCode) { mTargeting.put("postalCode", postalCode); }

    public void setSearchString(final String searchString) { mTargeting.put("searchString", searchString); }

    public void setLocationInquiryAllowed(final boolean allowed) { mTargeting.put("locationInquiryAllowed", allowed); }

    public void setTestMode(final boolean testMode) { mTargeting.put("testMode", testMode); }
}
