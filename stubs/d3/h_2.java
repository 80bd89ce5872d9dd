// Stand-in for a measurement component base holding its runtime (play-services-measurement-impl, obfuscated)
package d3;

public class h_2 {
    public Object t;
}
