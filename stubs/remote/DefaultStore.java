// Stands in for the default store of fetched documents, one file-cache entry per id.
package remote;

import app.location.FileCache;

public class DefaultStore implements Store {
    public final FileCache cache;

    public DefaultStore(FileCache cache) {
        this.cache = cache;
    }

    public void save(byte[] data, String id) {
        cache.write(data, id);
    }
}
