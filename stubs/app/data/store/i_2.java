// Stand-in for a Glide Pools holder under the name the code uses
package app.data.store;

public class i_2 {
}
