// Stands in for the programme guide's schedule base as ReceiverRegistrar's focus helpers name it (library code merged there).
package guide;

public abstract class ProgramSlot {
    public final long id;

    protected ProgramSlot(long id) {
        this.id = id;
    }

    public abstract boolean isCurrent();
}
