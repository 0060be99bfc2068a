/*
 * Holds a URL whose http scheme is rewritten to https through Android's Uri; other schemes, null
 * and empty strings are kept unchanged.
 */
package com.yandex.metrica.networktasks.impl;

import android.net.Uri;
import android.text.TextUtils;

public final class SecureUrl {
    public final String url;

    public SecureUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            this.url = str;
            return;
        }
        Uri parse = Uri.parse(str);
        String secureStr = str;
        if ("http".equals(parse.getScheme())) {
            secureStr = parse.buildUpon().scheme("https").build().toString();
        }
        this.url = secureStr;
    }
}
