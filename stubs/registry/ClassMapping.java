// Stand-in for a Glide registry entry mapping a source class to a target class
package registry;

public class ClassMapping {
    public Class fromClass;
    public Class toClass;
}
