// Stands in for the desugar runtime's Function default methods (desugar_jdk_libs).
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {
    public static Function $default$compose(Function self, Function before) {
        return value -> self.apply(before.apply(value));
    }

    public static Function $default$andThen(Function self, Function after) {
        return value -> after.apply(self.apply(value));
    }
}
