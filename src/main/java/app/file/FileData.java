/*
 * Wraps one File as a w_2: get returns that same file object, c returns its runtime class, and
 * recycle does nothing.
 */
package app.file;

import java.io.File;

import s0.i_2;

import z.w_2;

public final class FileData implements w_2 {
    public final Object file;

    public FileData(File file) {
        i_2.b(file);
        this.file = file;
    }


    @Override
    public final Class<File> c() {
        return (Class<File>)this.file.getClass();
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int b() {
        return 1;
    }
}
