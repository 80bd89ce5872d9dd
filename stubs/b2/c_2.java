// Stand-in for androidx.datastore-preferences' update block under the name the code uses
package b2;

public class c_2 implements cb.p_2 {
    public c_2(cb.p_2 action, Object continuation) {
    }
}
