/*
 * Gson-parsed reply of logoutUser, holding only its status and message.
 */
package com.cz.Multi.Model.response;

public class LogoutResponse {

    public String status;
    public String message;

}
