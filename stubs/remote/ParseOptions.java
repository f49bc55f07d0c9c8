// Stands in for the document parser's options.
package remote;

public class ParseOptions {
}
