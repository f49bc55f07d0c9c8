// Stands in for the errors a file-cache read fails with.
package app.store;

public enum StorageErrors {
    NOT_FOUND,
    FAILED
}
