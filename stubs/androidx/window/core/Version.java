// Stand-in for the window library's version triple (major, minor, patch), whose class is kept
// from callers; FragmentArgsSupplier packs its three parts into one number.
package androidx.window.core;

/**
 * The library's class also keeps a description and compares versions.
 */
public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
