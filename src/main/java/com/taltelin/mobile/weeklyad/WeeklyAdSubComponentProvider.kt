package com.taltelin.mobile.weeklyad

/**
 * What a stand-alone weekly ad component would take from the app. In this app the application
 * component holds the weekly ad bindings itself, so nothing is taken.
 */
interface WeeklyAdSubComponentProvider
