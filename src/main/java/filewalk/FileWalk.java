package filewalk;

import java.io.File;

/**
 * A walk over a file tree starting at root.
 */
public final class FileWalk {
    public final File root;

    public FileWalk(File root) {
        this.root = root;
    }
}
