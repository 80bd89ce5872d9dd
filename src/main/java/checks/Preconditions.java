package checks;

/** The null check the injection code runs (Dagger's Preconditions). */
public final class Preconditions {

    private Preconditions() {
    }

    public static Object checkNotNull(Object reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArg));
        }
        return reference;
    }
}
