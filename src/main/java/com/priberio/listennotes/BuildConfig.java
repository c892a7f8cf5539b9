package com.priberio.listennotes;

/** What Gradle would generate. The server address is a setting: -Dserver.url=..., this machine by default. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.priberio.listennotes";
    public static final String SERVER_URL = System.getProperty("server.url", "http://127.0.0.1:1337/parse");
}
