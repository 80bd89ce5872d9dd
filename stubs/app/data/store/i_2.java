// Stand-in for a Glide Pools holder under its shrunk name
package app.data.store;

public class i_2 {
}
