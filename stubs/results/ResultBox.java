// Stands in for a boxed service result.
package results;

public class ResultBox extends g3.h_2 {
    public ResultBox(Object result) {
        super(result);
    }
}
