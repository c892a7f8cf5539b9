package com.priberio.listennotes.screen;

/**
 * The order of the constants fixes ordinal(). Moving or inserting one shifts every later ordinal.
 */
public enum NavItem {
    Recent,
    All,
    Pinned,
    Login,
    UserRegistration
}
