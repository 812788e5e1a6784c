/*
 * Launcher activity. It shows the boards only once the permission question is settled, and it
 * routes every fragment that attaches through one injector taken from MaApplication.
 */
package com.obmenix.ma.android

import android.Manifest
import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager
import android.os.Bundle

import com.obmenix.ma.android.board.BoardsFragment

/**
 * The launcher: asks for the location permission, then shows the boards screen. Each fragment is
 * injected as it attaches, through this activity's part of the graph.
 */
class MainActivity : Activity() {

    /**
     * Lazy, so one injector (and therefore one boards store) serves every fragment this activity
     * instance attaches; a recreated activity gets a new one.
     */
    private val injector by lazy { (application as MaApplication).activityInjector() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragments itself; skipping here avoids
        // replacing, for example, an open FeedFrag with the boards.
        if (savedInstanceState != null) return
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showBoards()
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Shows the boards whether or not the permission was granted.
        showBoards()
    }

    @Deprecated("The framework's fragments are what this activity hosts.")
    override fun onAttachFragment(fragment: Fragment) {
        // The framework calls this after the fragment's onAttach and before its onCreate, so the
        // injected fields are set before any view is built.
        injector(fragment)
    }

    private fun showBoards() {
        fragmentManager.beginTransaction().replace(android.R.id.content, BoardsFragment()).commit()
    }
}
