// Stand-in for Play services Tasks' OnSuccessListener under its shrunk name
package n5;

public interface e_2 {
    void onSuccess(Object result);
}
