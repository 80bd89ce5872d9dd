// Stand-in for androidx.datastore's DataStore under the name the code uses
package c1;

public interface g_2 {
    kotlinx.coroutines.flow.Flow i();

    Object j(cb.p_2 action, b2.c_2 continuation);
}
