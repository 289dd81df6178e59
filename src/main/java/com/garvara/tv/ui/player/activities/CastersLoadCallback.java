/*
 * Carries only the PlayerSession result holder it is built with; the reference is final and never
 * changes.
 */
package com.garvara.tv.ui.player.activities;

/**
 * The player's casters row as the browse package's LiveDataObserver kind 4 fills it: each page of
 * the picked genre's titles goes to the player of this session.
 */
public class CastersLoadCallback {
    public final PlayerSession.PlayerResultHolder parent;

    public CastersLoadCallback(PlayerSession.PlayerResultHolder parent) {
        this.parent = parent;
    }
}
