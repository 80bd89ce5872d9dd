// Stand-in for androidx.profileinstaller's DiagnosticsCallback under its shrunk name
package l4;

public interface a_2 {
    void f(int result, Object data);
}
