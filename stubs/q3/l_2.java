// Stand-in for Glide's EngineJobListener under its shrunk name
package q3;

public class l_2 {
}
