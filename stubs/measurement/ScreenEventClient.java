// Stand-in for the measurement service interface (play-services-measurement-impl, obfuscated)
package measurement;

public interface ScreenEventClient {
    void setCurrentScreen(long id, String name, String className, String packageName) throws android.os.RemoteException;
}
