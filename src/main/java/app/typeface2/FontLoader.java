/*
 * Loads a typeface by name and caches each successful result in a TypefaceCache created with
 * capacity 16. Failures come back as numeric codes wrapped in FontResult. loadFont asks
 * FontProvider for font entries and folds the fetch status and the per-entry codes into one code.
 * It builds a Typeface with TypefaceBuilder.DEFAULT only when that code is 0. The static executor,
 * lock and pending-callback map are shared with ResultCallback, which removes a name's waiting
 * listeners under sLock before notifying them.
 */
package app.typeface2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.t_2;

import collection.CallbackMap;
import collection.TypefaceCache;

import fetch.FontFetchResult;

import provider.FontProvider;

import typeface.TypefaceBuilder;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final TypefaceCache sTypefaceCache;
    public static final ThreadPoolExecutor sThreadPoolExecutor;
    public static final Object sLock = new Object();
    public static final CallbackMap pendingCallbacks = new CallbackMap();

    static {
        TypefaceCache lruCache = new TypefaceCache(16);
        sTypefaceCache = lruCache;
        FontThreadFactory fontThreadFactory = new FontThreadFactory();
        // Runs at most one worker thread, created on demand and stopped after 10 seconds idle. The
        // queue is unbounded, so extra tasks wait rather than being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), fontThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        sThreadPoolExecutor = threadPoolExecutor;
    }

    public static FontResult loadFont(String fontName, Context context, t_2 callback, int i) {
        FontEntry[] fontEntries;
        int resultCode = -3;
        // A cache hit returns at once without calling the provider or using the context.
        Typeface typeface = (Typeface) sTypefaceCache.get(fontName);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        try {
            FontFetchResult fontFetchResult = FontProvider.fetchFonts(context, callback);
            // Fetch status 1 maps to -2, and any other non-zero status maps to -3.
            if (fontFetchResult.statusCode != 0) {
                if (fontFetchResult.statusCode != 1) {
                    resultCode = -3;
                } else {
                    resultCode = -2;
                }
            } else {
                fontEntries = (FontEntry[]) fontFetchResult.fonts;
                // A successful fetch with no entries gives code 1, and no typeface is built.
                if (fontEntries == null || fontEntries.length == 0) {
                    resultCode = 1;
                } else {
                    resultCode = 0;
                    // the first non-zero entry code decides; negative codes become -3
                    for (FontEntry fontEntry : fontEntries) {
                        resultCode = fontEntry.resultCode;
                        if (resultCode != 0) {
                            if (resultCode < 0) {
                                resultCode = -3;
                            }
                            break;
                        }
                    }
                }
            }
            // Example: entry codes 0, 2, -5 stop at 2, which is returned. Codes 0, -5 give -3. All
            // zeros give 0, and only then is a typeface built.
            if (resultCode == 0) {
                fontEntries = (FontEntry[]) fontFetchResult.fonts;
                typeface = TypefaceBuilder.DEFAULT.createTypeface(context, fontEntries, i);
                // Only a built typeface is cached. A null from the builder gives -3 and leaves the
                // cache unchanged, so the next call for that name fetches again.
                if (typeface != null) {
                    sTypefaceCache.put(fontName, typeface);
                    return new FontResult(typeface);
                }
                return new FontResult(-3);
            }
            return new FontResult(resultCode);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
    }
}
