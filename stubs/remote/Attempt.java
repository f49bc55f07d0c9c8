// Stands in for the outcome of one step of the fetch job.
package remote;

public abstract class Attempt {
}
