package app.fingerprint;

public interface ResultSink {
    void accept(Object key);

    void dispatch(Object key, r3.e_2 content, N.m_2 host, int flags);
}
