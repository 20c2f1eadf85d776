// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name d.m.c.h; each member hands on to the
// kotlin-stdlib Intrinsics.
package d.m.c;

import kotlin.jvm.internal.Intrinsics;

public final class h {

    private h() {
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** throwParameterIsNullException: the exception checkParameterIsNotNull throws for a null parameter. */
    public static void a(String paramName) {
        Intrinsics.checkParameterIsNotNull(null, paramName);
    }

    /** throwNpe */
    public static void a() {
        Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
