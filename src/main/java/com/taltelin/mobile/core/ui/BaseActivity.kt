/*
 * Base activity that hands out activity-scoped ViewModels built by an injected factory and exposes
 * the application's typed component; viewModelFactory must be assigned before getViewModel is
 * called, or the lateinit access throws.
 */
package com.taltelin.mobile.core.ui

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.v7.app.AppCompatActivity
import com.taltelin.mobile.core.app.BaseApplication
import kotlin.jvm.java
import kotlin.reflect.KClass

@Suppress("LateinitUsage")
abstract class BaseActivity<Component> : AppCompatActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected val appComponent get() = (this.application as BaseApplication<Component>).component

    final fun <VM : ViewModel> getViewModel(viewModelClass: KClass<VM>): VM =
        ViewModelProviders.of(this, viewModelFactory)[viewModelClass.java]
}
