package unnamed;

import java.util.List;

/** The field accessor for lists of any kind; it works through {@link ListFieldSchemaFull}. */
public final class MemoryFieldAccessor extends FieldAccessor {
    private final ListFieldSchemaFull schema = new ListFieldSchemaFull();

    @Override
    public <L> List<L> readList(Object obj, long offset) {
        return schema.mutableListAt(obj, offset);
    }

    @Override
    public <L> void putValue(Object obj, Object obj2, long offset) {
        schema.mergeListsAt(obj, obj2, offset);
    }

    @Override
    public void makeImmutable(Object obj, long offset) {
        schema.makeImmutableListAt(obj, offset);
    }
}
