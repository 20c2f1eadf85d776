/*
 * Tests CombinedContext, a coroutine context built from a left context and one more element, using
 * four keys and named elements. The checks cover lookup, folding, printing, removal, adding,
 * replacement and equality.
 */
package runtime.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class CombinedContextTest {
    /**
     * Each anonymous subclass is its own key object, so the four keys never match one another.
     */
    private static final CoroutineContext.Key<Named> A = new CoroutineContext.Key<Named>() { };
    private static final CoroutineContext.Key<Named> B = new CoroutineContext.Key<Named>() { };
    private static final CoroutineContext.Key<Named> C = new CoroutineContext.Key<Named>() { };
    private static final CoroutineContext.Key<Named> D = new CoroutineContext.Key<Named>() { };

    /**
     * Elements whose toString is their name, so fold and toString give readable strings.
     */
    static final class Named extends AbstractCoroutineContextElement {
        final String name;

        Named(CoroutineContext.Key<Named> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final Named a = new Named(A, "a");
    private final Named b = new Named(B, "b");
    private final Named c = new Named(C, "c");
    private final CombinedContext ab = new CombinedContext(a, b);
    private final CombinedContext abc = new CombinedContext(ab, c);

    @Test
    public void getFoldAndToStringWalkAllElements() {
        assertSame(a, abc.get(A));
        assertSame(b, abc.get(B));
        assertSame(c, abc.get(C));
        assertNull(abc.get(D));
        // fold visits the leftmost element first, giving "abc".
        assertEquals("abc", abc.fold("", (acc, e) -> acc + e));
        assertEquals("[a, b, c]", abc.toString());
    }

    @Test
    public void minusKeyPlusAndEquals() {
        // Removing the rightmost element returns the left part itself, and removing an absent key
        // returns the same instance.
        assertSame(ab, abc.minusKey(C));
        assertEquals(new CombinedContext(a, c), abc.minusKey(B));
        assertSame(b, ab.minusKey(A));
        assertSame(abc, abc.minusKey(D));
        Named d = new Named(D, "d");
        Named a2 = new Named(A, "a2");
        CoroutineContext plus = abc.plus(d).plus(a2);
        assertSame(d, plus.get(D));
        assertSame(a2, plus.get(A));
        // Adding a2 under key A drops a and appends a2 last, so the fold reads b, c, d, a2.
        assertEquals("bcda2", plus.fold("", (acc, e) -> acc + e));
        // Equality ignores order: (b, a) equals (a, b) with the same hashCode, while contexts of
        // different sizes are unequal in both directions.
        assertEquals(new CombinedContext(b, a), ab);
        assertEquals(new CombinedContext(b, a).hashCode(), ab.hashCode());
        assertNotEquals(new CombinedContext(a, c), ab);
        assertNotEquals(ab, abc);
        assertNotEquals(abc, ab);
    }
}
