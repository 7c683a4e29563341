// Stand-in for the window library's version triple (major, minor, patch), whose holder class is
// kept from callers; FragmentArgsSupplier packs its three parts into one number.
package l0;

public final class f_2 {
    public final int d;
    public final int e;
    public final int f;

    public f_2(int major, int minor, int patch) {
        this.d = major;
        this.e = minor;
        this.f = patch;
    }
}
