/*
 * Event wrapping a Control that is exposed as its source, with equality and hashing based only on
 * that control.
 */
package unnamed;

public final class ShowEvent3 extends SourceProvider {
    public final Control control;

    public ShowEvent3(Control control) {
        this.control = control;
    }

    @Override
    public final Control getSource() {
        return this.control;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null control equals only another ShowEvent3 whose control is also null, through
            // areEqual.
            return (obj instanceof ShowEvent3) && Preconditions.areEqual(this.control, ((ShowEvent3) obj).control);
        } else {
            return true;
        }
    }

    public final int hashCode() {
        Control control = this.control;
        // A null control hashes to 0.
        return control != null ? control.hashCode() : 0;
    }

    public final String toString() {
        return TextUtils2.newBuilder("Show(control=").append(this.control).append(")").toString();
    }
}
