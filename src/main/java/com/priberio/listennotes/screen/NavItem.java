package com.priberio.listennotes.screen;

/**
 * The order of the constants fixes ordinal(). Moving or inserting one shifts every later ordinal.
 */
public enum NavItem {
    Recent("最近便签", "RecentNotes"),
    All("所有便签", "AllNotes"),
    Pinned("置顶便签", "PinnedNotes"),
    Login("登录", "UserLogin"),
    UserRegistration("注册", "UserRegistration"),
    My("我的", "My");

    // Text of the drawer entry.
    public final String label;
    // Route that the drawer entry navigates to.
    public final String displayName;

    NavItem(String label, String displayName) {
        this.label = label;
        this.displayName = displayName;
    }
}
