// Stand-in for ConstraintLayout's ConstraintAttribute.parse (CustomAttribute/CustomMethod elements)
package constraint;

public class CustomAttributeReader {
    public static void read(android.content.Context context, org.xmlpull.v1.XmlPullParser parser, java.util.HashMap attributes) {
    }
}
