package filewalk;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Visits a walk's files bottom-up: every folder's children come before the folder, and the root
 * comes last, so deleting each visited file in turn empties the tree. A folder is listed when it is
 * first reached.
 */
public final class FileWalkIterator implements Iterator<Object> {
    private final Deque<File> pending = new ArrayDeque<>();
    private final Deque<File> expanded = new ArrayDeque<>();

    public FileWalkIterator(FileWalk walk) {
        pending.push(walk.root);
    }

    @Override
    public boolean hasNext() {
        return !pending.isEmpty();
    }

    @Override
    public Object next() {
        if (pending.isEmpty()) {
            throw new NoSuchElementException();
        }
        while (true) {
            File top = pending.peek();
            File[] children = top.isDirectory() && expanded.peek() != top ? top.listFiles() : null;
            if (children == null || children.length == 0) {
                pending.pop();
                if (expanded.peek() == top) {
                    expanded.pop();
                }
                return top;
            }
            expanded.push(top);
            for (File child : children) {
                pending.push(child);
            }
        }
    }
}
