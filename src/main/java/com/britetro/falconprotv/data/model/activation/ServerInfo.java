package com.britetro.falconprotv.data.model.activation;

import a8.a_2;
import a8.c_2;

/**
 * POJO class for Server Info from Activation Response
 */
public class ServerInfo {

    @a_2
    @c_2("server_protocol")
    public String serverProtocol;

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
    @c_2("timezone")
    public String timezone;

    @a_2
    @c_2("timestamp_now")
    public Integer timestampNow;

    @a_2
    @c_2("time_now")
    public String timeNow;

    // Constructor
    public ServerInfo() {}

    public ServerInfo(String serverProtocol, String url, String port, String httpsPort,
                      String timezone, Integer timestampNow, String timeNow) {
        this.serverProtocol = serverProtocol;
        this.url = url;
        this.port = port;
        this.httpsPort = httpsPort;
        this.timezone = timezone;
        this.timestampNow = timestampNow;
        this.timeNow = timeNow;
    }

    // Getters and Setters
    public String getHttpsPort() {
        return httpsPort;
    }

    public String getPort() {
        return port;
    }

    public String getServerProtocol() {
        return serverProtocol;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public Integer getTimestampNow() {
        return timestampNow;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUrl() {
        return url;
    }

    public void setHttpsPort(String httpsPort) {
        this.httpsPort = httpsPort;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setServerProtocol(String serverProtocol) {
        this.serverProtocol = serverProtocol;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

    public void setTimestampNow(Integer timestampNow) {
        this.timestampNow = timestampNow;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
