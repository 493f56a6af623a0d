/*
 * Hosts a Crosswalk web view that shows the portal URL full screen. onCreate removes the title bar
 * and sets the fullscreen flag before inflating the layout. The view is only looked up in
 * onXWalkReady, so until then webView is null and every forwarding method does nothing through its
 * safe calls. Once ready, the view gets a touch listener and a UI client that only log, and
 * cookies, file-scheme ones included, are accepted. Resume, pause, destroy, activity results and
 * new intents are passed on to the view.
 */
package com.JallaRia.jackpot

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.TheJallaRia.jackpot.R
import org.xwalk.core.XWalkActivity
import org.xwalk.core.XWalkCookieManager
import org.xwalk.core.XWalkUIClient
import org.xwalk.core.XWalkView

class MainActivity : XWalkActivity() {
  private var webView: XWalkView? = null
  private var cookieManager: XWalkCookieManager? = null
  /**
   * Runs once the Crosswalk runtime is ready; only after this does webView hold the view.
   */
  override fun onXWalkReady() {
    webView = findViewById<XWalkView>(R.id.xwalkview)
    // set listeners that log callbacks
    webView?.setOnTouchListener(TouchLogListener)
    webView?.setUIClient(
      LoggingUiClient(
        webView!!
      )
    )
    cookieManager = XWalkCookieManager()
    cookieManager?.setAcceptCookie(true)
    cookieManager?.setAcceptFileSchemeCookies(true)
    webView?.load("https://slots-portal.example/", null)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before setContentView, or Android rejects the window feature request.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    this.window
      .setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
      )
    setContentView(R.layout.activity_main)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    webView?.onActivityResult(requestCode, resultCode, data)
  }

  override fun onNewIntent(intent: Intent) {
    webView?.onNewIntent(intent)
  }

  override fun onResume() {
    super.onResume()
    // Paired with pauseTimers in onPause, so page timers only run while the activity is visible.
    webView?.resumeTimers()
    webView?.onShow()
  }

  override fun onPause() {
    super.onPause()
    webView?.pauseTimers()
    webView?.onHide()
  }

  override fun onDestroy() {
    super.onDestroy()
    webView?.onDestroy()
  }

  override fun onBackPressed() {
    // Logs, then lets the default handling close the activity.
    Log.w(TAG, "onBackPressed")
    super.onBackPressed()
  }

  override fun onPointerCaptureChanged(hasCapture: Boolean) {}
  inner class LoggingUiClient(view: XWalkView) :
    XWalkUIClient(view) {
    override fun onPageLoadStarted(view: XWalkView, url: String) {
      Log.w(TAG, "onPageLoadStarted: $url")
    }

    override fun onPageLoadStopped(
      view: XWalkView,
      url: String,
      status: XWalkUIClient.LoadStatus
    ) {
      Log.w(TAG, "onPageLoadStopped: $url, status: $status")
    }
  }

  companion object {
    val TAG = "XWalkViewCallbacks"
    private object TouchLogListener : View.OnTouchListener {
      override fun onTouch(view: View, event: MotionEvent): Boolean {
        Log.w(TAG, "onTouch: $event")
        // Returning false leaves the touch unconsumed, so the web view still handles it.
        return false
      }
    }
  }
}
