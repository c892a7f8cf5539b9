package com.priberio.listennotes;

/**
 * Empty marker type that the default listener branch casts ShareReceiverActivity's generated
 * component to.
 */
public interface ShareReceiverActivity_GeneratedInjector {}
