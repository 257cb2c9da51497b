/*
 * Data-binding adapter that loads an image URL into an ImageView through Glide.
 */
package com.taltelin.mobile.core.ui

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions

object GlideBindingAdapter {

    /**
     * Applies only when all four attributes are set; the placeholder shows while loading, the
     * fallback when url is null, and the error drawable when the load fails.
     */
    @JvmStatic
    @BindingAdapter("imageSource", "placeholderSource", "fallbackSource", "errorSource")
    fun setImageSource(
        view: ImageView,
        url: String?,
        placeholder: Drawable?,
        fallback: Drawable?,
        error: Drawable?
    ) {
        GlideApp.with(view.context)
            .load(url)
            .apply(
                RequestOptions()
                    .fitCenter()
                    .placeholder(placeholder)
                    .fallback(fallback)
                    .error(error)
            )
            .into(view)
    }
}
