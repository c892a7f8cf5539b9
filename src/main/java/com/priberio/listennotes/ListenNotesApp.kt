package com.priberio.listennotes

import com.parse.Parse
import com.priberio.listennotes.network.ParseServerInterceptor
import com.umeng.commonsdk.UMConfigure
import okhttp3.OkHttpClient

/**
 * The application: Hilt_ListenNotesApp builds the singleton component (through at) and injects it
 * on create. Parse is started here with the configured server, its calls going through
 * ParseServerInterceptor; analytics is only pre-initialised, reporting waits for the consent.
 */
class ListenNotesApp : Hilt_ListenNotesApp() {
    override fun onCreate() {
        super.onCreate()
        Parse.initialize(
            Parse.Configuration.Builder(this)
                .applicationId(BuildConfig.PARSE_APPLICATION_ID)
                .clientKey(BuildConfig.PARSE_CLIENT_KEY)
                .server(BuildConfig.SERVER_URL)
                .clientBuilder(OkHttpClient.Builder().addInterceptor(ParseServerInterceptor()))
                .build()
        )
        UMConfigure.preInit(this, null, null)
    }
}
