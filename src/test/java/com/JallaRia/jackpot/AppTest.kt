/*
 * Robolectric tests of the two screens. The first checks that the launch screen hides its action
 * bar, waits at least five seconds of real time and then starts the main screen as a new task. The
 * second checks that the main screen loads the portal address with cookies on, logs page starts
 * and touches under its tag, accepts an activity result, and hands pause and destroy on to its web
 * view.
 */
package com.JallaRia.jackpot

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.WebView
import com.TheJallaRia.jackpot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {
  @Test fun launchScreenOpensMainScreenAfterFiveSeconds() {
    val start = System.currentTimeMillis()
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val activity = buildActivity(LaunchActivity::class.java, launcher).setup().get()
    assertFalse(activity.actionBar!!.isShowing)
    // Idles until the activity finishes, capped at 20 seconds of wall time so a finish that never
    // comes cannot hang the test.
    while (!activity.isFinishing && System.currentTimeMillis() - start < 20000) {
      shadowOf(Looper.getMainLooper()).idle()
    }
    assertTrue(System.currentTimeMillis() - start >= 5000)
    val started = shadowOf(activity.application).nextStartedActivity
    assertEquals(MainActivity::class.java.name, started.component!!.className)
    assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
  }

  @Test fun mainScreenShowsPortalAndPassesItsLifeToTheWebView() {
    val url = "https://slots-portal.example/"
    val controller = buildActivity(MainActivity::class.java).setup()
    val view = controller.get().findViewById<WebView>(R.id.xwalkview)!!
    val web = shadowOf(view)
    assertEquals(url, web.lastLoadedUrl)
    assertTrue(CookieManager.getInstance().acceptCookie())
    // The shadow WebView loads nothing, so the page-start callback is fired by hand.
    web.webViewClient.onPageStarted(view, url, null)
    // The touch arguments are downTime, eventTime, action, x, y and metaState.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    val logs = ShadowLog.getLogsForTag(MainActivity.TAG).map { it.msg }
    assertTrue(logs.any { it.startsWith("onPageLoadStarted: $url") })
    assertTrue(logs.any { it.startsWith("onTouch") })
    // Calls the handler by reflection with request code 1, result 0 (RESULT_CANCELED) and no data.
    // The test only needs it not to throw, since any exception fails the test.
    MainActivity::class.java.getDeclaredMethod(
      "onActivityResult", Int::class.java, Int::class.java, Intent::class.java
    ).invoke(controller.get(), 1, 0, null)
    // Pause comes before destroy, as in a real teardown, so both shadow flags can be set.
    controller.pause().destroy()
    assertTrue(web.wasOnPauseCalled() && web.wasDestroyCalled())
  }
}
