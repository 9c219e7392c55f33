/*
 * Turns a model into FileData by casting it to File, ignoring width, height and options; b accepts
 * every model, so a non-File model fails in a.
 */
package app.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import x.i_2;
import x.k_2;

import z.w_2;

public final class FileLoaderFactory implements k_2{
    @Override
    public final w_2 a(@NonNull Object model, int width, int height, @NonNull i_2 options) throws IOException {
        return new FileData((File)model);
    }

    @Override
    public final boolean b(@NonNull Object model, @NonNull i_2 options) throws IOException {
        return true;
    }
}
