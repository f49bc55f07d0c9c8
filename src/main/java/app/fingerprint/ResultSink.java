/*
 * Callback contract keyed by an object: a plain accept, or a dispatch that takes extra arguments.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function2;

public interface ResultSink {
    void accept(Object key);

    void dispatch(Object key, Function2<Object, Object, Object> content, N.m_2 host, int flags);
}
