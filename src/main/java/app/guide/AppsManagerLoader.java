/*
 * Coroutine body that asks the fragment for an adapter through createAdapter() and tells that
 * adapter its whole data set changed. create() makes a new instance bound to the same fragment for
 * each launch. invoke() builds that instance and runs its body once. invokeSuspend() does all the
 * work with no suspension point, so it finishes in a single step.
 */
package app.guide;

import com.weltalor.aahelper.presentation.ui.fragments.guide.BaseAppsManagerFragment;

/**
 * Coroutine body that refreshes the adapter of a BaseAppsManagerFragment.
 */
public final class AppsManagerLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BaseAppsManagerFragment fragment;

    public AppsManagerLoader(BaseAppsManagerFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AppsManagerLoader(fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AppsManagerLoader loader = (AppsManagerLoader) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so a failed resume never reaches the
        // adapter.
        kotlin.ResultKt.throwOnFailure(result);
        fragment.createAdapter().notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }

}
