/*
 * Drains an input stream into a byte array, stopping after a size limit, and turns every failure
 * into an empty array instead of throwing. The stream is obtained lazily from a Function0, so a
 * failure while opening it is also caught here.
 */
package com.yandex.metrica.network.impl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class StreamReader {
    public static final StreamReader instance = new StreamReader();

    // Reads the provided stream; any failure ends in an empty array.
    public static byte[] readLimited(int i, Function0 producer) {
        InputStream inputStream;
        try {
            inputStream = (InputStream) producer.invoke();
        } catch (Throwable th) {
            return new byte[0];
        }
        if (inputStream == null) {
            return new byte[0];
        }
        byte[] bytes = null;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[8192];
                int total = 0;
                while (true) {
                    // The limit is checked against the bytes already kept, before the new chunk is
                    // written. With a limit of 10000 and full 8192-byte reads, the second chunk is
                    // kept (total 8192 at the check) and the third is dropped, giving 16384 bytes.
                    int read = inputStream.read(buffer);
                    // stop at the end of the stream or once more than the limit has been read
                    if (-1 == read || total > i) {
                        break;
                    }
                    if (read > 0) {
                        outputStream.write(buffer, 0, read);
                        total += read;
                    }
                }
                bytes = outputStream.toByteArray();
            } catch (Throwable th) {
                // a failed read leaves the result empty
            }
            CloseableKt.closeFinally(outputStream, null);
        } catch (Throwable th) {
            try {
                CloseableKt.closeFinally(inputStream, th);
            } catch (Throwable ignored) {
            }
            return new byte[0];
        }
        try {
            // The input stream is closed on this path too, and an error while closing discards the
            // bytes already read.
            CloseableKt.closeFinally(inputStream, null);
        } catch (Throwable th) {
            return new byte[0];
        }
        return bytes != null ? bytes : new byte[0];
    }

    private StreamReader() {
    }
}
