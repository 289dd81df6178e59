/*
 * Ties one EasyPlexMainPlayer to a session object. Both activity and player point to the instance
 * given to the constructor, host points to the session itself, and every inner PlayerResultHolder
 * keeps its enclosing session in outer. So code that holds only a holder can still reach the
 * player through outer.player.
 */
package com.garvara.tv.ui.player.activities;

/**
 * The titles shown under the playing one: LiveDataObserver kind 6 puts each page of related
 * titles in the player's related row (through PlayerResultHolder), LiveDataObserver2 kind 6 the
 * similar ones (through PlayerFragmentHolder); the casters row is filled through
 * CastersLoadCallback (or CastersObserver). EasyPlexMainPlayer.observeRows joins them.
 */
public class PlayerSession {
    public final EasyPlexMainPlayer activity;
    public final EasyPlexMainPlayer player;
    public final PlayerSession host = this;

    public PlayerSession(EasyPlexMainPlayer activity) {
        this.activity = activity;
        this.player = activity;
    }

    public class PlayerResultHolder {
        public final PlayerSession outer = PlayerSession.this;
    }
}
