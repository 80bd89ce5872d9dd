// Stand-in for androidx.profileinstaller's DiagnosticsCallback under the name the code uses
package l4;

public interface a_2 {
    void f(int result, Object data);
}
