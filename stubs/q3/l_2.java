// Stand-in for Glide's EngineJobListener under the name the code uses
package q3;

public class l_2 {
}
