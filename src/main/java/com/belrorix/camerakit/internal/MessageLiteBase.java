package com.belrorix.camerakit.internal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoUtil;

/**
 * Base of the generated lite messages that answer the requests of {@link MessageMethod} in
 * {@link #dispatch}; the requests of the shared base are passed on as the method of the same name.
 */
public abstract class MessageLiteBase extends GeneratedMessageLite {

    public abstract Object dispatch(MessageMethod method);

    @Override
    public Object dynamicMethod(MethodToInvoke method) {
        return dispatch(MessageMethod.valueOf(method.name()));
    }

    /** An empty list of int fields; adding to it goes through a mutable copy. */
    public static ProtoUtil.IntList emptyIntList() {
        return new IntArrayList(new ArrayList<>(), false);
    }

    /** A list of int fields backed by a list of boxed values. */
    private static final class IntArrayList extends AbstractList<Integer> implements ProtoUtil.IntList {
        private final List<Integer> values;
        private final boolean mutable;

        IntArrayList(List<Integer> values, boolean mutable) {
            this.values = values;
            this.mutable = mutable;
        }

        @Override
        public Integer get(int index) {
            return values.get(index);
        }

        @Override
        public int size() {
            return values.size();
        }

        @Override
        public Integer set(int index, Integer element) {
            checkMutable();
            return values.set(index, element);
        }

        @Override
        public void add(int index, Integer element) {
            checkMutable();
            values.add(index, element);
        }

        @Override
        public Integer remove(int index) {
            checkMutable();
            return values.remove(index);
        }

        @Override
        public ProtoUtil.ProtoList<Integer> mutableCopyWithCapacity(int capacity) {
            List<Integer> copy = new ArrayList<>(Math.max(capacity, values.size()));
            copy.addAll(values);
            return new IntArrayList(copy, true);
        }

        private void checkMutable() {
            if (!mutable) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
