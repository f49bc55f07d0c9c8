// Stands in for the HTTP client's converter factory marker.
package converters;

public interface ConverterFactory {
}
