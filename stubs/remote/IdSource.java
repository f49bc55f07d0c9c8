// Stands in for the source of the id a fetched document is saved under.
package remote;

public interface IdSource {
    String id();
}
