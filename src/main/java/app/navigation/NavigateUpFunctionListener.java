package app.navigation;

import androidx.navigation.ui.AppBarConfiguration;

import functions.FunctionDelegate;
import runtime.FunctionHolder;

/**
 * Up-navigation fallback that always reports not handled. Equality and hash go through the shared
 * ALWAYS_FALSE function.
 */
public final class NavigateUpFunctionListener implements AppBarConfiguration.OnNavigateUpListener, FunctionHolder {
    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return AlwaysFalseFunction.ALWAYS_FALSE;
    }

    @Override
    public final int hashCode() {
        return AlwaysFalseFunction.ALWAYS_FALSE.hashCode();
    }

    @Override
    public final boolean onNavigateUp() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Another object is equal only if it implements both interfaces and exposes ALWAYS_FALSE
        // as its delegate.
        if (!(obj instanceof AppBarConfiguration.OnNavigateUpListener) || !(obj instanceof FunctionHolder)) {
            z = false;
        } else {
            z = AlwaysFalseFunction.ALWAYS_FALSE.equals(((FunctionHolder) obj).getFunctionDelegate());
        }
        return z;
    }
}
