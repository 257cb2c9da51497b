/*
 * Registers the app's Glide module and turns off reading Glide modules from the manifest.
 */
package com.taltelin.mobile.core.ui

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class BaseGlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled() = false

}
