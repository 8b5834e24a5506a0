/*
 * Plain string keys for monitoring status filters: all, running, stopped, offline and not
 * installed.
 */
package com.rendara.superapp.ui.main.monitor;

public class MonitorConfig {

    public static String ALL = "ALL";
    public static String RUNNING = "RUNNING";
    public static String STOPPED = "STOPPED";
    public static String OFFLINE= "OFFLINE";
    public static String NOTINSTALLED = "NOTINSTALLED";
}
