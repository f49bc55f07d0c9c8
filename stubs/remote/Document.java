// Stands in for a parsed document.
package remote;

public class Document {
    public final Object body;

    public Document(Object body) {
        this.body = body;
    }
}
