package com.GarveRix.iphone5sios7keyboard;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
