/*
 * Checks under Robolectric that AppHelpers' string helpers join their string and number arguments
 * in order. The asserts show that the leading int argument of the buildString helpers and
 * newStringBuilderFour does not appear in the output. They also show that appendTwo writes into
 * the builder it is given and that null becomes the text "null".
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

    @Test
    public void stringHelpersJoinInArgumentOrder() {
        assertEquals("ab", AppHelpers.concatTwo("a", "b"));
        assertEquals("abc", AppHelpers.concatThree("a", "b", "c"));
        assertEquals("id=42", AppHelpers.buildStringThree(1, "id=", 42));
        assertEquals("abc", AppHelpers.buildStringFour(0, "a", "b", "c"));
        assertEquals("x1y2", AppHelpers.buildStringFive(2, "x", 1, "y", 2));
        StringBuilder builder = new StringBuilder("p");
        assertEquals("pab", AppHelpers.appendTwo(builder, "a", "b"));
        assertEquals("pab", builder.toString());
        assertEquals("null", AppHelpers.newStringBuilder(null).toString());
        assertEquals("abcde", AppHelpers.newStringBuilderFour(1, "a", "b", "c", "d").append("e").toString());
        assertEquals(4, AppHelpers.lengthPlus("abc", 1));
        // null counts as its four-character text, so 4 + 2 gives 6.
        assertEquals(6, AppHelpers.lengthPlus(null, 2));
    }
}
