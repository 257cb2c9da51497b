package com.taltelin.mobile.core.app

import android.annotation.SuppressLint
import android.app.Application
import android.support.annotation.VisibleForTesting

import javax.inject.Inject

/**
 * Base class for the application. Subclasses supply the component to be built
 * through [buildComponentAndInject]; once the component is built, the
 * [initializers] are executed.
 *
 * @param <Component> the Application-wide Object Graph.</Component>
 */
abstract class BaseApplication<Component : Any> : Application() {

    /**
     * The application level object graph required for dependency injection.
     */
    lateinit var component: Component

    /**
     * The set of initializers required to be executed for the application instantiation
     */
    @Inject
    lateinit var initializers: Set<@JvmSuppressWildcards Initializer>
        @VisibleForTesting set

    @SuppressLint("VisibleForTests")
    override fun onCreate() {
        super.onCreate()
        // Injection must finish here before initializeApplication, or reading the lateinit
        // initializers throws UninitializedPropertyAccessException.
        component = buildComponentAndInject()
        initializeApplication()
    }

    /**
     * Runs each of the [initializers].
     */
    protected open fun initializeApplication() {
        // Runs in the Set's iteration order. No ordering between initializers is enforced, and an
        // exception stops the ones after it.
        for (initializer in initializers) {
            initializer.initialize()
        }
    }

    /**
     * Builds the application component and performs injection.
     */
    abstract fun buildComponentAndInject(): Component

    /**
     * Always false here; subclasses override it.
     */
    open fun isTesting() = false
}
