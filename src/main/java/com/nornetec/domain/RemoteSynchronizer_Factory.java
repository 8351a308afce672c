/*
 * Builds RemoteSynchronizer through its no-argument constructor and hands it to the members
 * injector, which fills the four @Inject fields. Every get() returns a new instance.
 */
package com.nornetec.domain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemoteSynchronizer_Factory implements Factory<RemoteSynchronizer> {
  private final MembersInjector<RemoteSynchronizer> remoteSynchronizerMembersInjector;

  public RemoteSynchronizer_Factory(
      MembersInjector<RemoteSynchronizer> remoteSynchronizerMembersInjector) {
    this.remoteSynchronizerMembersInjector = remoteSynchronizerMembersInjector;
  }

  @Override
  public RemoteSynchronizer get() {
    // Fields can only be assigned once an instance exists, so construction comes first.
    return MembersInjectors.injectMembers(
        remoteSynchronizerMembersInjector, new RemoteSynchronizer());
  }

  public static Factory<RemoteSynchronizer> create(
      MembersInjector<RemoteSynchronizer> remoteSynchronizerMembersInjector) {
    return new RemoteSynchronizer_Factory(remoteSynchronizerMembersInjector);
  }
}
