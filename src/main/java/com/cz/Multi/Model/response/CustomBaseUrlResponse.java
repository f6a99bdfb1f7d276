/*
 * Gson-parsed reply of getDynamicBaseURL; base_url holds the returned URL, and missing keys stay
 * null.
 */
package com.cz.Multi.Model.response;

public class CustomBaseUrlResponse {

    public String status;
    public String message;
    public String base_url;

}
