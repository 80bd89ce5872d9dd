/*
 * Gson target for the server details in an activation reply: protocol, address, two ports,
 * timezone, and the current server time as both a number and text. The no-argument constructor
 * builds an empty object for setters to fill, while the seven-argument one sets every field at
 * once, in field order. It shares its name with XtreamAuthResponse.ServerInfo, so code that uses
 * both must qualify one of them.
 */
package com.britetro.falconprotv.data.model.activation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO class for Server Info from Activation Response
 */
public class ServerInfo {

    @Expose
    @SerializedName("server_protocol")
    public String serverProtocol;

    @Expose
    @SerializedName("url")
    public String url;

    /**
     * Ports are Strings, so a caller that needs a number must parse them, handling an empty or
     * absent value before calling Integer.parseInt.
     */
    @Expose
    @SerializedName("port")
    public String port;

    @Expose
    @SerializedName("https_port")
    public String httpsPort;

    @Expose
    @SerializedName("timezone")
    public String timezone;

    /**
     * An Integer holds at most 2,147,483,647, and a larger JSON number makes Gson fail the parse
     * with JsonSyntaxException. XtreamAuthResponse.ServerInfo uses a long for the same key, which
     * has a wider range. The value is null when the key is missing.
     */
    @Expose
    @SerializedName("timestamp_now")
    public Integer timestampNow;

    @Expose
    @SerializedName("time_now")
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
