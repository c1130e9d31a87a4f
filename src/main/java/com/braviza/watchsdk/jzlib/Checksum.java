package com.braviza.watchsdk.jzlib;

/**
 * Running checksum contract: reset, feed bytes through update, read getValue, or copy state.
 */
interface Checksum {

    public void reset(long init);

    public void reset();

    public long getValue();

    public void update(byte[] buf, int index, int len);

    public Checksum copy();
}
