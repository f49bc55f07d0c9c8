// Stand-in for the Err result of the parsers.
package core;

public final class ResultFailure extends Result {
    public final Throwable error;

    public ResultFailure(Throwable error) {
        this.error = error;
    }
}
