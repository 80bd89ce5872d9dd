// Stand-in for Kotlin's CoroutineContext.Element under its shrunk name
package sa;

public interface f_2 {
}
