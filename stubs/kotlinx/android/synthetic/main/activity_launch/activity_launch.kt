// Stands in for the view accessor Kotlin Android Extensions generated (its plugin can't run here).
package kotlinx.android.synthetic.main.activity_launch

import android.app.Activity
import android.view.View
import com.TheJallaRia.jackpot.R

val Activity.fullscreen_content: View get() = findViewById(R.id.fullscreen_content)!!
