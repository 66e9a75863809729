package unnamed;

import java.io.IOException;

public class WriteOperation extends wg7 {
    public final boolean flushing;
    public final int length;
    public final int offset;
    public final bj7 target;

    public WriteOperation(bj7 target, String name, Object[] args, int offset, int length) {
        super(name, args);
        this.target = target;
        this.flushing = true;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void a() {
        try {
            this.target.a(this.flushing, this.offset, this.length);
        } catch (IOException e) {
        }
    }
}
