// Stand-in for kotlin.jvm.internal.Lambda under its shrunk name d.m.c.i.
package d.m.c;

import kotlin.jvm.internal.Lambda;

public abstract class i<R> extends Lambda<R> {

    public i(int arity) {
        super(arity);
    }
}
