package com.cz.Multi.Model;

/**
 * The user that addID created.
 */
public class MDLogin {

    public String mac_address;
    public String device;
    public String app_name;

}
