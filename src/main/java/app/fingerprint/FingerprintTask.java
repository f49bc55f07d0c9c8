/*
 * Packs three separate jobs into one zero-argument function, chosen by variant, with six untyped
 * slots whose meaning depends on it. Variant 0 refreshes a ValueHolder and re-registers its entry
 * when the registry or key changed. Variant 1 reads a fingerprint source from a Lazy, hashes
 * signals chosen by version and stability level, and reports the outcome to one of two callbacks.
 * Any other variant sends a request through a client taken from a held state, logs failures,
 * builds a timing report and calls the success or error callback. invoke reaches run only for
 * variants 0 and 1.
 */
package app.fingerprint;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import L2.h1_2;
import L2.k2_2;
import L2.n1_2;
import L2.q1_2;
import L2.r2_2;
import L2.t2_2;
import L2.y0_2;

import android.util.Log;

import h2.A_2;
import h2.C_2;
import h2.D_2;
import h2.E_2;
import h2.F_2;
import h2.G;
import h2.H;
import h2.I;
import h2.J_2;
import h2.K_2;
import h2.L_2;
import h2.M_2;
import h2.N_2;
import h2.O_2;
import h2.P_2;
import h2.Q_2;
import h2.S_2;
import h2.T_2;
import h2.U_2;
import h2.V_2;
import h2.W_2;
import h2.X_2;
import h2.Y_2;
import h2.Z_2;
import h2.a0_2;
import h2.b0_2;
import h2.c0_2;
import h2.d0_2;
import h2.e0_2;
import h2.f0_2;
import h2.t_2;
import h2.u_2;
import h2.v_2;
import h2.w_2;
import h2.x_2;
import h2.y_2;
import h2.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.tasks.h0_2;

import z1.i0_2;

public final class FingerprintTask extends Lambda<Object> implements Function0<Object> {

    /**
     * Selects the job and how the six slots are cast: 0 updates a holder, 1 computes a
     * fingerprint, and any other value performs the request.
     */
    public final int variant;

    /**
     * Variant 0: the ValueHolder; variant 1: an e2.c_2 whose Lazy field c yields the fingerprint
     * source; otherwise an h1_2 whose b supplies the state.
     */
    public final Object first;

    /**
     * Variant 0: the ValueSaver; variant 1: the success callback; otherwise the start time
     * subtracted from the current millisecond clock, where null makes the duration 0.
     */
    public final Object second;

    /**
     * Variant 0: the StateRegistry; variant 1: the callback that receives an empty string on
     * failure; otherwise the request parameter map.
     */
    public final Object third;

    /**
     * Variant 0: the key; variant 1: the version; otherwise the request body string.
     */
    public final Object fourth;

    /**
     * Variant 0: the value stored into the holder; variant 1: the stability level; otherwise the
     * success callback.
     */
    public final Object fifth;

    /**
     * Variant 0: the inputs array; variant 1: an I0.b_2 that must be non-null; otherwise the error
     * callback.
     */
    public final Object sixth;

    /**
     * Arity is fixed at zero, and slot types are not checked here, so a wrong type surfaces as a
     * ClassCastException only when the job runs.
     */
    public FingerprintTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        super(0);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Case 0 updates the holder, and the default branch runs the fingerprint job for every other
     * variant.
     */
    public final void run() {
        int i = this.variant;
        switch (i) {
            case 0: {
                ValueHolder holder = (ValueHolder) this.first;
                ValueSaver saver = (ValueSaver) this.second;
                StateRegistry registry = (StateRegistry) this.third;
                String key = (String) this.fourth;
                Object[] inputs = (Object[]) this.sixth;
                boolean changed = false;
                // The registry is compared by reference and the key by null-safe equality; only
                // these two comparisons can set changed.
                if (holder.registry != registry) {
                    holder.registry = registry;
                    changed = true;
                }
                if (!Intrinsics.areEqual(holder.key, key)) {
                    holder.key = key;
                    changed = true;
                }
                // Saver, value and inputs are overwritten on every run, changed or not, so
                // DeferredValue later saves the newest value with the newest saver.
                holder.saver = saver;
                holder.value = this.fifth;
                holder.inputs = inputs;
                // With no entry yet, nothing is re-registered here, even if the registry or key
                // changed.
                RegistryEntry entry = holder.entry;
                // A new registry or key requires registering the holder again
                if (entry != null && changed) {
                    entry.unregister();
                    holder.entry = null;
                    holder.register();
                }
                return;
            }
            default: {
                // Reading the Lazy may compute its value on first access; if the stored l is a
                // g3.g_2, the computation below is skipped and l goes on unchanged.
                Object result = ((g3.h_2) ((Lazy) ((e2.c_2) this.first).c).getValue()).l;
                if (!(result instanceof g3.g_2)) {
                    e2.h_2 fingerprinter = (e2.h_2) result;
                    e2.b_2 version = (e2.b_2) this.fourth;
                    j2.a_2 stabilityLevel = (j2.a_2) this.fifth;
                    I0.b_2 hasher = (I0.b_2) this.sixth;
                    // The getClass() calls act as null checks that throw NullPointerException
                    // before any work; the three checks below name whichever parameter was null.
                    fingerprinter.getClass();
                    Intrinsics.checkNotNullParameter(version, "version");
                    Intrinsics.checkNotNullParameter(stabilityLevel, "stabilityLevel");
                    Intrinsics.checkNotNullParameter(hasher, "hasher");
                    e2.b_2.m.getClass();
                    // order is negative for versions before V_5; all other versions take the
                    // signal-list path.
                    int order = version.compareTo(e2.b_2.V_5);
                    C_2 providers = fingerprinter.a;
                    Object outcome;
                    if (order < 0) {
                        // Versions before V_5 hash the four signal groups joined into one string
                        try {
                            // Each of the four groups is hashed separately, then the hashes are
                            // joined with no separator and a limit of -1, so none is cut; for
                            // example, ab, cd, ef and gh give abcdefgh, which is passed to
                            // I0.b_2.l.
                            String[] groupHashes = new String[4];
                            groupHashes[0] = e2.h_2.a(L1.p_2.P(providers, version, stabilityLevel));
                            groupHashes[1] = e2.h_2.a(L1.p_2.S(providers, version, stabilityLevel));
                            groupHashes[2] = e2.h_2.a(L1.p_2.N(providers, version, stabilityLevel));
                            groupHashes[3] = e2.h_2.a(L1.p_2.Q(providers, version, stabilityLevel));
                            outcome = I0.b_2.l(CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(groupHashes), "", "", "", -1, "...", null));
                        } catch (Throwable e) {
                            // A throw from any group, the join or I0.b_2.l is caught, so outcome
                            // comes from the catch instead of propagating.
                            outcome = e3.i_2.s(e);
                        }
                    } else {
                        providers.getClass();
                        // Pairs each w_2 signal key with a Function0 over providers; the loop
                        // below visits them in this order, so the collected signals keep it.
                        List signalList = CollectionsKt.listOf(new Pair[]{new Pair(K_2.b.a(), new z_2(providers, 2)), new Pair(L_2.b.a(), new z_2(providers, 13)), new Pair(c0_2.b.a(), new z_2(providers, 24)), new Pair(b0_2.b.a(), new A_2(providers, 5)), new Pair(M_2.b.a(), new A_2(providers, 6)), new Pair(N_2.b.a(), new A_2(providers, 7)), new Pair(V_2.b.a(), new A_2(providers, 8)), new Pair(G.b.a(), new A_2(providers, 9)), new Pair(H.b.a(), new A_2(providers, 10)), new Pair(h2.i_2.b.p(), new y_2(providers, 22)), new Pair(h2.h_2.b.p(), new y_2(providers, 23)), new Pair(h2.j_2.b.p(), new y_2(providers, 24)), new Pair(E_2.b.a(), new y_2(providers, 25)), new Pair(h2.a_2.b.p(), new y_2(providers, 26)), new Pair(h2.l_2.b.p(), new y_2(providers, 27)), new Pair(v_2.b.a(), new y_2(providers, 28)), new Pair(h2.e_2.b.p(), new y_2(providers, 29)), new Pair(T_2.b.a(), new z_2(providers, 0)), new Pair(J_2.b.a(), new z_2(providers, 1)), new Pair(h2.r_2.b.p(), new z_2(providers, 3)), new Pair(h2.k_2.b.p(), new z_2(providers, 4)), new Pair(U_2.b.a(), new z_2(providers, 5)), new Pair(h2.f.b.p(), new z_2(providers, 6)), new Pair(W_2.b.a(), new z_2(providers, 7)), new Pair(h2.c_2.b.p(), new z_2(providers, 8)), new Pair(h2.q_2.b.p(), new z_2(providers, 9)), new Pair(F_2.b.a(), new z_2(providers, 10)), new Pair(e0_2.b.a(), new z_2(providers, 11)), new Pair(f0_2.b, new z_2(providers, 12)), new Pair(h2.m_2.b.p(), new z_2(providers, 14)), new Pair(h2.b_2.b.p(), new z_2(providers, 15)), new Pair(h2.o_2.b.p(), new z_2(providers, 16)), new Pair(Q_2.b.a(), new z_2(providers, 17)), new Pair(d0_2.b.a(), new z_2(providers, 18)), new Pair(h2.d_2.b.p(), new z_2(providers, 19)), new Pair(h2.n_2.b.p(), new z_2(providers, 20)), new Pair(t_2.b.a(), new z_2(providers, 21)), new Pair(D_2.b.a(), new z_2(providers, 22)), new Pair(S_2.b.a(), new z_2(providers, 23)), new Pair(Y_2.b.a(), new z_2(providers, 25)), new Pair(X_2.b.a(), new z_2(providers, 26)), new Pair(Z_2.b.a(), new z_2(providers, 27)), new Pair(I.b.a(), new z_2(providers, 28)), new Pair(u_2.b.a(), new z_2(providers, 29)), new Pair(P_2.b.a(), new A_2(providers, 0)), new Pair(h2.g_2.b.p(), new A_2(providers, 1)), new Pair(O_2.b.a(), new A_2(providers, 2)), new Pair(h2.p_2.b.p(), new A_2(providers, 3)), new Pair(a0_2.b.a(), new A_2(providers, 4))});
                        e2.b_2 lowest = e2.b_2.V_1;
                        e2.b_2.m.getClass();
                        List signals;
                        if (version.compareTo(e2.b_2.V_4) <= 0 && version.compareTo(lowest) >= 0) {
                            List groups = CollectionsKt.listOf(new List[]{L1.p_2.P(providers, version, stabilityLevel), L1.p_2.S(providers, version, stabilityLevel), L1.p_2.N(providers, version, stabilityLevel), L1.p_2.Q(providers, version, stabilityLevel)});
                            F.b0_2 ordering = new F.b0_2(2, signalList);
                            signals = CollectionsKt.sortedWith(CollectionsKt.flatten((Iterable) groups), ordering);
                        } else {
                            // Each pair goes through P1.e0_2.c with the version and stability
                            // level, and a null result drops that signal.
                            ArrayList collected = new ArrayList<>();
                            Iterator it = signalList.iterator();
                            while (it.hasNext()) {
                                Pair pair = (Pair) it.next();
                                x_2 signal = P1.e0_2.c(version, stabilityLevel, (w_2) pair.getFirst(), (Function0<Object>) pair.getSecond());
                                if (signal != null) {
                                    collected.add(signal);
                                }
                            }
                            signals = collected;
                        }
                        // Hashing failures are caught the same way as on the older path.
                        try {
                            outcome = e2.h_2.a(signals);
                        } catch (Throwable e) {
                            outcome = e3.i_2.s(e);
                        }
                    }
                    // Only this path wraps a freshly computed outcome; a g3.g_2 read from the Lazy
                    // goes straight to unwrapping.
                    result = new g3.h_2(outcome);
                }
                Object unwrapped = J0.j_2.w(result);
                Function1<Object, Object> onSuccess = (Function1<Object, Object>) this.second;
                // A null failure means success, and onSuccess receives the unwrapped value.
                // Otherwise the third slot gets an empty string before the failure reaches
                // V2.a_2.z, so that callback has already run if the latter throws.
                Throwable failure = g3.h_2.a(unwrapped);
                if (failure == null) {
                    onSuccess.invoke(unwrapped);
                } else {
                    ((Function1<Object, Object>) this.third).invoke("");
                    V2.a_2.z(failure);
                }
                return;
            }
        }
    }

    /**
     * Returns Unit for every variant; variants 0 and 1 delegate to run, and any other variant runs
     * the request job inline.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default: {
                // The state decides the path: n1_2 carries the client and t2_2 carries a
                // throwable; any other state calls neither callback.
                y0_2 state = (y0_2) ((h1_2) this.first).b.getValue();
                Long startTime = (Long) this.second;
                Map params = (Map) this.third;
                String body = (String) this.fourth;
                Function1<Object, Object> onSuccess = (Function1<Object, Object>) this.fifth;
                Function1<Object, Object> onError = (Function1<Object, Object>) this.sixth;
                if (state instanceof n1_2) {
                    L2.v_2 client = (L2.v_2) ((n1_2) state).a;
                    client.getClass();
                    y0_2 attempt;
                    try {
                        // config is stored on the client's own builder before builder.a() is
                        // called, and the assignment stays on that builder after this call.
                        r2_2 config = client.c.c();
                        I1.c_2 http = client.a;
                        k2_2 builder = client.b;
                        builder.u = config;
                        L2.u_2 response = http.a(builder.a(), params, body);
                        byte[] responseBytes = response.a;
                        I0.b_2 logger = client.d;
                        y0_2 outcome;
                        // Null response bytes count as a network error and are checked first, so
                        // response.e and response.d are not read in that case.
                        if (responseBytes == null) {
                            p2.l_2 networkError = new p2.l_2();
                            String message = "Error: Network error. Check your connection or the endpoint URL Request ID: Unknown";
                            logger.getClass();
                            // The message is prefixed with L2.v_2's canonical name, and each piece
                            // returned by split is logged as its own error line.
                            Iterator lines = StringsKt.split(L2.v_2.class.getCanonicalName() + ": " + message, new char[]{}, false, 0).iterator();
                            while (lines.hasNext()) {
                                Log.e("FingerprintJS", (String) lines.next());
                            }
                            outcome = new t2_2(networkError);
                        } else {
                            p2.d_2 error = response.e;
                            p2.f payload = response.d;
                            // Success needs both no error and a non-null payload; when both are
                            // null, a default p2.a_2 is made so the log line still has an error to
                            // read.
                            if (error == null && payload != null) {
                                outcome = new n1_2(payload);
                            } else {
                                if (error == null) {
                                    error = new p2.a_2((String) null, (String) null, 3, 14);
                                }
                                String message = "Error: " + error.b + " Request ID: " + error.a;
                                logger.getClass();
                                Iterator lines = StringsKt.split(L2.v_2.class.getCanonicalName() + ": " + message, new char[]{}, false, 0).iterator();
                                while (lines.hasNext()) {
                                    Log.e("FingerprintJS", (String) lines.next());
                                }
                                outcome = new t2_2(error);
                            }
                        }
                        // Handled success and handled failure both end up inside n1_2 here;
                        // attempt is t2_2 only when something above threw.
                        attempt = new n1_2(outcome);
                    } catch (Throwable e) {
                        attempt = new t2_2(e);
                    }
                    // A thrown throwable becomes a p2.a_2 holding its toString(), so the error
                    // branch below can cast it to p2.d_2.
                    if (!(attempt instanceof n1_2)) {
                        if (!(attempt instanceof t2_2)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Throwable failure = (Throwable) ((t2_2) attempt).a;
                        p2.a_2 wrapped = new p2.a_2((String) null, failure.toString(), 1, 14);
                        attempt = new t2_2(wrapped);
                    }
                    // The branches below expect flattened to hold the p2.f payload or the p2.d_2
                    // error directly, not the nested outcome built above.
                    y0_2 flattened = e3.i_2.f(attempt);
                    Object now;
                    try {
                        now = System.currentTimeMillis();
                    } catch (Throwable e) {
                        now = e3.i_2.s(e);
                    }
                    Long endTime = (Long) i0_2.f(e3.i_2.g(now), null);
                    // Duration is 0 whenever startTime or endTime is null; for example, a start of
                    // 1000 and an end of 1250 give 250.
                    long duration = (startTime != null && endTime != null) ? endTime.longValue() - startTime.longValue() : 0L;
                    // The report is built and handed on before either callback runs, using the
                    // same flattened result that the callbacks see.
                    u0.K_2 report = new u0.K_2(client, duration, flattened);
                    e3.i_2.g(J0.j_2.m(new h0_2(report, 8)));
                    if (flattened instanceof n1_2) {
                        onSuccess.invoke((p2.f) ((n1_2) flattened).a);
                    } else {
                        if (!(flattened instanceof t2_2)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        onError.invoke((p2.d_2) ((t2_2) flattened).a);
                    }
                }
                if (state instanceof t2_2) {
                    Throwable failure = (Throwable) ((t2_2) state).a;
                    // The message is a fixed header, the throwable's toString(), its stack frames
                    // one per line via q1_2.m, and a closing newline; a missing frame array is
                    // read as empty.
                    StringBuilder builder = new StringBuilder("Internal unexpected error occurred. Please contact support.\n")
                            .append(failure.toString()).append('\n');
                    Object stackTrace;
                    try {
                        stackTrace = failure.getStackTrace();
                    } catch (Throwable e) {
                        stackTrace = e3.i_2.s(e);
                    }
                    Object[] frames = (Object[]) i0_2.f(e3.i_2.g(stackTrace), null);
                    String message = builder.append(CollectionsKt.joinToString(ArraysKt.asList(frames == null ? new StackTraceElement[0] : frames), "\n", "", "", -1, "...", (Function1) q1_2.m)).append('\n').toString();
                    // Uses the same constructor arguments as for thrown client calls, with only
                    // this message changed.
                    onError.invoke(new p2.a_2((String) null, message, 1, 14));
                }
                return unit;
            }
        }
    }
}
