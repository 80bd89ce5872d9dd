// Stands in for a holder class (kotlinx AtomicInt of DataStore's SimpleActor) keeping its value in t.
package g3;

public class c_2 {
    public Object t;
}
