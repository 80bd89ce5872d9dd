// Stand-in for the measurement app identity component (play-services-measurement-impl, obfuscated)
package measurement;

public class AppIdentity extends component.BaseComponent {
    public final long sdkVersion;
    public final long dynamiteVersion;
    public String packageName;
    public String installerPackage;
    public String versionName;
    public int versionCode;
    public String appName;
    public long installTime;
    public String googleAppId;
    public java.util.List safelistedEvents;
    public int instantApp;
    public String cachedId;

    public AppIdentity(MeasurementRuntime runtime, long sdkVersion, long dynamiteVersion) {
        super(runtime);
        this.sdkVersion = sdkVersion;
        this.dynamiteVersion = dynamiteVersion;
    }

    public String getDebugPackage() {
        return packageName;
    }

    public String getGmpAppId() {
        return googleAppId;
    }

    public String appId() {
        return packageName;
    }

    public void invalidate() {
    }
}
