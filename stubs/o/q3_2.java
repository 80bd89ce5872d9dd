// Stand-in for Glide's EngineFactory fields holder under the name the code uses
package o;

public class q3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
