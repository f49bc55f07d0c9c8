// Stand-in for kotlin.NoWhenBranchMatchedException.
package errors;

public class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedCaseException() {
    }
}
