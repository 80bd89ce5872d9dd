// Stand-in for Guava's CommonPattern under its shrunk name
package q6;

public class x_2 {
}
