// Stand-in for androidx.core's MenuHostHelper entry (a MenuProvider holder) under the name the code uses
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
