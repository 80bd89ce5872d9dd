// Stand-in for Glide's Resource under its shrunk name
package q3;

public interface z_2 {
    Object get();
}
