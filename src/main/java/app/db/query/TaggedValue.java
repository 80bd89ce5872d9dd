/*
 * Immutable holder of a text, an enabled flag and a kind. The two-argument constructor always sets
 * kind to 0. Only kind 1 gets the custom toString: text x with enabled true prints {x}true.
 */
package app.db.query;

public final class TaggedValue {
    public final String text;
    public final boolean enabled;
    public final int kind;

    public TaggedValue(boolean enabled, String text) {
        this.kind = 0;
        this.enabled = enabled;
        this.text = text;
    }

    public TaggedValue(String text, boolean enabled, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "{" + this.text + "}" + this.enabled;
            default:
                return super.toString();
        }
    }
}
