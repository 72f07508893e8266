package de.dalrivex.screen.model.core;

/**
 * A text on the screen.
 */
public interface Label extends Element, HasMessage {
}
