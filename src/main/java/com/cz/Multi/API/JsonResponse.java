/*
 * Gson binds these public fields by name to the create-user response JSON.
 */
package com.cz.Multi.API;

import com.cz.Multi.Model.MDLogin;

public class JsonResponse {

    public String status;
    public int code;
    public int is_allowed;
    public MDLogin data;
    public String message;
    public int remaining_days;

}
