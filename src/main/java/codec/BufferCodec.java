/*
 * A codec tagged by kind, with one static default instance.
 */
package codec;

/**
 * The codec that ViewPropertyCompat shares; kind tells which codec it is.
 */
public final class BufferCodec {
    /** Created by the first ViewPropertyCompat. */
    public static BufferCodec defaultInstance;

    /**
     * Fixed at construction; defaultInstance stays null until it is assigned.
     */
    public final int kind;

    public BufferCodec(int kind) {
        this.kind = kind;
    }
}
