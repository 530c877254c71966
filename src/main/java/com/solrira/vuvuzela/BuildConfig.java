package com.solrira.vuvuzela;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
