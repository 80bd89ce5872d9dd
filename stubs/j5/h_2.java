// Stand-in for the measurement consent-source enum (play-services-measurement-impl, obfuscated; s is its code character)
package j5;

public enum h_2 {
    UNSET('-'),
    TCF('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3');

    public final char s;

    h_2(char code) {
        this.s = code;
    }
}
