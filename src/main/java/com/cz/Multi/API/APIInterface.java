/*
 * Declares the Retrofit endpoints the app calls: JSON-body POSTs for device registration, custom
 * base URL lookup and logout, and form-encoded POSTs for the playlist list and user creation; each
 * method returns an unexecuted Call that the caller runs with execute or enqueue.
 */
package com.cz.Multi.API;

import com.cz.Multi.Model.ThemeResponse;
import com.cz.Multi.Model.request.CustomBaseUrlRequest;
import com.cz.Multi.Model.request.LogoutRequest;
import com.cz.Multi.Model.response.CustomBaseUrlResponse;
import com.cz.Multi.Model.response.LogoutResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {

    @POST("api/device-reg")
    Call<ThemeResponse> getThemes(@Body CustomBaseUrlRequest customBaseUrlRequest);

    @POST("api/custom_url")
    Call<CustomBaseUrlResponse> getDynamicBaseURL(@Body CustomBaseUrlRequest customBaseUrlRequest);


    /**
     * Form-encoded, so mac and app_name travel as key=value body pairs, not JSON.
     */
    @FormUrlEncoded
    @POST("macPlaylist")
    Call<UserJsonResponse> userList(@Field("mac") String mac, @Field("app_name") String app_name);

    @FormUrlEncoded
    @POST("api/create-new-user")
    Call<JsonResponse> addID(@Field("mac_address") String Mac, @Field("device") String Device, @Field("app_name") String App);

    @POST("api/logout")
    Call<LogoutResponse> logoutUser(@Body LogoutRequest logoutRequest);

}
