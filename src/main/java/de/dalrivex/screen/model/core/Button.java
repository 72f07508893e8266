package de.dalrivex.screen.model.core;

/**
 * A button.
 */
public interface Button extends ConnectedMessageElement {
}
