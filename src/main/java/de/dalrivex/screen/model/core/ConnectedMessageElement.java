package de.dalrivex.screen.model.core;

/**
 * A connected element with a label.
 */
public interface ConnectedMessageElement extends ConnectedElement, HasMessage {
}
