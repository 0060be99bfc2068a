/*
 * Streams the bytes behind a content Uri as an OkHttp request body, opening them through the
 * application's ContentResolver each time writeTo runs. Any failure while opening, copying or
 * closing is passed to onError and then rethrown unchanged, whether it is checked or not.
 */
package jalralix;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class UriDataFetcher extends RequestBody {
    public final Application app;
    public final Uri fileUri;
    public final MediaType contentType = null;
    public final Function1 onError;

    public UriDataFetcher(Uri fileUri, Application app, Function1 onError) {
        this.fileUri = fileUri;
        this.app = app;
        this.onError = onError;
    }

    @Override
    public long contentLength() {
        // -1 tells OkHttp the length is unknown, so the body is sent without a Content-Length
        // header.
        return -1L;
    }

    @Override
    public MediaType contentType() {
        // Always null, so this body supplies no Content-Type.
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        BufferedSource source;
        InputStream stream;
        try {
            ContentResolver contentResolver = this.app.getContentResolver();
            stream = contentResolver.openInputStream(this.fileUri);
            // openInputStream may return null; turning that into an exception routes it through
            // onError like any other open failure.
            if (stream == null) {
                throw new Exception();
            }
            Okio.buffer(Okio.source(stream));
            Source rawSource = Okio.source(stream);
            source = Okio.buffer(rawSource);
        } catch (Throwable th) {
            this.onError.invoke(th);
            throw sneakyThrow(th);
        }
        try {
            try {
                // Copies in 8192-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = source.read(buffer);
                    if (read == -1) {
                        break;
                    } else {
                        sink.write(buffer, 0, read);
                    }
                }
            } catch (Throwable th2) {
                // close the source with the original failure attached, then report it
                CloseableKt.closeFinally(source, th2);
                throw th2;
            }
            CloseableKt.closeFinally(source, null);
            stream.close();
        } catch (Throwable th3) {
            // Failures while reading, writing or closing go to onError and are then rethrown to the
            // caller.
            this.onError.invoke(th3);
            throw sneakyThrow(th3);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
