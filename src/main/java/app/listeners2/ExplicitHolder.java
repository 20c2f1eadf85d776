/*
 * Immutable holder for one explicit-intent entry's display name, set once at construction.
 */
package app.listeners2;

import androidx.annotation.NonNull;

public final class ExplicitHolder {
    public final @NonNull String explicitName;
    public ExplicitHolder(final @NonNull String explicitName){
        this.explicitName=explicitName;
    }
}
