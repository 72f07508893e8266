package de.dalrivex.screen.model.core;

/**
 * A button that opens a sub frame.
 */
public interface SubFrameButton extends Element, HasMessage {
}
