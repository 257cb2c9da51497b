package com.taltelin.mobile.core

import android.app.Application
import android.net.ConnectivityManager

import com.taltelin.mobile.core.app.CoreInitializer
import com.taltelin.mobile.core.app.Initializer
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor
import com.taltelin.mobile.core.ws.StandardApiErrors

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Named

import timber.log.Timber

/**
 * Basic dependencies required for the application. This module needs
 * to be included in the app module
 */
@Module
open class CoreModule {

    /**
     * Gives the core initializer for the application
     *
     * @param application Application
     * @param logger Timber.Tree
     * @return Initializer
     */
    @Provides
    fun providesCoreInitializer(application: Application, logger: Timber.Tree): Initializer {
        // Not scoped, so each injection point gets a new initializer.
        return CoreInitializer(application, logger)
    }

    /**
     * Provides the interactor which provides information about the network availability
     *
     * @param app Application
     * @param connectivityManager ConnectivityManager
     * @return NetworkAvailabilityInteractor the interactor which provides information
     * about the network availability
     */
    @Provides
    fun providesNetworkAvailabilityInteractor(
        app: Application,
        connectivityManager: ConnectivityManager
    ): NetworkAvailabilityInteractor {
        // Not scoped; each caller gets its own interactor, and each subscription registers its own
        // receiver.
        return NetworkAvailabilityInteractor(app, connectivityManager)
    }

    /**
     * Provides the RxJava main scheduler to use with calls triggered from the View.
     *
     * @return the RXJava scheduler for the main thread.
     */
    @Provides
    @Named(MAIN_SCHEDULER)
    fun provideMainScheduler(): Scheduler {
        // Work observed on this scheduler runs on the Android main thread, where views may be
        // touched.
        return AndroidSchedulers.mainThread()
    }

    /**
     * Provides the RxJava IO scheduler to use with calls triggered from the View.
     *
     *
     * This scheduler can be replaced in testing using [RxJavaPlugins.setIoSchedulerHandler]
     *
     * @return the RXJava scheduler for the IO thread.
     */
    @Provides
    @Named(IO_SCHEDULER)
    fun provideIOScheduler(): Scheduler {
        // Backed by a growing thread pool meant for blocking I/O, not CPU-heavy work.
        return Schedulers.io()
    }

    /**
     * Provides a [StandardApiErrors] to use with API calls.
     *
     * @param app The application context
     * @return The [StandardApiErrors] to extract the user-friendly error message from the HTTP status
     * code.
     **/
    @Provides
    fun provideStandardApiErrors(app: Application): StandardApiErrors {
        // Holds the Application rather than an Activity, so it can live as long as the graph.
        return StandardApiErrors(context = app)
    }

    companion object {
        /** Qualifier names that tell the two schedulers apart. */
        const val MAIN_SCHEDULER = "mainScheduler"
        const val IO_SCHEDULER = "ioScheduler"
    }
}
