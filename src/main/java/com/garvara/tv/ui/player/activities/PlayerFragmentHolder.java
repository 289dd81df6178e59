/*
 * Keeps a PlayerSession.PlayerResultHolder in a final field that is set once by the constructor.
 * It has no other state or behaviour.
 */
package com.garvara.tv.ui.player.activities;

/**
 * The similar-titles row of a player session (LiveDataObserver2 kind 6 fills it).
 */
public class PlayerFragmentHolder {
    public final PlayerSession.PlayerResultHolder inner;

    public PlayerFragmentHolder(PlayerSession.PlayerResultHolder inner) {
        this.inner = inner;
    }
}
