// Stand-in for the measurement screen record (play-services-measurement-impl, obfuscated)
package measurement;

public class ScreenInfo {
    public long id;
    public String name;
    public String className;
}
