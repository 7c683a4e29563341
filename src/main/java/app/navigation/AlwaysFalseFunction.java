package app.navigation;

import lambdas.NullaryFunction;
import runtime.LambdaBase;

public final class AlwaysFalseFunction extends LambdaBase implements NullaryFunction {
    /**
     * Shared instance. NavigateUpFunctionListener equality depends on every holder returning this
     * exact object.
     */
    public static final AlwaysFalseFunction ALWAYS_FALSE = new AlwaysFalseFunction(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseFunction(int i) {
        super(i);
    }
}
