/*
 * Holds a debug flag and a tag, set by init; until init runs they stay false and null.
 */
package com.melmeno.emptyfoldercleaner.util;

/**
 * The app's log settings: whether debug output is on, and the tag it goes under.
 */
public class Logger {

    private static boolean debug;
    private static String tag;

    public static void init(boolean debug, String tag) {
        Logger.debug = debug;
        Logger.tag = tag;
    }
}
