/*
 * Defines how an image is loaded by Uri under a network policy. The result is a Response wrapping
 * an input stream, whether it came from cache, and its content length. ResponseException carries a
 * response code and whether the policy allowed only local-cache loading.
 */
package com.fenrolor.picasso;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Downloader {
    Downloader.Response load(Uri uri, int networkPolicy) throws IOException;

    public static class ResponseException extends IOException {
        final boolean localCacheOnly;
        final int responseCode;

        public ResponseException(String message, int networkPolicy, int responseCode) {
            super(message);
            // The policy int is reduced to one flag here, so the exception records whether only
            // offline loading was allowed.
            this.localCacheOnly = NetworkPolicy.isOfflineOnly(networkPolicy);
            this.responseCode = responseCode;
        }
    }

    public static class Response {
        final InputStream stream;
        final Bitmap bitmap;
        final boolean cached;
        final long contentLength;

        public Response(InputStream stream, boolean loadedFromCache, long contentLength) {
            // A null stream is rejected, and this constructor always leaves bitmap null.
            if(stream == null) {
                throw new IllegalArgumentException("Stream may not be null.");
            } else {
                this.stream = stream;
                this.bitmap = null;
                this.cached = loadedFromCache;
                this.contentLength = contentLength;
            }
        }

        public InputStream getInputStream() {
            return this.stream;
        }

        @Deprecated
        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public long getContentLength() {
            return this.contentLength;
        }
    }
}
