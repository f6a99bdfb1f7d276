/*
 * Gson-parsed reply of getThemes; keys missing from the JSON stay null.
 */
package com.cz.Multi.Model;

public class ThemeResponse {

    public String status;
    public String message;
    public String theme;

}
