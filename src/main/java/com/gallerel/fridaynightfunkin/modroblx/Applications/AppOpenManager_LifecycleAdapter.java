/*
 * Forwards process lifecycle events to AppOpenManager. Only ON_START is passed on, to
 * owner.onStart(); other events and any onAny dispatch do nothing.
 */
package com.gallerel.fridaynightfunkin.modroblx.Applications;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager owner;

  public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
    this.owner = owner;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, approveCall lets it refuse a repeat onStart in the same dispatch; without
      // one the call always runs.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        this.owner.onStart();
      }
      return;
    }
  }
}
