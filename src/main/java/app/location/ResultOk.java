/*
 * The successful core.Result variant, carrying one value of any type.
 */
package app.location;

public final class ResultOk extends core.Result {
    public final Object value;

    public ResultOk(Object value) {
        this.value = value;
    }
}
