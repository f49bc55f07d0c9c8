/*
 * Stores byte arrays as one file per key under dir and reads them back as an Outcome. A read gives
 * Success with the bytes, or Failure with a StorageErrors value.
 */
package app.location;

import app.store.StorageErrors;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Keeps one file per key in a directory.
 */
public final class FileCache {
    public final File dir;

    public FileCache(File dir) {
        this.dir = dir;
    }

    public Outcome read(String key) {
        File file = new File(dir, key);
        // A missing path and a directory with that name both give NOT_FOUND; I/O errors while
        // reading give FAILED.
        if (!file.isFile()) {
            return new Failure(StorageErrors.NOT_FOUND);
        }
        try {
            return new Success(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return new Failure(StorageErrors.FAILED);
        }
    }

    public void write(byte[] data, String key) {
        try {
            // The result of mkdirs is ignored; a directory that cannot be made shows up as an
            // IOException from the write.
            dir.mkdirs();
            // Data goes to key.tmp first and is then moved over the target, replacing any file
            // already there.
            File tmp = new File(dir, key + ".tmp");
            Files.write(tmp.toPath(), data);
            Files.move(tmp.toPath(), new File(dir, key).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Write failures are rethrown unchecked, whereas read reports its failures as a
            // Failure.
            throw new UncheckedIOException(e);
        }
    }
}
