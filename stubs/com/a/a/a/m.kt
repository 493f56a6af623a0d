// Stands in for obfuscated Volley's request queue and string request: a small own replacement.
package com.a.a.a

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.a.a.o
import com.a.a.t
import java.net.URL

// Method 0, GET, is the only one called.
class l(method: Int, val url: String, val listener: o.b_2<String?>, val errorListener: o.a_2)

class m {
  /**
   * One new thread per request, unlike Volley's pooled queue.
   */
  fun a(request: l) = Thread {
    val main = Handler(Looper.getMainLooper())
    try {
      val body = URL(request.url).readText()
      main.post { request.listener.a(body) }
    } catch (e: Exception) {
      main.post { request.errorListener.a(t(e)) }
    }
  }.start()

  companion object {
    fun a(context: Context) = m()
  }
}
