package com.yandex.metrica.network.impl;

import functions.Producer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads a stream fully into memory with a soft size limit.
 */
public final class StreamReader {
    public static final StreamReader instance = new StreamReader();

    // Reads the provided stream; any failure ends in an empty array.
    public static byte[] readLimited(int i, Producer producer) {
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
                    int read = inputStream.read(buffer);
                    // stop at the end of the stream or once more than the limit has been read
                    if (-1 == read || total > i) {
                        break;
                    }
                    // A zero-length read adds nothing and the loop reads again.
                    if (read > 0) {
                        outputStream.write(buffer, 0, read);
                        total += read;
                    }
                }
                bytes = outputStream.toByteArray();
            } catch (Throwable th) {
                // a failed read leaves the result empty
            }
            kotlin.coroutines.a_2.h(outputStream, null);
        } catch (Throwable th) {
            try {
                kotlin.coroutines.a_2.h(inputStream, th);
            } catch (Throwable ignored) {
            }
            return new byte[0];
        }
        try {
            kotlin.coroutines.a_2.h(inputStream, null);
        } catch (Throwable th) {
            return new byte[0];
        }
        // A read that failed partway leaves bytes null, which becomes an empty array here.
        return bytes != null ? bytes : new byte[0];
    }

    private StreamReader() {
    }
}
