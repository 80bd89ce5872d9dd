// Stands in for RxJava's Function (the mapper of SingleMap) as R8 renamed it.
package mapping;

public interface Mapper {
    Object map(Object value) throws Exception;
}
