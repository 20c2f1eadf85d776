// Stand-in for kotlin.jvm.internal.Ref.IntRef under its shrunk name d.m.c.m (IntRef is final): e = element.
package d.m.c;

import java.io.Serializable;

public final class m implements Serializable {
    public int e;
}
