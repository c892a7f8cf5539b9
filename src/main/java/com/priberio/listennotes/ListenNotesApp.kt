package com.priberio.listennotes

/**
 * The application: Hilt_ListenNotesApp builds the singleton component (through at) and injects it
 * on create.
 */
class ListenNotesApp : Hilt_ListenNotesApp()
