// Stand-in for androidx.core's MenuHostHelper entry (a MenuProvider holder) under its shrunk name
package n1;

public class y_2 {
    public Provider a;

    public static class Provider {
        public boolean o() {
            return false;
        }

        public void s() {
        }
    }
}
