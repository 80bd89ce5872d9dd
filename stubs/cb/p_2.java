// Stand-in for a Kotlin function type under the name the code uses
package cb;

public interface p_2 {
}
