package jalralix;

import ae.l_2;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

import app.headers.d0_2;
import app.headers.t_2;

import ze.b_2;
import ze.f_2;
import ze.o_2;

public final class UriDataFetcher extends d0_2 {
    public final Application app;
    public final Uri fileUri;
    public final t_2 contentType = null;
    public final l_2 onError;

    public UriDataFetcher(Uri fileUri, Application app, l_2 onError) {
        this.fileUri = fileUri;
        this.app = app;
        this.onError = onError;
    }

    @Override
    public long a() {
        // -1 means the length is unknown, because a content URI gives no size up front.
        return -1L;
    }

    @Override
    public t_2 b() {
        return this.contentType;
    }

    @Override
    public void c(f_2 sink) {
        o_2 source;
        InputStream stream;
        try {
            ContentResolver contentResolver = this.app.getContentResolver();
            stream = contentResolver.openInputStream(this.fileUri);
            if (stream == null) {
                // A null stream from the resolver is turned into an exception so the catch below
                // reports it through onError.
                throw new Exception();
            }
            com.bumptech.glide.f_2.g(com.bumptech.glide.f_2.b0(stream));
            // The stream is wrapped a second time here, and only this wrapped source is read
            // below.
            b_2 rawSource = com.bumptech.glide.f_2.b0(stream);
            source = new o_2(rawSource);
        } catch (Throwable th) {
            this.onError.invoke(th);
            return;
        }
        try {
            try {
                // Copies in 8192-byte chunks until the source returns -1, writing only the bytes
                // actually read.
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = source.c(buffer);
                    if (read == -1) {
                        break;
                    } else {
                        sink.f(buffer, 0, read);
                    }
                }
            } catch (Throwable th2) {
                // close the source with the original failure attached, then report it
                kotlin.coroutines.a_2.h(source, th2);
                throw th2;
            }
            // Closing with null means no failure occurred, and the stream is then closed as well.
            kotlin.coroutines.a_2.h(source, null);
            stream.close();
        } catch (Throwable th3) {
            // Failures while reading, writing or closing go to onError and are not rethrown to the
            // caller.
            this.onError.invoke(th3);
        }
    }
}
