/*
 * Lets fragments fetch ViewModels scoped to their host activity, so they share instances with it;
 * calling before the fragment is attached throws because activity is null.
 */
package com.taltelin.mobile.core.ui

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import kotlin.jvm.java
import kotlin.reflect.KClass

abstract class BaseFragment : Fragment() {

    final fun <VM : ViewModel> getViewModel(viewModelClass: KClass<VM>) =
        getActivityViewModel(viewModelClass)
}

fun <VM : ViewModel> Fragment.getActivityViewModel(viewModelClass: KClass<VM>): VM =
    ViewModelProviders.of(this.activity!!)[viewModelClass.java]
