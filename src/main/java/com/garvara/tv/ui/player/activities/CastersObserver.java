/*
 * Holds just the PlayerSession result holder passed at construction, fixed for the object's whole
 * life.
 */
package com.garvara.tv.ui.player.activities;

/**
 * The player's casters row as the callbacks package's LiveDataObserver kind 6 fills it (the same
 * row as CastersLoadCallback, in that observer's form).
 */
public class CastersObserver {
    public final PlayerSession.PlayerResultHolder parent;

    public CastersObserver(PlayerSession.PlayerResultHolder parent) {
        this.parent = parent;
    }
}
