// Stand-in for the measurement service connection result (play-services-measurement-impl, obfuscated)
package connection;

public class ReturnCodeHolder {
    public int code;
}
