/*
 * Navigate-up listener that never handles navigation up; the shared AlwaysFalseFunction stands
 * behind it for Kotlin function equality.
 */
package app.navigation;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class NavigateUpFunctionListener implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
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
        // Equal to any object that is both an OnNavigateUpListener and a FunctionAdapter whose
        // delegate equals ALWAYS_FALSE, which matches hashCode.
        if (!(obj instanceof AppBarConfiguration.OnNavigateUpListener) || !(obj instanceof FunctionAdapter)) {
            z = false;
        } else {
            z = AlwaysFalseFunction.ALWAYS_FALSE.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }
}
