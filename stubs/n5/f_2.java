// Stand-in for Play services Tasks' OnFailureListener under its shrunk name
package n5;

public interface f_2 {
    void onFailure(Exception e);
}
