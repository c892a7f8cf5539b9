package com.priberio.listennotes;

/**
 * Empty marker type that the classId 0 listener casts MainActivity's generated component to.
 */
public interface MainActivity_GeneratedInjector {}
