/*
 * Computes an Adler-32 checksum over the bytes passed to update. It keeps two running sums, s1 and
 * s2, modulo 65521 and packs them with s2 in the high 16 bits and s1 in the low 16. A new or reset
 * instance starts at s1 = 1 and s2 = 0. copy snapshots both sums, and combine merges two finished
 * checksums given the second block's length.
 */
package com.braviza.watchsdk.jzlib;

public final class Adler32 implements Checksum {

    private static final int BASE = 65521;
    /**
     * update reduces the sums modulo BASE once per block of this many bytes instead of after every
     * byte.
     */
    private static final int NMAX = 5552;

    private long s1 = 1L;
    private long s2 = 0L;

    @Override
    public void reset(long init) {
        // Splits a previous checksum back into its two sums, so that hashing can continue from it.
        s1 = (init & 0xFFFF);
        s2 = ((init >> 16) & 0xFFFF);
    }

    @Override
    public void reset() {
        s1 = 1L;
        s2 = 0L;
    }

    @Override
    public long getValue() {
        return (s2 << 16) | s1;
    }

    @Override
    public void update(byte[] buf, int index, int len) {
        // A single byte is added and reduced right away, which skips the block loop.
        if (len == 1) {
            s1 += buf[index] & 0xFF;
            s2 += s1;
            s1 %= BASE;
            s2 %= BASE;
            return;
        }

        int len1 = len / NMAX;
        int len2 = len % NMAX;
        for (int indexN = 0; indexN < len1; indexN++) {
            for (int indexK = 0; indexK < NMAX; indexK++) {
                s1 += (buf[index++] & 0xFF);
                s2 += s1;
            }
            s1 %= BASE;
            s2 %= BASE;
        }
        for (int indexK = 0; indexK < len2; indexK++) {
            s1 += (buf[index++] & 0xFF);
            s2 += s1;
        }
        s1 %= BASE;
        s2 %= BASE;
    }

    @Override
    public Adler32 copy() {
        Adler32 foo = new Adler32();
        foo.s1 = s1;
        foo.s2 = s2;
        return foo;
    }

    // Combines two Adler-32 checksums, len2 being the length of the second block
    static long combine(long adler1, long adler2, long len2) {
        long BASE = 65521L;
        long rem;
        long sum1;
        long sum2;

        rem = len2 % BASE;
        sum1 = adler1 & 0xffffL;
        sum2 = rem * sum1;
        sum2 %= BASE;
        sum1 += (adler2 & 0xffffL) + BASE - 1;
        sum2 += ((adler1 >> 16) & 0xffffL) + ((adler2 >> 16) & 0xffffL) + BASE - rem;
        if (sum1 >= BASE) sum1 -= BASE;
        if (sum1 >= BASE) sum1 -= BASE;
        if (sum2 >= (BASE << 1)) sum2 -= (BASE << 1);
        if (sum2 >= BASE) sum2 -= BASE;
        return sum1 | (sum2 << 16);
    }
}
