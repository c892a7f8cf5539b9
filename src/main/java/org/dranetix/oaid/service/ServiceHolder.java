/*
 * Keeps one shared df, built once when the class loads.
 */
package org.dranetix.oaid.service;

import io.openinstall.sdk.df;

public abstract class ServiceHolder {
  public static final df instance = new df(12);
}
