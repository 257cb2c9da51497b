/*
 * Provides Dagger's Timber.Tree binding as a NoOpTree that drops every log.
 */
package com.taltelin.mobile.core.monitoring

import dagger.Module
import dagger.Provides
import timber.log.Timber

@Module
class LoggerModule() {

    @Provides
    fun provideTimberTree(): Timber.Tree = NoOpTree()

}
