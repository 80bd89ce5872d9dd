/*
 * Gson target for an authentication reply with two nested objects, one for user details and one
 * for server details. Most values arrive as strings, even counts and dates, so callers parse them
 * as needed. isActive turns the auth code and the status into a single yes/no answer.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XtreamAuthResponse {
    @Expose
    @SerializedName("user_info")
    public UserInfo userInfo;

    @Expose
    @SerializedName("server_info")
    public ServerInfo serverInfo;

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {

        @Expose
        @SerializedName("username")
        public String username;

        @Expose
        @SerializedName("password")
        public String password;

        @Expose
        @SerializedName("message")
        public String message;

        /**
         * Defaults to 0 when the key is absent, which isActive treats as not authorized.
         */
        @Expose
        @SerializedName("auth")
        public int auth;

        @Expose
        @SerializedName("status")
        public String status;

        @Expose
        @SerializedName("exp_date")
        public String expDate;

        @Expose
        @SerializedName("is_trial")
        public String isTrial;

        @Expose
        @SerializedName("active_cons")
        public String activeCons;

        @Expose
        @SerializedName("created_at")
        public String createdAt;

        @Expose
        @SerializedName("max_connections")
        public String maxConnections;

        @Expose
        @SerializedName("allowed_output_formats")
        public List<String> allowedOutputFormats;

        /**
         * True only when auth is exactly 1 and status equals "Active", ignoring case. Auth 1 with
         * "active" gives true; auth 1 with "Expired" or a null status gives false; auth 0 gives
         * false. Calling equalsIgnoreCase on the literal keeps a null status from throwing.
         */
        public boolean isActive() {
            return auth == 1 && "Active".equalsIgnoreCase(status);
        }
    }

    public static class ServerInfo {
        @Expose
        @SerializedName("url")
        public String url;

        @Expose
        @SerializedName("port")
        public String port;

        @Expose
        @SerializedName("https_port")
        public String httpsPort;

        @Expose
        @SerializedName("server_protocol")
        public String serverProtocol;

        @Expose
        @SerializedName("rtmp_port")
        public String rtmpPort;

        /**
         * A long, so it holds values beyond the int range; when the key is missing it stays 0.
         */
        @Expose
        @SerializedName("timestamp_now")
        public long timestampNow;

        @Expose
        @SerializedName("time_now")
        public String timeNow;

        @Expose
        @SerializedName("timezone")
        public String timezone;
    }
}
