// Stand-in for the SDK's signal info.
package h2;

public class w_2 {
    public final String name;
    public final e2.b_2 since;
    public final e2.b_2 until;
    public final j2.a_2 stability;

    public w_2(String name, e2.b_2 since, e2.b_2 until, j2.a_2 stability) {
        this.name = name;
        this.since = since;
        this.until = until;
        this.stability = stability;
    }

    public w_2 a() {
        return this;
    }

    public w_2 p() {
        return this;
    }
}
