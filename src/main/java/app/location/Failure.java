/*
 * The error side of Outcome, holding the error; toString shows it wrapped as Failure(error).
 */
package app.location;

public final class Failure<E> extends Outcome<Object, E> {
    public final E error;

    public Failure(E error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Failure(" + error + ")";
    }
}
