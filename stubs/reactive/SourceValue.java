// Stand-in for an unidentified library's source value
package reactive;

public class SourceValue {
}
