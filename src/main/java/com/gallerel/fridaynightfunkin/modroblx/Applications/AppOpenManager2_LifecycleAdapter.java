package com.gallerel.fridaynightfunkin.modroblx.Applications;

import v0.d_2;
import v0.e_2;
import v0.i_2;
import v0.n_2;

public class AppOpenManager2_LifecycleAdapter implements d_2 {
  public final AppOpenManager2 owner;

  public AppOpenManager2_LifecycleAdapter(AppOpenManager2 owner) {
    this.owner = owner;
  }

  @Override
  public void a(i_2 owner, e_2.a_2 event, boolean onAny, n_2 logger) {
    boolean hasLogger = logger != null;
    // Only a specific ON_START dispatch calls onStart; when a logger is passed it must also accept
    // the call.
    if (onAny) {
      return;
    }
    if (event == e_2.a_2.ON_START) {
      if (!hasLogger || logger.a("onStart", 1)) {
        this.owner.onStart();
      }
      return;
    }
  }
}
