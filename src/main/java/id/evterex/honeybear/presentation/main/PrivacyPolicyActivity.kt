package id.evterex.honeybear.presentation.main

import android.os.Bundle
import android.webkit.WebView
import config.AppConfig
import g.r_2

class PrivacyPolicyActivity : r_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { loadUrl(AppConfig.privacyPolicyUrl) })
    }
}
