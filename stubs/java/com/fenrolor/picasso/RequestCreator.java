/*
 * Stand-in for the RequestCreator of the Picasso copy in com.fenrolor.picasso: hands on to
 * com.squareup.picasso.RequestCreator (Picasso 2.5.2, served).
 */
package com.fenrolor.picasso;

import android.widget.ImageView;

public class RequestCreator {
    private final com.squareup.picasso.RequestCreator request;

    RequestCreator(com.squareup.picasso.RequestCreator request) {
        this.request = request;
    }

    /** Undoes a fit(); no request here is fitted. */
    RequestCreator unfit() {
        return this;
    }

    public RequestCreator resize(int targetWidth, int targetHeight) {
        request.resize(targetWidth, targetHeight);
        return this;
    }

    public void into(ImageView target, final Callback callback) {
        request.into(target, callback == null ? null : new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }
}
