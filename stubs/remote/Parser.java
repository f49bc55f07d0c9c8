// Stands in for the document parser.
package remote;

public interface Parser {
    Attempt parse(byte[] bytes, ParseOptions options);
}
