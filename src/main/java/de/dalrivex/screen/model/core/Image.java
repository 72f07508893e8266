package de.dalrivex.screen.model.core;

/**
 * An image.
 */
public interface Image extends ConnectedMessageElement {
}
