package unnamed;

/** The options a block encoder is started with. */
public final class BlockOptions {
}
