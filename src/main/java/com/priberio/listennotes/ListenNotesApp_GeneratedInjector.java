package com.priberio.listennotes;

/**
 * Empty marker type that Hilt_ListenNotesApp casts the generated application component to.
 */
public interface ListenNotesApp_GeneratedInjector {}
