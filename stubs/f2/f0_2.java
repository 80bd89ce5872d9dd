// Stands in for Room's TransactionElement under the name the code uses (t is its CoroutineContext key).
package f2;

public class f0_2 {
    public static final kotlin.coroutines.CoroutineContext.Key t = new kotlin.coroutines.CoroutineContext.Key() { };
}
