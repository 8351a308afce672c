/*
 * Copies every byte a readable channel yields into a writable channel through one reused 16 KiB
 * direct buffer. Neither channel is closed here.
 */
package com.nornetec.data.utils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * Provides an optimized way to copy data from one channel
 * to another.
 */
public final class ChannelTools {

    public static void fastChannelCopy(final ReadableByteChannel src,
                                       final WritableByteChannel dest) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocateDirect(16 * 1024);
        while (src.read(buffer) != -1) {
            ((Buffer) buffer).flip();
            dest.write(buffer);
            // A write may take only part of the buffer, so compact moves the unwritten bytes to
            // the front and the next read appends after them.
            buffer.compact();
        }
        ((Buffer) buffer).flip();
        // After end of stream, bytes left over from partial writes are written until none remain.
        while (buffer.hasRemaining()) {
            dest.write(buffer);
        }
    }
}
