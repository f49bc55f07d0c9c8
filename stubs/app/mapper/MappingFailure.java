// Stand-in for app.mapper.MappingFailure: a checked mapping problem.
package app.mapper;

public final class MappingFailure extends Exception {
    public MappingFailure(String msg) {
        super(msg);
    }
}
