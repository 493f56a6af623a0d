// Stands in for the Crosswalk runtime with the platform WebView, which is ready at once.
package org.xwalk.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class XWalkActivity : Activity() {
  abstract fun onXWalkReady()

  /**
   * Here onXWalkReady runs on every create, straight after onPostCreate. Crosswalk calls it only
   * once its runtime has loaded.
   */
  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    onXWalkReady()
  }
}

class XWalkView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
  /**
   * The content argument is ignored, unlike Crosswalk, which loads non-null content with url as
   * its base.
   */
  fun load(url: String, content: String?) = loadUrl(url)
  fun setUIClient(client: XWalkUIClient) {
    webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) =
        client.onPageLoadStarted(this@XWalkView, url)
      override fun onPageFinished(view: WebView, url: String) =
        client.onPageLoadStopped(this@XWalkView, url, XWalkUIClient.LoadStatus.FINISHED)
    }
  }
  fun onShow() = onResume()
  fun onHide() = onPause()
  fun onDestroy() = destroy()
  fun onNewIntent(intent: Intent) {}
}

open class XWalkUIClient(view: XWalkView) {
  enum class LoadStatus { FINISHED }
  open fun onPageLoadStarted(view: XWalkView, url: String) {}
  open fun onPageLoadStopped(view: XWalkView, url: String, status: LoadStatus) {}
}

class XWalkCookieManager {
  fun setAcceptCookie(accept: Boolean) = CookieManager.getInstance().setAcceptCookie(accept)
  fun setAcceptFileSchemeCookies(accept: Boolean) = CookieManager.setAcceptFileSchemeCookies(accept)
}
