/*
 * Shows the privacy policy page in a WebView that fills the activity. The page is loaded from
 * AppConfig on every creation, including after the activity is recreated.
 */
package id.evterex.honeybear.presentation.main

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import config.AppConfig

class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { loadUrl(AppConfig.privacyPolicyUrl) })
    }
}
