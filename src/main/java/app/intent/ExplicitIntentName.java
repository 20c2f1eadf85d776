/*
 * Holds one explicit-intent example title. Construction with null always throws, because the throw
 * null runs even if the check returns, so explicitIntentName is never null.
 */
package app.intent;

import kotlin.jvm.internal.Intrinsics;

public final class ExplicitIntentName {
    public final String explicitIntentName;

    public ExplicitIntentName(String name) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "explicitintentName");
            throw null;
        }
        this.explicitIntentName = name;
    }
}
