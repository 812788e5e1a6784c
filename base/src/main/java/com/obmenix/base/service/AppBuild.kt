/*
 * Builds the User-Agent from package name, version name (empty when the package has none), OS
 * release and device model, shaped "package/version (Android release; model)".
 */
package com.obmenix.base.service

import android.app.Application
import android.os.Build

import javax.inject.Inject

/**
 * The installed package's identity, as the app's requests name it.
 */
class AppBuild @Inject constructor(private val application: Application) {

    fun getPackageName(): String = application.packageName

    fun getVersionName(): String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""

    fun getUserAgent() = "${getPackageName()}/${getVersionName()} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
