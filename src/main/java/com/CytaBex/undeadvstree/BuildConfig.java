package com.CytaBex.undeadvstree;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
