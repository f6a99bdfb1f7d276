/*
 * Body that Gson serializes as {"mac_address":…,"app_name":…} for getDynamicBaseURL, getThemes
 * and, through LogoutRequest, logoutUser.
 */
package com.cz.Multi.Model.request;

public class CustomBaseUrlRequest {

    public String mac_address;
    public String app_name;

    public CustomBaseUrlRequest(String mac_address, String app_name) {
        this.mac_address = mac_address;
        this.app_name = app_name;
    }

}
