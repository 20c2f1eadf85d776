// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name d.m.b.l: a(P1) = invoke(P1).
package d.m.b;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, R> {

    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
