/*
 * Kotlin zero-argument function that always returns Boolean.FALSE, shared through the ALWAYS_FALSE
 * instance created with arity 0.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseFunction extends Lambda implements Function0 {
    public static final AlwaysFalseFunction ALWAYS_FALSE = new AlwaysFalseFunction(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseFunction(int i) {
        super(i);
    }
}
