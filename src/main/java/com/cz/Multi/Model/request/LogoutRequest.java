package com.cz.Multi.Model.request;

/**
 * The same {mac_address, app_name} body as CustomBaseUrlRequest.
 */
public class LogoutRequest extends CustomBaseUrlRequest {

    public LogoutRequest(String mac_address, String app_name) {
        super(mac_address, app_name);
    }

}
