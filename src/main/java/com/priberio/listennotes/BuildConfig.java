package com.priberio.listennotes;

/** What Gradle would generate. The server address is a setting: -Dserver.url=..., this machine by default. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.priberio.listennotes";
    public static final String SERVER_URL = System.getProperty("server.url", "http://127.0.0.1:1337/parse");
    /** The look-up endpoint that ParseServerInterceptor asks for the primary server after a failed call. */
    public static final String PRIMARY_LOOKUP_URL = System.getProperty("primary.lookup.url", "http://127.0.0.1:1337/primary");
    /** The app id and client key that the app's Parse.initialize sends; the local server's settings by default. */
    public static final String PARSE_APPLICATION_ID = System.getProperty("parse.application.id", "listennotes");
    public static final String PARSE_CLIENT_KEY = System.getProperty("parse.client.key", "listennotes-client-key");
}
