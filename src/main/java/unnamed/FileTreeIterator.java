/*
 * Lazily walks a directory tree one file at a time through a four-state machine. hasNext does the
 * work: it runs the walk only in NotReady, caches the found file in nextValue and sets Ready, or
 * sets Done when the stack is empty. next consumes the cached file and resets to NotReady, so the
 * following hasNext advances the walk. The cast inside hasNext means the class only works when the
 * object is a FileTreeWalker.WalkIterator.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class FileTreeIterator<T> implements Iterator<T>, MappedMarker {
    public T nextValue;
    /**
     * Starts NotReady so the first hasNext call runs the walk.
     */
    public LoadState state = LoadState.NotReady;

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to NotReady makes the next hasNext search again instead of returning the same
        // file.
        state = LoadState.NotReady;
        return nextValue;
    }

    @Override
    public boolean hasNext() {
        // Failed is left in place when an earlier walk threw midway, so any later call is rejected
        // rather than continuing from a broken stack.
        if (!(state != LoadState.Failed)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        switch (state) {
            case Done:
                return false;
            case Ready:
                return true;
            default:
                // Set before walking so that an exception inside step or directoryState leaves the
                // iterator in Failed.
                state = LoadState.Failed;
                // Walk the directory stack until a file to yield is found or the stack is exhausted.
                FileTreeWalker.WalkIterator walkIterator = (FileTreeWalker.WalkIterator) this;
                File file;
                while (true) {
                    WalkState walkState = walkIterator.stack.peek();
                    if (walkState == null) {
                        file = null;
                        break;
                    }
                    file = walkState.step();
                    if (file == null) {
                        walkIterator.stack.pop();
                        continue;
                    }
                    // A file is returned without descending when it is its state's root, is not a
                    // directory, or the stack is already maxDepth deep; with maxDepth 1 and only
                    // the root state stacked, a subdirectory is returned but not entered because 1
                    // >= 1.
                    if (Equality.areEqual(file, walkState.root) || !file.isDirectory() || walkIterator.stack.size() >= walkIterator.this$0.maxDepth) {
                        break;
                    }
                    // Otherwise the directory gets its own state on top of the stack, and the loop
                    // continues inside it.
                    walkIterator.stack.push(walkIterator.directoryState(file));
                }
                if (file != null) {
                    walkIterator.nextValue = file;
                    walkIterator.state = LoadState.Ready;
                } else {
                    walkIterator.state = LoadState.Done;
                }
                // The walk above writes through walkIterator, which is this same object, so state
                // here reflects its result.
                return state == LoadState.Ready;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
