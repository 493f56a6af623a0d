package com.JallaRia.jackpot

import android.content.Context
import android.content.Intent

class MainActivityLauncher {
  fun launchMainActivity(
    context: Context,
    isSiteAccessible: Boolean
  ) {
    // The page is opened the same way whatever value isSiteAccessible has.
    val intent = Intent(context, MainActivity::class.java)
    context.startActivity(intent)
  }

  companion object
}
