/*
 * A single-constant enum; the reaction to it is coded in the controller, not here.
 */
package statemachine;

/**
 * Events the playback controller reacts to. INITIALIZE (re)starts the current request: the
 * controller picks the state that plays it and enters it.
 */
public enum PlayerEvent {
    INITIALIZE
}
