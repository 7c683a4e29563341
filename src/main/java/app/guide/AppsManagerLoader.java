package app.guide;

import com.weltalor.aahelper.presentation.ui.fragments.guide.BaseAppsManagerFragment;

/**
 * Coroutine body that refreshes the adapter of a BaseAppsManagerFragment.
 */
public final class AppsManagerLoader extends X0.g_2 implements d1.p_2 {

    public final BaseAppsManagerFragment fragment;

    public AppsManagerLoader(BaseAppsManagerFragment fragment, V0.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final V0.d_2 create(Object value, V0.d_2 completion) {
        return new AppsManagerLoader(fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A fresh instance is built per call, so no state carries over between runs. Its body then
        // runs at once, and invoke returns the same value invokeSuspend returns.
        AppsManagerLoader l = (AppsManagerLoader) create((n1.w_2) value, (V0.d_2) completion);
        T0.i_2 u = T0.i_2.a;
        l.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        a.a_2.E0(o);
        // The body has no suspension points, so it finishes within one invokeSuspend call.
        fragment.createAdapter().a.b();
        return T0.i_2.a;
    }

}
