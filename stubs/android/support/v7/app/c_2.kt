// Stands in for the support library's activity (not served here): a platform Activity.
package android.support.v7.app

import android.app.ActionBar

open class c_2 : android.app.Activity() {
  fun g(): ActionBar? = actionBar
  fun ActionBar.a(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)
  fun ActionBar.b() = hide()
}
