// Stand-in for a Kotlin function type under its shrunk name
package cb;

public interface p_2 {
}
