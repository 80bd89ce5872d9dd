package com.britetro.falconprotv.data.model;

import a8.a_2;
import a8.c_2;

import java.util.List;

public class XtreamAuthResponse {
    @a_2
    @c_2("user_info")
    public UserInfo userInfo;

    @a_2
    @c_2("server_info")
    public ServerInfo serverInfo;

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {

        @a_2
        @c_2("username")
        public String username;

        @a_2
        @c_2("password")
        public String password;

        @a_2
        @c_2("message")
        public String message;

        @a_2
        @c_2("auth")
        public int auth;

        @a_2
        @c_2("status")
        public String status;

        @a_2
        @c_2("exp_date")
        public String expDate;

        @a_2
        @c_2("is_trial")
        public String isTrial;

        @a_2
        @c_2("active_cons")
        public String activeCons;

        @a_2
        @c_2("created_at")
        public String createdAt;

        @a_2
        @c_2("max_connections")
        public String maxConnections;

        @a_2
        @c_2("allowed_output_formats")
        public List<String> allowedOutputFormats;

        public boolean isActive() {
            return auth == 1 && "Active".equalsIgnoreCase(status);
        }
    }

    public static class ServerInfo {
        @a_2
        @c_2("url")
        public String url;

        @a_2
        @c_2("port")
        public String port;

        @a_2
        @c_2("https_port")
        public String httpsPort;

        @a_2
        @c_2("server_protocol")
        public String serverProtocol;

        @a_2
        @c_2("rtmp_port")
        public String rtmpPort;

        @a_2
        @c_2("timestamp_now")
        public long timestampNow;

        @a_2
        @c_2("time_now")
        public String timeNow;

        @a_2
        @c_2("timezone")
        public String timezone;
    }
}
