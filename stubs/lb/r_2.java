// Stand-in for Room's TransactionElement under its shrunk name
package lb;

public interface r_2 extends sa.f_2 {
}
