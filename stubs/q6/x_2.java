// Stand-in for Guava's CommonPattern under the name the code uses
package q6;

public class x_2 {
}
