/*
 * Starts MainActivity from any Context; FLAG_ACTIVITY_NEW_TASK lets the application context passed
 * in by the launch screen start it.
 */
package com.JallaRia.jackpot

import android.content.Context
import android.content.Intent

class MainActivityLauncher {
  fun launchMainActivity(
    context: Context,
    isSiteAccessible: Boolean
  ) {
    val intent = Intent(context, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }
}
