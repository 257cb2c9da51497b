package com.dormerex.mobile

import com.taltelin.mobile.core.app.AndroidModule
import com.taltelin.mobile.core.app.BaseApplication

/**
 * The application: builds the object graph, injects itself, then BaseApplication runs the
 * initializers.
 */
open class MainApplication : BaseApplication<ApplicationComponent>() {

    override fun buildComponentAndInject(): ApplicationComponent {
        val component = DaggerApplicationComponent.builder()
            .androidModule(AndroidModule(this))
            .build()
        component.inject(this)
        return component
    }
}
