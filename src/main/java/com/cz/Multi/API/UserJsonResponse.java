/*
 * Models the macPlaylist response: Gson fills five playlist lists plus a success flag and message
 * from their JSON keys, and the accessors expose them without copying, so a caller that changes a
 * returned list changes this object's list.
 */
package com.cz.Multi.API;

import com.cz.Multi.Model.MDUserData;
import com.cz.Multi.Model.response.AllowPlaylistDetail;
import com.cz.Multi.Model.response.ReSellerPlaylistDetail;
import com.cz.Multi.Model.response.UserAddedPlay;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserJsonResponse {

    /**
     * Lists start as null and Gson leaves them null when a key is missing, so callers must
     * null-check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<DataResponse> data = null;
    @SerializedName("admin_allow_url")
    @Expose
    private List<MDUserData> adminAllowUrl = null;
    @SerializedName("userAdded_playlist")
    @Expose
    private List<UserAddedPlay> userAddedPlaylist = null;
    @SerializedName("allow_playlist_details")
    @Expose
    private List<AllowPlaylistDetail> allowPlaylistDetails = null;
    /**
     * The Java name and JSON key both keep the server's resaller spelling; renaming the
     * SerializedName value would stop this list from being filled.
     */
    @SerializedName("resaller_added_playlist")
    @Expose
    private List<ReSellerPlaylistDetail> resaller_added_playlist = null;
    /**
     * Boxed Boolean, so a missing success key gives null and an unboxing test such as if
     * (getSuccess()) then throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Setters replace the list reference; they do not merge with the parsed contents.
     */
    public void setData(List<DataResponse> data) {
        this.data = data;
    }

    public List<UserAddedPlay> getUserAddedPlaylist() {
        return userAddedPlaylist;
    }

    public void setUserAddedPlaylist(List<UserAddedPlay> userAddedPlaylist) {
        this.userAddedPlaylist = userAddedPlaylist;
    }

    public List<AllowPlaylistDetail> getAllowPlaylistDetails() {
        return allowPlaylistDetails;
    }

    public void setAllowPlaylistDetails(List<AllowPlaylistDetail> allowPlaylistDetails) {
        this.allowPlaylistDetails = allowPlaylistDetails;
    }

    public List<ReSellerPlaylistDetail> getResaller_added_playlist() {
        return resaller_added_playlist;
    }

    public void setResaller_added_playlist(List<ReSellerPlaylistDetail> resaller_added_playlist) {
        this.resaller_added_playlist = resaller_added_playlist;
    }

    public List<DataResponse> getData() {
        return data;
    }


    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<MDUserData> getAdminAllowUrl() {
        return adminAllowUrl;
    }

    public void setAdminAllowUrl(List<MDUserData> adminAllowUrl) {
        this.adminAllowUrl = adminAllowUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
