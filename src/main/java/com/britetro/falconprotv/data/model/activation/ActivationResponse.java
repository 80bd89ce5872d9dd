/*
 * Gson target for an activation reply: a numeric status, message texts, and account and endpoint
 * details such as credentials, host, player and EPG API addresses, timezone and token. Every field
 * is public and also has a getter and a setter, so callers may read it either way.
 */
package com.britetro.falconprotv.data.model.activation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO class for Activation Response API
 * Maps the JSON response from activation API endpoint
 */
public class ActivationResponse {

    /**
     * A boxed Integer, so it is null when the key is absent; unboxing it, as in status == 1, then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * osdMsg and osdMsgGlobal come from separate keys, and this class neither merges nor chooses
     * between them.
     */
    @Expose
    @SerializedName("osd_msg")
    public String osdMsg;

    @Expose
    @SerializedName("osd_msg_global")
    public String osdMsgGlobal;

    /**
     * Kept as text; no date parsing happens here.
     */
    @Expose
    @SerializedName("expire")
    public String expire;

    @Expose
    @SerializedName("user_agent")
    public String userAgent;

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("password")
    public String password;

    /**
     * host is held apart from the two API fields, and this class builds no URL from them.
     */
    @Expose
    @SerializedName("host")
    public String host;

    /**
     * player_api and epg_api are read as plain strings and are not validated here.
     */
    @Expose
    @SerializedName("player_api")
    public String playerApi;

    @Expose
    @SerializedName("epg_api")
    public String epgApi;

    @Expose
    @SerializedName("timezone")
    public String timezone;

    /**
     * Stored as returned; nothing in this class checks its format or expiry.
     */
    @Expose
    @SerializedName("token")
    public String token;


    // Constructor
    public ActivationResponse() {}

    /**
     * Takes thirteen arguments in field order, twelve of them Strings, so a misplaced argument
     * compiles without error and only shows up as a wrong value.
     */
    public ActivationResponse(Integer status, String message, String osdMsg, String osdMsgGlobal,
                              String expire, String userAgent, String username, String password,
                              String host, String playerApi, String epgApi, String timezone, String token) {
        this.status = status;
        this.message = message;
        this.osdMsg = osdMsg;
        this.osdMsgGlobal = osdMsgGlobal;
        this.expire = expire;
        this.userAgent = userAgent;
        this.username = username;
        this.password = password;
        this.host = host;
        this.playerApi = playerApi;
        this.epgApi = epgApi;
        this.timezone = timezone;
        this.token = token;
    }

    // Getters and Setters
    public String getEpgApi() {
        return epgApi;
    }

    public String getExpire() {
        return expire;
    }

    public String getHost() {
        return host;
    }

    public String getMessage() {
        return message;
    }

    public String getOsdMsg() {
        return osdMsg;
    }

    public String getOsdMsgGlobal() {
        return osdMsgGlobal;
    }

    public String getPassword() {
        return password;
    }

    public String getPlayerApi() {
        return playerApi;
    }

    /**
     * Returns the boxed value unchanged, so a null passes straight through to the caller.
     */
    public Integer getStatus() {
        return status;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getToken() {
        return token;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUsername() {
        return username;
    }

    public void setEpgApi(String epgApi) {
        this.epgApi = epgApi;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOsdMsg(String osdMsg) {
        this.osdMsg = osdMsg;
    }

    public void setOsdMsgGlobal(String osdMsgGlobal) {
        this.osdMsgGlobal = osdMsgGlobal;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlayerApi(String playerApi) {
        this.playerApi = playerApi;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
