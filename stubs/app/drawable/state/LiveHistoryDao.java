// Stands in for Material's ShapeAppearanceModel as R8 named it (a drawable state's shape).
package app.drawable.state;

public class LiveHistoryDao {
}
