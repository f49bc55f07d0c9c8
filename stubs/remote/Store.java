// Stands in for the store of fetched documents.
package remote;

public interface Store {
}
