/*
 * Shows a fullscreen launch screen, then opens MainActivity and closes itself. The callback runs
 * with an empty string delayed by 5000 milliseconds and the Boolean from a request to the portal
 * URL. The success listener reports true and the error listener reports false. The subscription is
 * kept so onDestroy can dispose of it.
 */
package com.JallaRia.jackpot

import android.os.Bundle
import b.a.c.d
import b.a.c_2
import b.a.d_2
import b.a.e_2
import com.TheJallaRia.jackpot.R
import com.a.a.a.l
import com.a.a.a.m
import com.a.a.o
import com.a.a.t
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_launch.*
import java.util.concurrent.TimeUnit

class LaunchActivity : android.support.v7.app.c_2() {

  companion object {
    /**
     * Both handlers ignore what they receive, so results and errors reaching the subscription are
     * dropped; launching happens in the callback instead.
     */
    private val NoOpSuccessConsumer = d<Any> { }
    private val NoOpErrorConsumer = d<Throwable> { }
  }

  /**
   * Stays null until onCreate assigns it.
   */
  private var subscription: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_launch)

    g()?.a(true)
    g()?.b()
    // immersive fullscreen system UI flags
    fullscreen_content.systemUiVisibility =
      4871

    val startLoadingCheckObservable = c_2
      .a(
        c_2
          .a("")
          .a(5000, TimeUnit.MILLISECONDS),
        createSiteCheckObservable(),
        { _: String, siteAccessible: Boolean ->
          MainActivityLauncher().launchMainActivity(applicationContext, siteAccessible)
          // Removing the launch screen keeps Back from returning to it.
          finish()
        })
    subscription = startLoadingCheckObservable.a(NoOpSuccessConsumer, NoOpErrorConsumer)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Disposing keeps a late result from launching MainActivity after this activity is gone.
    subscription?.dispose()
  }

  private fun createSiteCheckObservable(): c_2<Boolean> {
    return c_2.a(e_2<Boolean> { emitter: d_2<Boolean> ->
      val requestQueue = m.a(this@LaunchActivity)
      val getRequest = l(
        0,
        "https://slots-portal.example/",
        SiteCheckSuccessListener(
          emitter
        ),
        SiteCheckErrorListener(
          emitter
        )
      )
      requestQueue.a(getRequest)
    })
  }

  private class SiteCheckSuccessListener(
    private val emitter: d_2<Boolean>
  ) : o.b_2<String?> {
    override fun a(response: String?) {
      // Any response, even null or empty, counts as the site being reachable.
      emitter.a(true)
      emitter.f_()
    }
  }

  private class SiteCheckErrorListener(
    private val emitter: d_2<Boolean>
  ) : o.a_2 {
    override fun a(error: t) {
      // Any error counts as unreachable; its details are discarded.
      emitter.a(false)
      emitter.f_()
    }
  }
}
