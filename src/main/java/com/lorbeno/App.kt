/*
 * Gives every context the app's single, lazily built component, and reads the last GPS fix from
 * the location manager.
 */
package com.lorbeno

import android.app.Application
import android.content.Context
import android.location.LocationManager
import com.lorbeno.di.AppComponent

class App : Application() {
    val component by lazy { AppComponent(this) }
}

/** The app's one component, through which every entry point injects itself. */
val Context.component get() = (applicationContext as App).component

/**
 * This is null when GPS has no fix yet; the callers then skip the check-in.
 */
fun Context.lastLocation() =
    getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER)
